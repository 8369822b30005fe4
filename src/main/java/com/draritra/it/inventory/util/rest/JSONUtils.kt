package com.draritra.it.inventory.util.rest

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * The JSON mapper of the REST client; fields the app does not know are skipped.
 */
object JSONUtils {
    private val jsonMapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    fun getJsonMapper(): ObjectMapper = jsonMapper
}
