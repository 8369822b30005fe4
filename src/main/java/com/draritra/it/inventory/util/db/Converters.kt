/*
 * Room type converters that turn a Date into its epoch milliseconds and back, passing null through
 * both ways.
 */
package com.draritra.it.inventory.util.db

import androidx.room.TypeConverter
import java.util.Date

/**
 * Stores dates as milliseconds since 1970.
 */
class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
