/*
 * Converts between Date and epoch-millisecond Long for Room, passing null through unchanged.
 */
package com.brivono.common.db_room

import androidx.room.TypeConverter
import java.util.Date

class TimestampConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
