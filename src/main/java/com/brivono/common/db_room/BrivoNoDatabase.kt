/*
 * Room database holding reviews, media items, hotels, search suggestions and filter settings, with
 * one DAO accessor per table that is visible only inside its module. Date fields in every entity
 * are stored as epoch-millisecond Long values through TimestampConverter.
 */
package com.brivono.common.db_room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.brivono.common.db_room.dao.FilterSettingsDao
import com.brivono.common.db_room.dao.HotelDao
import com.brivono.common.db_room.dao.MediaItemDao
import com.brivono.common.db_room.dao.ReviewDao
import com.brivono.common.db_room.dao.SearchSuggestionDao
import com.brivono.common.db_room.entity.FilterSettingsEntity
import com.brivono.common.db_room.entity.HotelEntity
import com.brivono.common.db_room.entity.MediaItemEntity
import com.brivono.common.db_room.entity.ReviewEntity
import com.brivono.common.db_room.entity.SearchSuggestionEntity

/**
 * Room checks the stored schema against these entities when the database opens, so any column
 * change needs a higher version number. With exportSchema false, no schema JSON is written.
 */
@Database(
    entities = [
        ReviewEntity::class,
        MediaItemEntity::class,
        HotelEntity::class,
        SearchSuggestionEntity::class,
        FilterSettingsEntity::class
    ],
    version = 4,
    exportSchema = false
)
/**
 * Declared on the database, so the converter applies to every entity and DAO listed here.
 */
@TypeConverters(TimestampConverter::class)
abstract class BrivoNoDatabase : RoomDatabase() {
    internal abstract fun reviewDao(): ReviewDao
    internal abstract fun mediaItemDao(): MediaItemDao
    internal abstract fun hotelDao(): HotelDao
    internal abstract fun searchSuggestionsDao(): SearchSuggestionDao
    internal abstract fun filterSettingsDao(): FilterSettingsDao

    companion object {
        const val NAME = "brivono"
    }
}
