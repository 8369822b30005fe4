/*
 * Declares RestWebCaller as an empty singleton object with no members.
 */
package com.draritra.it.inventory.util.rest

object RestWebCaller
