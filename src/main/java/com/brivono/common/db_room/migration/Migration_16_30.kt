/*
 * Supplies the Room Migration objects for the steps from 16→17 through 29→30. Every step but the
 * last has an empty body; the last rebuilds the five tables of VERSION_30_TABLES in map order and
 * then runs VERSION_30_INDICES. rebuildTable asks columnNames which columns a table has now. It
 * creates the table fresh when there are none; otherwise it copies the columns both versions share
 * into a side table and swaps that table in. Tables must be rebuilt before the index statements
 * run, because dropping an old table drops its indices.
 */
package com.brivono.common.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/*
 * Databases from version 16 to 29 reach the version-30 schema in one step: MIGRATION_29_30
 * rebuilds every table in its version-30 shape and keeps the values of the columns that the table
 * already has, so the steps before it change nothing themselves. From 30 on, Migration_31_40.kt
 * takes over.
 */

val MIGRATION_16_17 = object : Migration(16, 17) {
    // Room walks from the stored version to the target one step at a time through these objects,
    // so each step needs an object even when it changes nothing.
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

val MIGRATION_17_18 = object : Migration(17, 18) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

val MIGRATION_18_19 = object : Migration(18, 19) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

val MIGRATION_19_20 = object : Migration(19, 20) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

val MIGRATION_20_21 = object : Migration(20, 21) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

val MIGRATION_21_22 = object : Migration(21, 22) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

val MIGRATION_22_23 = object : Migration(22, 23) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

val MIGRATION_23_24 = object : Migration(23, 24) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

val MIGRATION_24_25 = object : Migration(24, 25) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

val MIGRATION_25_26 = object : Migration(25, 26) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

val MIGRATION_26_27 = object : Migration(26, 27) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

val MIGRATION_27_28 = object : Migration(27, 28) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

val MIGRATION_28_29 = object : Migration(28, 29) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}

val MIGRATION_29_30 = object : Migration(29, 30) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // linkedMapOf keeps insertion order, so the tables are rebuilt one after another in the
        // order they are listed, and the index statements start only after every table exists.
        VERSION_30_TABLES.forEach { (table, columns) -> rebuildTable(db, table, columns) }
        // Every statement uses IF NOT EXISTS, so an index that is still present is left as it is,
        // and a dropped one is created again.
        VERSION_30_INDICES.forEach { db.execSQL(it) }
    }
}

/**
 * Each table with its column definitions at schema version 30: the version-40 tables without the
 * columns that MIGRATION_30_31 to MIGRATION_39_40 add, and ADULTS still an INTEGER.
 */
private val VERSION_30_TABLES: Map<String, List<String>> = linkedMapOf(
    "SearchSuggestion" to listOf(
        "`_id` INTEGER PRIMARY KEY AUTOINCREMENT",
        "`TIMESTAMP` INTEGER",
        "`TEXT` TEXT",
        "`TEXT_LOWER_CASE` TEXT",
        "`TEXT_EXTRA` TEXT",
        "`ITEM_UUID` TEXT",
        "`ITEM_TYPE` TEXT",
        "`VISIBLE` INTEGER",
        "`SEARCH_SETTINGS_ID` INTEGER",
        "`ITEM_LEGACY_ID` INTEGER"
    ),
    "SearchSettings" to listOf(
        "`_id` INTEGER PRIMARY KEY AUTOINCREMENT",
        "`TRAVEL_TYPE` TEXT",
        "`AIRPORTS` TEXT",
        "`START_DATE` TEXT",
        "`END_DATE` TEXT",
        "`DURATION` TEXT",
        "`HOTEL_CATEGORY` TEXT",
        "`BOARD` TEXT",
        "`TRANSFER` TEXT",
        "`ADULTS` INTEGER",
        "`CHILDREN` TEXT",
        "`ROOM_TYPE` TEXT",
        "`SEA_VIEW` TEXT",
        "`SHOW_HOTELS` TEXT",
        "`FACILITIES_ALL` TEXT",
        "`RECOMMENDATION_GROUPS` TEXT",
        "`RATING_SUMMARIES` TEXT",
        "`TOUR_OPERATORS_NAMES` TEXT",
        "`TOUR_OPERATORS_IDS` TEXT",
        "`SORT_HOTELS` TEXT",
        "`UPDATED_AT` INTEGER",
        "`DIRECT_FLIGHT` INTEGER"
    ),
    "Review" to listOf(
        "`_id` INTEGER PRIMARY KEY AUTOINCREMENT",
        "`REMOTE_ID` INTEGER",
        "`UUID` TEXT",
        "`STATUS` INTEGER",
        "`LEGACY_HOTEL_ID` INTEGER",
        "`UPDATED_AT` INTEGER",
        "`TITLE` TEXT",
        "`AGE` INTEGER",
        "`FIRST_NAME` TEXT",
        "`HOME_CITY_NAME` TEXT",
        "`HOME_COUNTRY_ID` INTEGER",
        "`EMAIL` TEXT",
        "`TEXT` TEXT",
        "`RECOMMENDATION` INTEGER",
        "`RATING_MAP` TEXT",
        "`TRAVEL_YEAR` INTEGER",
        "`TRAVEL_MONTH` INTEGER",
        "`TRAVEL_DURATION` INTEGER",
        "`TRAVEL_WITH` INTEGER",
        "`TRAVEL_CHILDREN` INTEGER",
        "`TRAVEL_REASON` INTEGER",
        "`LANGUAGE` TEXT",
        "`RATING_AVERAGE` REAL",
        "`STARS_CORRECT` TEXT",
        "`CATALOG_CORRECT` TEXT",
        "`COST_PERFORMANCE` TEXT",
        "`ROOM_TYPE` TEXT",
        "`ROOM_CATEGORY` TEXT",
        "`ROOM_VIEW` TEXT",
        "`TEXT_LOCATION` TEXT",
        "`TEXT_SERVICE` TEXT",
        "`TEXT_FOOD` TEXT",
        "`TEXT_SPORT` TEXT",
        "`TEXT_ROOM` TEXT",
        "`TEXT_ADVICE` TEXT",
        "`CORPORATE_PARTNER_NAME` TEXT",
        "`CORPORATE_CUSTOMER_ID` TEXT",
        "`CORPORATE_FIRST_NAME` TEXT",
        "`CORPORATE_LAST_NAME` TEXT",
        "`HOTEL_ID` INTEGER",
        "`HOTEL_UUID` TEXT",
        "`TEXT_HOTEL` TEXT"
    ),
    "Hotel" to listOf(
        "`_id` INTEGER PRIMARY KEY AUTOINCREMENT",
        "`NAME` TEXT",
        "`LEGACY_ID` INTEGER",
        "`UUID` TEXT",
        "`HAS_DEFAULT_PICTURE` INTEGER",
        "`CITY_NAME` TEXT",
        "`LATITUDE` REAL",
        "`LONGITUDE` REAL",
        "`LAST_VIEWED` INTEGER",
        "`RATING` REAL",
        "`RECOMMENDATION` REAL",
        "`STARS` REAL",
        "`COUNT_PICTURES` INTEGER",
        "`COUNT_VIDEOS` INTEGER",
        "`COUNT_REVIEWS` INTEGER",
        "`COUNT_CHECK` INTEGER",
        "`FAVORITE` INTEGER",
        "`AWARD_YEAR` INTEGER",
        "`COUNTRY_NAME` TEXT",
        "`LATEST_AWARD_YEAR` INTEGER",
        "`LATEST_AWARD_CATEGORY` TEXT",
        "`REGION_NAME` TEXT",
        "`REGION_UUID` TEXT",
        "`FAVORITED_AT` INTEGER",
        "`FAVORITE_SYNCHRONIZED` INTEGER"
    ),
    "MediaItem" to listOf(
        "`_id` INTEGER PRIMARY KEY AUTOINCREMENT",
        "`REMOTE_ID` INTEGER",
        "`UUID` TEXT",
        "`STATUS` INTEGER",
        "`LEGACY_HOTEL_ID` INTEGER",
        "`UPDATED_AT` INTEGER",
        "`CATEGORY_ID` INTEGER",
        "`TITLE` TEXT",
        "`FIRST_NAME` TEXT",
        "`EMAIL` TEXT",
        "`IMAGE_URI` TEXT",
        "`THUMBNAIL_URI` TEXT",
        "`ORIENTATION` INTEGER",
        "`FILE_NAME` TEXT",
        "`TRAVEL_DATE` INTEGER",
        "`HOME_CITY_NAME` TEXT",
        "`HOME_COUNTRY_ID` INTEGER",
        "`AGE` INTEGER",
        "`MEDIA_STORE_ID` INTEGER",
        "`LOCAL_FILE_NAME` TEXT",
        "`HOTEL_ID` INTEGER",
        "`CLOUDINARY_ID` TEXT",
        "`CATEGORY_UUID` TEXT",
        "`HOTEL_UUID` TEXT",
        "`VIEW_COUNT` INTEGER",
        "`DESCRIPTION` TEXT",
        "`UPLOAD_GROUP_ID` TEXT",
        "`UPLOAD_STATUS` TEXT"
    )
)

/**
 * Each index is on a column listed in VERSION_30_TABLES, so every statement finds its column after
 * the rebuild.
 */
private val VERSION_30_INDICES = listOf(
    "CREATE INDEX IF NOT EXISTS `IDX_SearchSuggestion_ITEM_LEGACY_ID` ON `SearchSuggestion` (`ITEM_LEGACY_ID`)",
    "CREATE INDEX IF NOT EXISTS `IDX_SearchSuggestion_ITEM_UUID` ON `SearchSuggestion` (`ITEM_UUID`)",
    "CREATE INDEX IF NOT EXISTS `IDX_Review_LEGACY_HOTEL_ID` ON `Review` (`LEGACY_HOTEL_ID`)",
    "CREATE INDEX IF NOT EXISTS `IDX_Review_UUID` ON `Review` (`UUID`)",
    "CREATE INDEX IF NOT EXISTS `IDX_Hotel_UUID` ON `Hotel` (`UUID`)",
    "CREATE INDEX IF NOT EXISTS `IDX_Hotel_LEGACY_ID` ON `Hotel` (`LEGACY_ID`)",
    "CREATE INDEX IF NOT EXISTS `IDX_MediaItem_LEGACY_HOTEL_ID` ON `MediaItem` (`LEGACY_HOTEL_ID`)",
    "CREATE INDEX IF NOT EXISTS `IDX_MediaItem_UUID` ON `MediaItem` (`UUID`)"
)

/**
 * Creates the table when it is missing. Otherwise it is copied into a new table of the given
 * columns, keeping the values of the columns both share, and the new table takes the old one's
 * place. Dropping the old table also drops its indices; VERSION_30_INDICES recreates them.
 */
private fun rebuildTable(db: SupportSQLiteDatabase, table: String, columnDefinitions: List<String>) {
    // Definitions are joined exactly as written; for example, the first two SearchSuggestion
    // entries give "`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `TIMESTAMP` INTEGER".
    val definitions = columnDefinitions.joinToString(", ")
    val existingColumns = columnNames(db, table)
    // No columns means the table does not exist yet, so there is nothing to copy.
    if (existingColumns.isEmpty()) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `$table` ($definitions)")
        return
    }
    // A side table named after the target. Any table already holding that name is dropped first,
    // because the CREATE below has no IF NOT EXISTS.
    val newTable = "${table}_v30"
    db.execSQL("DROP TABLE IF EXISTS `$newTable`")
    db.execSQL("CREATE TABLE `$newTable` ($definitions)")
    // Takes the name between the first pair of backticks in each definition, so "`ADULTS` INTEGER"
    // gives ADULTS, and keeps only the names the old table has. A column only the old table has is
    // left out, and one only the new table has starts as NULL. _id is shared, so row ids carry
    // over.
    val sharedColumns = columnDefinitions
        .map { it.substringAfter('`').substringBefore('`') }
        .filter { it in existingColumns }
        .joinToString(", ") { "`$it`" }
    // With no shared column the insert is skipped; the new table stays empty, and the old rows go
    // with the DROP below.
    if (sharedColumns.isNotEmpty()) {
        // Values copy by name into matching columns, and SQLite converts each one by the new
        // column's type affinity; for example, the text '3' lands in an INTEGER column as 3.
        db.execSQL("INSERT INTO `$newTable` ($sharedColumns) SELECT $sharedColumns FROM `$table`")
    }
    // The drop has to come first, because the rename would fail while a table of the target name
    // still exists.
    db.execSQL("DROP TABLE `$table`")
    db.execSQL("ALTER TABLE `$newTable` RENAME TO `$table`")
}

private fun columnNames(db: SupportSQLiteDatabase, table: String): Set<String> =
    db.query("PRAGMA table_info(`$table`)").use { cursor ->
        val nameIndex = cursor.getColumnIndexOrThrow("name")
        buildSet {
            while (cursor.moveToNext()) {
                add(cursor.getString(nameIndex))
            }
        }
    }
