/*
 * Declares Room Migration objects that each move the database schema up by one version, from 30 to
 * 40, so Room can chain them in version order when it opens an older database. Most steps only
 * append nullable columns to SearchSettings or Hotel, and existing rows get NULL in the new
 * columns. The last step rebuilds SearchSettings: it creates a new table, copies the rows, drops
 * the old table and renames the copy. These objects only take effect once they are registered with
 * the Room database builder.
 */
package com.brivono.common.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room runs a Migration(start, end) when the stored version equals start. After the last step,
 * Room checks the resulting tables against the entity definitions, so every column added here must
 * match a field there.
 */
val MIGRATION_30_31 = object : Migration(30, 31) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // ADD COLUMN appends the column at the end of the table, and DEFAULT NULL gives existing
        // rows NULL; running the statement again fails because the column already exists.
        db.execSQL("ALTER TABLE SearchSettings ADD COLUMN DEPARTURE_FLIGHT_TIME_ENUM TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE SearchSettings ADD COLUMN DESTINATION_FLIGHT_TIME_ENUM TEXT DEFAULT NULL")
    }
}

val MIGRATION_31_32 = object : Migration(31, 32) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Rows saved before version 32 hold NULL here rather than a number, so code reading this
        // INTEGER column has to accept a missing value.
        db.execSQL("ALTER TABLE SearchSettings ADD COLUMN RAIL_AND_FLY INTEGER DEFAULT NULL")
    }
}

val MIGRATION_32_33 = object : Migration(32, 33) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Start and end are two separate nullable columns, so a row can hold one bound without the
        // other.
        db.execSQL("ALTER TABLE SearchSettings ADD COLUMN PRICE_RANGE_START INTEGER DEFAULT NULL")
        db.execSQL("ALTER TABLE SearchSettings ADD COLUMN PRICE_RANGE_END INTEGER DEFAULT NULL")
    }
}

val MIGRATION_33_34 = object : Migration(33, 34) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE SearchSettings ADD COLUMN FREE_CANCELLATION TEXT DEFAULT NULL")
    }
}

val MIGRATION_34_35 = object : Migration(34, 35) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // This step changes Hotel, not SearchSettings; each statement adds its column
        // independently of the other.
        db.execSQL("ALTER TABLE Hotel ADD COLUMN COUNTRY_UUID TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE Hotel ADD COLUMN CITY_UUID TEXT DEFAULT NULL")
    }
}

val MIGRATION_35_36 = object : Migration(35, 36) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE SearchSettings ADD COLUMN ACCOMMODATION_START_DATE TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE SearchSettings ADD COLUMN ACCOMMODATION_END_DATE TEXT DEFAULT NULL")
    }
}

val MIGRATION_36_37 = object : Migration(36, 37) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE Hotel ADD COLUMN ADDRESS TEXT DEFAULT NULL")
    }
}

val MIGRATION_37_38 = object : Migration(37, 38) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // All five columns are nullable, so rows saved before version 38 carry no car rental
        // values.
        db.execSQL("ALTER TABLE SearchSettings ADD COLUMN SELECTED_SEARCH_CATEGORY TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE SearchSettings ADD COLUMN CAR_RENTAL_START_DATE TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE SearchSettings ADD COLUMN CAR_RENTAL_END_DATE TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE SearchSettings ADD COLUMN DRIVER_AGE INTEGER DEFAULT NULL")
        db.execSQL("ALTER TABLE SearchSettings ADD COLUMN COUNTRY_OF_RESIDENCE_ID TEXT DEFAULT NULL")

    }
}

/**
 * Pickup and drop-off times are stored as TEXT beside the car rental dates added in the previous
 * step.
 */
val MIGRATION_38_39 = object : Migration(38, 39) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE SearchSettings ADD COLUMN CAR_RENTAL_PICKUP_TIME TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE SearchSettings ADD COLUMN CAR_RENTAL_DROP_OFF_TIME TEXT DEFAULT NULL")
    }
}

/**
 * The order create, copy, drop, rename matters: dropping before copying would lose the rows, and
 * renaming before dropping would clash with the existing SearchSettings name.
 */
val MIGRATION_39_40 = object : Migration(39, 40) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // SQLite's ALTER TABLE cannot change a column's type or constraints, so the table is
        // rebuilt instead. The new definition lists each column without a DEFAULT clause, and it
        // is built under a temporary name before the old table is removed.
        db.execSQL("""
            CREATE TABLE IF NOT EXISTS `SearchSettings_new` (
                `_id` INTEGER PRIMARY KEY AUTOINCREMENT,
                `TRAVEL_TYPE` TEXT,
                `AIRPORTS` TEXT,
                `START_DATE` TEXT,
                `END_DATE` TEXT,
                `ACCOMMODATION_START_DATE` TEXT,
                `ACCOMMODATION_END_DATE` TEXT,
                `DURATION` TEXT,
                `HOTEL_CATEGORY` TEXT,
                `BOARD` TEXT,
                `TRANSFER` TEXT,
                `ADULTS` TEXT,
                `CHILDREN` TEXT,
                `ROOM_TYPE` TEXT,
                `SEA_VIEW` TEXT,
                `SHOW_HOTELS` TEXT,
                `FACILITIES_ALL` TEXT,
                `RECOMMENDATION_GROUPS` TEXT,
                `RATING_SUMMARIES` TEXT,
                `TOUR_OPERATORS_NAMES` TEXT,
                `TOUR_OPERATORS_IDS` TEXT,
                `SORT_HOTELS` TEXT,
                `UPDATED_AT` INTEGER,
                `DIRECT_FLIGHT` INTEGER,
                `DEPARTURE_FLIGHT_TIME_ENUM` TEXT,
                `DESTINATION_FLIGHT_TIME_ENUM` TEXT,
                `RAIL_AND_FLY` INTEGER,
                `PRICE_RANGE_START` INTEGER,
                `PRICE_RANGE_END` INTEGER,
                `FREE_CANCELLATION` TEXT,
                `SELECTED_SEARCH_CATEGORY` TEXT,
                `CAR_RENTAL_START_DATE` TEXT,
                `CAR_RENTAL_END_DATE` TEXT,
                `CAR_RENTAL_PICKUP_TIME` TEXT,
                `CAR_RENTAL_DROP_OFF_TIME` TEXT,
                `DRIVER_AGE` INTEGER,
                `COUNTRY_OF_RESIDENCE_ID` TEXT
            )
        """.trimIndent())

        // The INSERT list and the SELECT list pair columns by position, so a column added later
        // must go into the same slot in both. Copying _id keeps every row's key, and the
        // AUTOINCREMENT counter follows the largest copied id. The || on ADULTS makes the copied
        // value text, while a NULL ADULTS stays NULL.
        db.execSQL(
        """
            INSERT INTO `SearchSettings_new` (
                `_id`,
                `TRAVEL_TYPE`,
                `AIRPORTS`,
                `START_DATE`,
                `END_DATE`,
                `ACCOMMODATION_START_DATE`,
                `ACCOMMODATION_END_DATE`,
                `DURATION`,
                `HOTEL_CATEGORY`,
                `BOARD`,
                `TRANSFER`,
                `ADULTS`,
                `CHILDREN`,
                `ROOM_TYPE`,
                `SEA_VIEW`,
                `SHOW_HOTELS`,
                `FACILITIES_ALL`,
                `RECOMMENDATION_GROUPS`,
                `RATING_SUMMARIES`,
                `TOUR_OPERATORS_NAMES`,
                `TOUR_OPERATORS_IDS`,
                `SORT_HOTELS`,
                `UPDATED_AT`,
                `DIRECT_FLIGHT`,
                `DEPARTURE_FLIGHT_TIME_ENUM`,
                `DESTINATION_FLIGHT_TIME_ENUM`,
                `RAIL_AND_FLY`,
                `PRICE_RANGE_START`,
                `PRICE_RANGE_END`,
                `FREE_CANCELLATION`,
                `SELECTED_SEARCH_CATEGORY`,
                `CAR_RENTAL_START_DATE`,
                `CAR_RENTAL_END_DATE`,
                `CAR_RENTAL_PICKUP_TIME`,
                `CAR_RENTAL_DROP_OFF_TIME`,
                `DRIVER_AGE`,
                `COUNTRY_OF_RESIDENCE_ID`
            )
            SELECT
                `_id`,
                `TRAVEL_TYPE`,
                `AIRPORTS`,
                `START_DATE`,
                `END_DATE`,
                `ACCOMMODATION_START_DATE`,
                `ACCOMMODATION_END_DATE`,
                `DURATION`,
                `HOTEL_CATEGORY`,
                `BOARD`,
                `TRANSFER`,
                `ADULTS` || '',
                `CHILDREN`,
                `ROOM_TYPE`,
                `SEA_VIEW`,
                `SHOW_HOTELS`,
                `FACILITIES_ALL`,
                `RECOMMENDATION_GROUPS`,
                `RATING_SUMMARIES`,
                `TOUR_OPERATORS_NAMES`,
                `TOUR_OPERATORS_IDS`,
                `SORT_HOTELS`,
                `UPDATED_AT`,
                `DIRECT_FLIGHT`,
                `DEPARTURE_FLIGHT_TIME_ENUM`,
                `DESTINATION_FLIGHT_TIME_ENUM`,
                `RAIL_AND_FLY`,
                `PRICE_RANGE_START`,
                `PRICE_RANGE_END`,
                `FREE_CANCELLATION`,
                `SELECTED_SEARCH_CATEGORY`,
                `CAR_RENTAL_START_DATE`,
                `CAR_RENTAL_END_DATE`,
                `CAR_RENTAL_PICKUP_TIME`,
                `CAR_RENTAL_DROP_OFF_TIME`,
                `DRIVER_AGE`,
                `COUNTRY_OF_RESIDENCE_ID`
            FROM `SearchSettings`
        """.trimIndent())

        // Drop original table
        db.execSQL("DROP TABLE `SearchSettings`")

        // Rename new table to original name
        db.execSQL("ALTER TABLE `SearchSettings_new` RENAME TO `SearchSettings`")

    }
}
