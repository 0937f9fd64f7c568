/*
 * Sets up a local SQLite store of five tables through the Room library: search suggestions, search
 * settings, reviews, hotels and media items. It also hands out one data-access object for each of
 * them. createOpenHelper wraps a RoomOpenHelper around an anonymous delegate, and Room calls that
 * delegate's callbacks as the file is created, opened, migrated or wiped. The schema is written
 * out in several places that must agree: createAllTables, dropAllTables, the expected TableInfo
 * objects in onValidateSchema, the table list in createInvalidationTracker and the DELETE list in
 * clearAllTables. The DAO getters share this instance as owner and as lock, and create each DAO at
 * most once.
 */
package com.brivono.common.db_room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brivono.common.db_room.dao.FilterSettingsDao;
import com.brivono.common.db_room.dao.FilterSettingsDao_Impl;
import com.brivono.common.db_room.dao.HotelDao;
import com.brivono.common.db_room.dao.HotelDao_Impl;
import com.brivono.common.db_room.dao.MediaItemDao;
import com.brivono.common.db_room.dao.MediaItemDao_Impl;
import com.brivono.common.db_room.dao.ReviewDao;
import com.brivono.common.db_room.dao.ReviewDao_Impl;
import com.brivono.common.db_room.dao.SearchSuggestionDao;
import com.brivono.common.db_room.dao.SearchSuggestionDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database whose five DAO fields start null and are filled on first request by the
 * matching getter. Each DAO implementation gets this instance in its constructor. Renaming or
 * adding a table means editing the SQL strings, the validation maps, the invalidation tracker list
 * and clearAllTables together, or opening an existing file fails validation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrivoNoDatabase_Impl extends BrivoNoDatabase {
  // Cached DAO instance. It is volatile so the unlocked null check in the getter sees a fully
  // built object published by another thread. The four fields below follow the same rule. None is
  // ever reset to null once set.
  private volatile SearchSuggestionDao _searchSuggestionDao;

  private volatile FilterSettingsDao _filterSettingsDao;

  private volatile ReviewDao _reviewDao;

  private volatile HotelDao _hotelDao;

  private volatile MediaItemDao _mediaItemDao;

  // Room calls this to get the helper that opens the database file. The delegate supplies the
  // schema callbacks. The first hash string is the same literal that createAllTables stores in
  // room_master_table, so RoomOpenHelper can compare the file's stored hash with the expected one
  // on later opens. Both hash strings must stay in step with the schema written below.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The constructor argument 40 is the schema version handed to RoomOpenHelper. A file stored at
    // another version goes through Room's migration path. That path ends either in
    // onValidateSchema or, when Room falls back destructively, in dropAllTables followed by
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(40) {
      // Runs on a fresh file. Each statement uses IF NOT EXISTS, so a table or index that is
      // already present is kept rather than raising an error. Each table has an INTEGER PRIMARY
      // KEY AUTOINCREMENT _id, so SQLite does not reuse the id of a deleted row for a new insert.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchSuggestion` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `TIMESTAMP` INTEGER, `TEXT` TEXT, `TEXT_LOWER_CASE` TEXT, `TEXT_EXTRA` TEXT, `ITEM_UUID` TEXT, `ITEM_TYPE` TEXT, `VISIBLE` INTEGER, `SEARCH_SETTINGS_ID` INTEGER, `ITEM_LEGACY_ID` INTEGER)");
        // Both SearchSuggestion indices are plain (non-UNIQUE), so several rows may share an
        // ITEM_LEGACY_ID or ITEM_UUID value. Any de-duplication has to happen in the code that
        // inserts.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_SearchSuggestion_ITEM_LEGACY_ID` ON `SearchSuggestion` (`ITEM_LEGACY_ID`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_SearchSuggestion_ITEM_UUID` ON `SearchSuggestion` (`ITEM_UUID`)");
        // SearchSettings gets no index here. onValidateSchema expects an empty index set for it,
        // so adding an index means changing both places.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchSettings` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `TRAVEL_TYPE` TEXT, `AIRPORTS` TEXT, `START_DATE` TEXT, `END_DATE` TEXT, `ACCOMMODATION_START_DATE` TEXT, `ACCOMMODATION_END_DATE` TEXT, `DURATION` TEXT, `HOTEL_CATEGORY` TEXT, `BOARD` TEXT, `TRANSFER` TEXT, `ADULTS` TEXT, `CHILDREN` TEXT, `ROOM_TYPE` TEXT, `SEA_VIEW` TEXT, `SHOW_HOTELS` TEXT, `FACILITIES_ALL` TEXT, `RECOMMENDATION_GROUPS` TEXT, `RATING_SUMMARIES` TEXT, `TOUR_OPERATORS_NAMES` TEXT, `TOUR_OPERATORS_IDS` TEXT, `SORT_HOTELS` TEXT, `UPDATED_AT` INTEGER, `DIRECT_FLIGHT` INTEGER, `DEPARTURE_FLIGHT_TIME_ENUM` TEXT, `DESTINATION_FLIGHT_TIME_ENUM` TEXT, `RAIL_AND_FLY` INTEGER, `PRICE_RANGE_START` INTEGER, `PRICE_RANGE_END` INTEGER, `FREE_CANCELLATION` TEXT, `SELECTED_SEARCH_CATEGORY` TEXT, `CAR_RENTAL_START_DATE` TEXT, `CAR_RENTAL_END_DATE` TEXT, `CAR_RENTAL_PICKUP_TIME` TEXT, `CAR_RENTAL_DROP_OFF_TIME` TEXT, `DRIVER_AGE` INTEGER, `COUNTRY_OF_RESIDENCE_ID` TEXT)");
        // No FOREIGN KEY clause is declared, so SQLite enforces no link between this table's hotel
        // columns (LEGACY_HOTEL_ID, HOTEL_ID, HOTEL_UUID) and rows in Hotel. Deleting a Hotel row
        // leaves its Review rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Review` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `REMOTE_ID` INTEGER, `UUID` TEXT, `STATUS` INTEGER, `LEGACY_HOTEL_ID` INTEGER, `UPDATED_AT` INTEGER, `TITLE` TEXT, `AGE` INTEGER, `FIRST_NAME` TEXT, `HOME_CITY_NAME` TEXT, `HOME_COUNTRY_ID` INTEGER, `EMAIL` TEXT, `TEXT` TEXT, `RECOMMENDATION` INTEGER, `RATING_MAP` TEXT, `TRAVEL_YEAR` INTEGER, `TRAVEL_MONTH` INTEGER, `TRAVEL_DURATION` INTEGER, `TRAVEL_WITH` INTEGER, `TRAVEL_CHILDREN` INTEGER, `TRAVEL_REASON` INTEGER, `LANGUAGE` TEXT, `RATING_AVERAGE` REAL, `STARS_CORRECT` TEXT, `CATALOG_CORRECT` TEXT, `COST_PERFORMANCE` TEXT, `ROOM_TYPE` TEXT, `ROOM_CATEGORY` TEXT, `ROOM_VIEW` TEXT, `TEXT_LOCATION` TEXT, `TEXT_SERVICE` TEXT, `TEXT_FOOD` TEXT, `TEXT_SPORT` TEXT, `TEXT_ROOM` TEXT, `TEXT_ADVICE` TEXT, `CORPORATE_PARTNER_NAME` TEXT, `CORPORATE_CUSTOMER_ID` TEXT, `CORPORATE_FIRST_NAME` TEXT, `CORPORATE_LAST_NAME` TEXT, `HOTEL_ID` INTEGER, `HOTEL_UUID` TEXT, `TEXT_HOTEL` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_Review_LEGACY_HOTEL_ID` ON `Review` (`LEGACY_HOTEL_ID`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_Review_UUID` ON `Review` (`UUID`)");
        // Neither Hotel index is UNIQUE, so two rows with the same UUID or LEGACY_ID are both
        // accepted. onValidateSchema checks the unique flag as false, so making either index
        // UNIQUE here alone would fail validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Hotel` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `NAME` TEXT, `LEGACY_ID` INTEGER, `UUID` TEXT, `HAS_DEFAULT_PICTURE` INTEGER, `CITY_NAME` TEXT, `LATITUDE` REAL, `LONGITUDE` REAL, `LAST_VIEWED` INTEGER, `RATING` REAL, `RECOMMENDATION` REAL, `STARS` REAL, `COUNT_PICTURES` INTEGER, `COUNT_VIDEOS` INTEGER, `COUNT_REVIEWS` INTEGER, `COUNT_CHECK` INTEGER, `FAVORITE` INTEGER, `AWARD_YEAR` INTEGER, `COUNTRY_NAME` TEXT, `LATEST_AWARD_YEAR` INTEGER, `LATEST_AWARD_CATEGORY` TEXT, `REGION_NAME` TEXT, `REGION_UUID` TEXT, `FAVORITED_AT` INTEGER, `FAVORITE_SYNCHRONIZED` INTEGER, `COUNTRY_UUID` TEXT, `CITY_UUID` TEXT, `ADDRESS` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_Hotel_UUID` ON `Hotel` (`UUID`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_Hotel_LEGACY_ID` ON `Hotel` (`LEGACY_ID`)");
        // Like Review, MediaItem keeps hotel references as plain columns without a foreign key.
        // Its two indices mirror Review's pair on LEGACY_HOTEL_ID and UUID.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MediaItem` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `REMOTE_ID` INTEGER, `UUID` TEXT, `STATUS` INTEGER, `LEGACY_HOTEL_ID` INTEGER, `UPDATED_AT` INTEGER, `CATEGORY_ID` INTEGER, `TITLE` TEXT, `FIRST_NAME` TEXT, `EMAIL` TEXT, `IMAGE_URI` TEXT, `THUMBNAIL_URI` TEXT, `ORIENTATION` INTEGER, `FILE_NAME` TEXT, `TRAVEL_DATE` INTEGER, `HOME_CITY_NAME` TEXT, `HOME_COUNTRY_ID` INTEGER, `AGE` INTEGER, `MEDIA_STORE_ID` INTEGER, `LOCAL_FILE_NAME` TEXT, `HOTEL_ID` INTEGER, `CLOUDINARY_ID` TEXT, `CATEGORY_UUID` TEXT, `HOTEL_UUID` TEXT, `VIEW_COUNT` INTEGER, `DESCRIPTION` TEXT, `UPLOAD_GROUP_ID` TEXT, `UPLOAD_STATUS` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_MediaItem_LEGACY_HOTEL_ID` ON `MediaItem` (`LEGACY_HOTEL_ID`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_MediaItem_UUID` ON `MediaItem` (`UUID`)");
        // room_master_table holds a single row under a fixed id. INSERT OR REPLACE overwrites that
        // row rather than adding a second one when this runs again. RoomOpenHelper reads the
        // stored hash back on later opens and compares it with the first literal given to its
        // constructor.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c4d9a36c5ee98caf9b1c3bb124082f05')");
      }

      // Drops the five data tables, and SQLite removes their indices with them. Then each
      // registered callback is told about the destructive migration. room_master_table is not
      // dropped here. The callbacks run after the drops, so they see a file with no data tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SearchSuggestion`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `Review`");
        _db.execSQL("DROP TABLE IF EXISTS `Hotel`");
        _db.execSQL("DROP TABLE IF EXISTS `MediaItem`");
        // The null check lets a database with no callback list skip notification. The indexed loop
        // walks the callbacks in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards to the registered callbacks. The tables themselves come from
      // createAllTables, which RoomOpenHelper runs first when the file is new.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is assigned before internalInitInvalidationTracker gets the same connection, and
      // user callbacks run last. By the time a callback runs, the database field is set and change
      // tracking is ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Clears any full-text-search sync triggers before migration steps run. No FTS tables are
      // declared here (see the empty shadow-table map in createInvalidationTracker), so
      // onPostMigrate has nothing to recreate and stays empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called by RoomOpenHelper to confirm that the file matches this schema. For each table, it
      // builds the expected TableInfo and compares it with what TableInfo.read finds on disk.
      // Tables are checked in this order: SearchSuggestion, SearchSettings, Review, Hotel,
      // MediaItem. The first mismatch returns at once, so later tables are not checked or
      // reported. Success requires all five to match in column names, declared types, nullability,
      // primary-key positions, foreign keys and indices.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial map capacity equals the column count, which is 10 here. TableInfo equality
        // compares map contents, so the order of the put calls below does not matter.
        final HashMap<String, TableInfo.Column> _columnsSearchSuggestion = new HashMap<String, TableInfo.Column>(10);
        // The arguments are column name, declared type, notNull, primary-key position and default
        // value. Every column here has notNull false and no default. Only _id has position 1,
        // which makes it the single-column primary key, while every other column has position 0.
        // Adding NOT NULL to any column in createAllTables would break this comparison.
        _columnsSearchSuggestion.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSuggestion.put("TIMESTAMP", new TableInfo.Column("TIMESTAMP", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSuggestion.put("TEXT", new TableInfo.Column("TEXT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSuggestion.put("TEXT_LOWER_CASE", new TableInfo.Column("TEXT_LOWER_CASE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSuggestion.put("TEXT_EXTRA", new TableInfo.Column("TEXT_EXTRA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSuggestion.put("ITEM_UUID", new TableInfo.Column("ITEM_UUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSuggestion.put("ITEM_TYPE", new TableInfo.Column("ITEM_TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSuggestion.put("VISIBLE", new TableInfo.Column("VISIBLE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSuggestion.put("SEARCH_SETTINGS_ID", new TableInfo.Column("SEARCH_SETTINGS_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSuggestion.put("ITEM_LEGACY_ID", new TableInfo.Column("ITEM_LEGACY_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected. A file in which a migration added a foreign key to this
        // table fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchSuggestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchSuggestion = new HashSet<TableInfo.Index>(2);
        // Indices are compared by name, the unique flag (false), the column list and the sort
        // order (ASC). Renaming IDX_SearchSuggestion_ITEM_UUID in createAllTables without changing
        // it here would fail validation.
        _indicesSearchSuggestion.add(new TableInfo.Index("IDX_SearchSuggestion_ITEM_LEGACY_ID", false, Arrays.asList("ITEM_LEGACY_ID"), Arrays.asList("ASC")));
        _indicesSearchSuggestion.add(new TableInfo.Index("IDX_SearchSuggestion_ITEM_UUID", false, Arrays.asList("ITEM_UUID"), Arrays.asList("ASC")));
        final TableInfo _infoSearchSuggestion = new TableInfo("SearchSuggestion", _columnsSearchSuggestion, _foreignKeysSearchSuggestion, _indicesSearchSuggestion);
        // TableInfo.read inspects the live file, so the comparison reflects whatever the create or
        // migration steps actually produced, not what they were meant to produce.
        final TableInfo _existingSearchSuggestion = TableInfo.read(_db, "SearchSuggestion");
        if (! _infoSearchSuggestion.equals(_existingSearchSuggestion)) {
          // The failure message names the table and its entity class, then prints the expected and
          // found descriptions one after the other so they can be diffed. For example, a migration
          // that left out ITEM_LEGACY_ID shows ten columns expected and nine found.
          return new RoomOpenHelper.ValidationResult(false, "SearchSuggestion(com.brivono.common.db_room.entity.SearchSuggestionEntity).\n"
                  + " Expected:\n" + _infoSearchSuggestion + "\n"
                  + " Found:\n" + _existingSearchSuggestion);
        }
        // SearchSettings expects 37 columns and, unlike the other four tables, no index at all;
        // the sets built just below are both empty.
        final HashMap<String, TableInfo.Column> _columnsSearchSettings = new HashMap<String, TableInfo.Column>(37);
        _columnsSearchSettings.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("TRAVEL_TYPE", new TableInfo.Column("TRAVEL_TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("AIRPORTS", new TableInfo.Column("AIRPORTS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("START_DATE", new TableInfo.Column("START_DATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("END_DATE", new TableInfo.Column("END_DATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("ACCOMMODATION_START_DATE", new TableInfo.Column("ACCOMMODATION_START_DATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("ACCOMMODATION_END_DATE", new TableInfo.Column("ACCOMMODATION_END_DATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("DURATION", new TableInfo.Column("DURATION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("HOTEL_CATEGORY", new TableInfo.Column("HOTEL_CATEGORY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("BOARD", new TableInfo.Column("BOARD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("TRANSFER", new TableInfo.Column("TRANSFER", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("ADULTS", new TableInfo.Column("ADULTS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("CHILDREN", new TableInfo.Column("CHILDREN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("ROOM_TYPE", new TableInfo.Column("ROOM_TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("SEA_VIEW", new TableInfo.Column("SEA_VIEW", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("SHOW_HOTELS", new TableInfo.Column("SHOW_HOTELS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("FACILITIES_ALL", new TableInfo.Column("FACILITIES_ALL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("RECOMMENDATION_GROUPS", new TableInfo.Column("RECOMMENDATION_GROUPS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("RATING_SUMMARIES", new TableInfo.Column("RATING_SUMMARIES", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("TOUR_OPERATORS_NAMES", new TableInfo.Column("TOUR_OPERATORS_NAMES", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("TOUR_OPERATORS_IDS", new TableInfo.Column("TOUR_OPERATORS_IDS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("SORT_HOTELS", new TableInfo.Column("SORT_HOTELS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("UPDATED_AT", new TableInfo.Column("UPDATED_AT", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("DIRECT_FLIGHT", new TableInfo.Column("DIRECT_FLIGHT", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("DEPARTURE_FLIGHT_TIME_ENUM", new TableInfo.Column("DEPARTURE_FLIGHT_TIME_ENUM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("DESTINATION_FLIGHT_TIME_ENUM", new TableInfo.Column("DESTINATION_FLIGHT_TIME_ENUM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("RAIL_AND_FLY", new TableInfo.Column("RAIL_AND_FLY", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("PRICE_RANGE_START", new TableInfo.Column("PRICE_RANGE_START", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("PRICE_RANGE_END", new TableInfo.Column("PRICE_RANGE_END", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("FREE_CANCELLATION", new TableInfo.Column("FREE_CANCELLATION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("SELECTED_SEARCH_CATEGORY", new TableInfo.Column("SELECTED_SEARCH_CATEGORY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("CAR_RENTAL_START_DATE", new TableInfo.Column("CAR_RENTAL_START_DATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("CAR_RENTAL_END_DATE", new TableInfo.Column("CAR_RENTAL_END_DATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("CAR_RENTAL_PICKUP_TIME", new TableInfo.Column("CAR_RENTAL_PICKUP_TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("CAR_RENTAL_DROP_OFF_TIME", new TableInfo.Column("CAR_RENTAL_DROP_OFF_TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("DRIVER_AGE", new TableInfo.Column("DRIVER_AGE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSettings.put("COUNTRY_OF_RESIDENCE_ID", new TableInfo.Column("COUNTRY_OF_RESIDENCE_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchSettings = new TableInfo("SearchSettings", _columnsSearchSettings, _foreignKeysSearchSettings, _indicesSearchSettings);
        final TableInfo _existingSearchSettings = TableInfo.read(_db, "SearchSettings");
        if (! _infoSearchSettings.equals(_existingSearchSettings)) {
          // The entity named for this table is FilterSettingsEntity, which matches the
          // FilterSettingsDao registered in getRequiredTypeConverters. Look for that class, not
          // one named after the table.
          return new RoomOpenHelper.ValidationResult(false, "SearchSettings(com.brivono.common.db_room.entity.FilterSettingsEntity).\n"
                  + " Expected:\n" + _infoSearchSettings + "\n"
                  + " Found:\n" + _existingSearchSettings);
        }
        // Review has the most columns, 42. RATING_AVERAGE is its only REAL column, and every other
        // numeric column is INTEGER.
        final HashMap<String, TableInfo.Column> _columnsReview = new HashMap<String, TableInfo.Column>(42);
        _columnsReview.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("REMOTE_ID", new TableInfo.Column("REMOTE_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("UUID", new TableInfo.Column("UUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("STATUS", new TableInfo.Column("STATUS", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("LEGACY_HOTEL_ID", new TableInfo.Column("LEGACY_HOTEL_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("UPDATED_AT", new TableInfo.Column("UPDATED_AT", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("TITLE", new TableInfo.Column("TITLE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("AGE", new TableInfo.Column("AGE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("FIRST_NAME", new TableInfo.Column("FIRST_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("HOME_CITY_NAME", new TableInfo.Column("HOME_CITY_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("HOME_COUNTRY_ID", new TableInfo.Column("HOME_COUNTRY_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("EMAIL", new TableInfo.Column("EMAIL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("TEXT", new TableInfo.Column("TEXT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("RECOMMENDATION", new TableInfo.Column("RECOMMENDATION", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("RATING_MAP", new TableInfo.Column("RATING_MAP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("TRAVEL_YEAR", new TableInfo.Column("TRAVEL_YEAR", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("TRAVEL_MONTH", new TableInfo.Column("TRAVEL_MONTH", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("TRAVEL_DURATION", new TableInfo.Column("TRAVEL_DURATION", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("TRAVEL_WITH", new TableInfo.Column("TRAVEL_WITH", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("TRAVEL_CHILDREN", new TableInfo.Column("TRAVEL_CHILDREN", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("TRAVEL_REASON", new TableInfo.Column("TRAVEL_REASON", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("LANGUAGE", new TableInfo.Column("LANGUAGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("RATING_AVERAGE", new TableInfo.Column("RATING_AVERAGE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("STARS_CORRECT", new TableInfo.Column("STARS_CORRECT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("CATALOG_CORRECT", new TableInfo.Column("CATALOG_CORRECT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("COST_PERFORMANCE", new TableInfo.Column("COST_PERFORMANCE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("ROOM_TYPE", new TableInfo.Column("ROOM_TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("ROOM_CATEGORY", new TableInfo.Column("ROOM_CATEGORY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("ROOM_VIEW", new TableInfo.Column("ROOM_VIEW", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("TEXT_LOCATION", new TableInfo.Column("TEXT_LOCATION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("TEXT_SERVICE", new TableInfo.Column("TEXT_SERVICE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("TEXT_FOOD", new TableInfo.Column("TEXT_FOOD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("TEXT_SPORT", new TableInfo.Column("TEXT_SPORT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("TEXT_ROOM", new TableInfo.Column("TEXT_ROOM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("TEXT_ADVICE", new TableInfo.Column("TEXT_ADVICE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("CORPORATE_PARTNER_NAME", new TableInfo.Column("CORPORATE_PARTNER_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("CORPORATE_CUSTOMER_ID", new TableInfo.Column("CORPORATE_CUSTOMER_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("CORPORATE_FIRST_NAME", new TableInfo.Column("CORPORATE_FIRST_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("CORPORATE_LAST_NAME", new TableInfo.Column("CORPORATE_LAST_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("HOTEL_ID", new TableInfo.Column("HOTEL_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("HOTEL_UUID", new TableInfo.Column("HOTEL_UUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("TEXT_HOTEL", new TableInfo.Column("TEXT_HOTEL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReview = new HashSet<TableInfo.ForeignKey>(0);
        // Review expects two plain ASC indices, one on LEGACY_HOTEL_ID and one on UUID, matching
        // the two CREATE INDEX statements that follow the Review table.
        final HashSet<TableInfo.Index> _indicesReview = new HashSet<TableInfo.Index>(2);
        _indicesReview.add(new TableInfo.Index("IDX_Review_LEGACY_HOTEL_ID", false, Arrays.asList("LEGACY_HOTEL_ID"), Arrays.asList("ASC")));
        _indicesReview.add(new TableInfo.Index("IDX_Review_UUID", false, Arrays.asList("UUID"), Arrays.asList("ASC")));
        final TableInfo _infoReview = new TableInfo("Review", _columnsReview, _foreignKeysReview, _indicesReview);
        final TableInfo _existingReview = TableInfo.read(_db, "Review");
        if (! _infoReview.equals(_existingReview)) {
          return new RoomOpenHelper.ValidationResult(false, "Review(com.brivono.common.db_room.entity.ReviewEntity).\n"
                  + " Expected:\n" + _infoReview + "\n"
                  + " Found:\n" + _existingReview);
        }
        // Hotel expects 28 columns. LATITUDE, LONGITUDE, RATING, RECOMMENDATION and STARS are
        // REAL. Review's RECOMMENDATION column is INTEGER, so the two same-named columns hold
        // different types.
        final HashMap<String, TableInfo.Column> _columnsHotel = new HashMap<String, TableInfo.Column>(28);
        _columnsHotel.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("LEGACY_ID", new TableInfo.Column("LEGACY_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("UUID", new TableInfo.Column("UUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("HAS_DEFAULT_PICTURE", new TableInfo.Column("HAS_DEFAULT_PICTURE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("CITY_NAME", new TableInfo.Column("CITY_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("LATITUDE", new TableInfo.Column("LATITUDE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("LONGITUDE", new TableInfo.Column("LONGITUDE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("LAST_VIEWED", new TableInfo.Column("LAST_VIEWED", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("RATING", new TableInfo.Column("RATING", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("RECOMMENDATION", new TableInfo.Column("RECOMMENDATION", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("STARS", new TableInfo.Column("STARS", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("COUNT_PICTURES", new TableInfo.Column("COUNT_PICTURES", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("COUNT_VIDEOS", new TableInfo.Column("COUNT_VIDEOS", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("COUNT_REVIEWS", new TableInfo.Column("COUNT_REVIEWS", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("COUNT_CHECK", new TableInfo.Column("COUNT_CHECK", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("FAVORITE", new TableInfo.Column("FAVORITE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("AWARD_YEAR", new TableInfo.Column("AWARD_YEAR", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("COUNTRY_NAME", new TableInfo.Column("COUNTRY_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("LATEST_AWARD_YEAR", new TableInfo.Column("LATEST_AWARD_YEAR", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("LATEST_AWARD_CATEGORY", new TableInfo.Column("LATEST_AWARD_CATEGORY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("REGION_NAME", new TableInfo.Column("REGION_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("REGION_UUID", new TableInfo.Column("REGION_UUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("FAVORITED_AT", new TableInfo.Column("FAVORITED_AT", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("FAVORITE_SYNCHRONIZED", new TableInfo.Column("FAVORITE_SYNCHRONIZED", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("COUNTRY_UUID", new TableInfo.Column("COUNTRY_UUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("CITY_UUID", new TableInfo.Column("CITY_UUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotel.put("ADDRESS", new TableInfo.Column("ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHotel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHotel = new HashSet<TableInfo.Index>(2);
        // The index set is a HashSet, so adding UUID before LEGACY_ID here needs no particular
        // order. createAllTables happens to create them in the same order.
        _indicesHotel.add(new TableInfo.Index("IDX_Hotel_UUID", false, Arrays.asList("UUID"), Arrays.asList("ASC")));
        _indicesHotel.add(new TableInfo.Index("IDX_Hotel_LEGACY_ID", false, Arrays.asList("LEGACY_ID"), Arrays.asList("ASC")));
        final TableInfo _infoHotel = new TableInfo("Hotel", _columnsHotel, _foreignKeysHotel, _indicesHotel);
        final TableInfo _existingHotel = TableInfo.read(_db, "Hotel");
        if (! _infoHotel.equals(_existingHotel)) {
          return new RoomOpenHelper.ValidationResult(false, "Hotel(com.brivono.common.db_room.entity.HotelEntity).\n"
                  + " Expected:\n" + _infoHotel + "\n"
                  + " Found:\n" + _existingHotel);
        }
        // MediaItem also expects 28 columns, all nullable. The upload-related columns
        // UPLOAD_GROUP_ID and UPLOAD_STATUS are TEXT, like LOCAL_FILE_NAME.
        final HashMap<String, TableInfo.Column> _columnsMediaItem = new HashMap<String, TableInfo.Column>(28);
        _columnsMediaItem.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("REMOTE_ID", new TableInfo.Column("REMOTE_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("UUID", new TableInfo.Column("UUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("STATUS", new TableInfo.Column("STATUS", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("LEGACY_HOTEL_ID", new TableInfo.Column("LEGACY_HOTEL_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("UPDATED_AT", new TableInfo.Column("UPDATED_AT", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("CATEGORY_ID", new TableInfo.Column("CATEGORY_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("TITLE", new TableInfo.Column("TITLE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("FIRST_NAME", new TableInfo.Column("FIRST_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("EMAIL", new TableInfo.Column("EMAIL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("IMAGE_URI", new TableInfo.Column("IMAGE_URI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("THUMBNAIL_URI", new TableInfo.Column("THUMBNAIL_URI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("ORIENTATION", new TableInfo.Column("ORIENTATION", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("FILE_NAME", new TableInfo.Column("FILE_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("TRAVEL_DATE", new TableInfo.Column("TRAVEL_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("HOME_CITY_NAME", new TableInfo.Column("HOME_CITY_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("HOME_COUNTRY_ID", new TableInfo.Column("HOME_COUNTRY_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("AGE", new TableInfo.Column("AGE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("MEDIA_STORE_ID", new TableInfo.Column("MEDIA_STORE_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("LOCAL_FILE_NAME", new TableInfo.Column("LOCAL_FILE_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("HOTEL_ID", new TableInfo.Column("HOTEL_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("CLOUDINARY_ID", new TableInfo.Column("CLOUDINARY_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("CATEGORY_UUID", new TableInfo.Column("CATEGORY_UUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("HOTEL_UUID", new TableInfo.Column("HOTEL_UUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("VIEW_COUNT", new TableInfo.Column("VIEW_COUNT", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("DESCRIPTION", new TableInfo.Column("DESCRIPTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("UPLOAD_GROUP_ID", new TableInfo.Column("UPLOAD_GROUP_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaItem.put("UPLOAD_STATUS", new TableInfo.Column("UPLOAD_STATUS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaItem = new HashSet<TableInfo.Index>(2);
        _indicesMediaItem.add(new TableInfo.Index("IDX_MediaItem_LEGACY_HOTEL_ID", false, Arrays.asList("LEGACY_HOTEL_ID"), Arrays.asList("ASC")));
        _indicesMediaItem.add(new TableInfo.Index("IDX_MediaItem_UUID", false, Arrays.asList("UUID"), Arrays.asList("ASC")));
        final TableInfo _infoMediaItem = new TableInfo("MediaItem", _columnsMediaItem, _foreignKeysMediaItem, _indicesMediaItem);
        final TableInfo _existingMediaItem = TableInfo.read(_db, "MediaItem");
        if (! _infoMediaItem.equals(_existingMediaItem)) {
          return new RoomOpenHelper.ValidationResult(false, "MediaItem(com.brivono.common.db_room.entity.MediaItemEntity).\n"
                  + " Expected:\n" + _infoMediaItem + "\n"
                  + " Found:\n" + _existingMediaItem);
        }
        // Reached only when all five tables matched. The message is null because there is nothing
        // to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c4d9a36c5ee98caf9b1c3bb124082f05", "705b74efa548734a300625b529827680");
    // The open configuration carries only the context, the file name and the RoomOpenHelper
    // callback. Under SupportSQLiteOpenHelper rules, a null name gives an in-memory database
    // instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration and decides which SQLite implementation backs
    // the helper. This method only wires the callback into it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables Room watches so observers are told about changes. The names must match the
  // CREATE TABLE names exactly, so a table added in createAllTables but left out here would never
  // notify observers. Both maps are empty because no FTS shadow tables or views are declared.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchSuggestion","SearchSettings","Review","Hotel","MediaItem");
  }

  // Empties all five data tables inside one transaction and keeps the schema and
  // room_master_table. assertNotMainThread stops the call on the main thread before any work is
  // done.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // beginTransaction sits inside the try, so endTransaction in finally runs whatever happens. If
    // a DELETE throws, setTransactionSuccessful is skipped and all the deletes roll back together.
    try {
      super.beginTransaction();
      // No foreign keys link these tables, so the DELETE order has no effect on the result.
      _db.execSQL("DELETE FROM `SearchSuggestion`");
      _db.execSQL("DELETE FROM `SearchSettings`");
      _db.execSQL("DELETE FROM `Review`");
      _db.execSQL("DELETE FROM `Hotel`");
      _db.execSQL("DELETE FROM `MediaItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a FULL write-ahead-log checkpoint copies logged pages back
      // into the main file. The cursor is closed at once because only the side effect is wanted.
      // Because this is in finally, it also runs when the deletes failed and rolled back.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open, for instance when clearAllTables is called within another transaction.
      // Otherwise VACUUM rebuilds the file and gives back the pages freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing. Room
  // checks this map against the converters supplied when the database is built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SearchSuggestionDao.class, SearchSuggestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FilterSettingsDao.class, FilterSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReviewDao.class, ReviewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HotelDao.class, HotelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaItemDao.class, MediaItemDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns a new empty set, so no auto-migration needs a spec class. This matches
  // getAutoMigrations below.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns a fresh empty list on each call and ignores the spec map argument. Version changes
  // therefore rely on migrations given in the Room configuration or on its destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. The fast path reads the volatile field without locking. On a
  // miss, the lock on this instance serializes creation, and the second null check stops two
  // threads that both missed from each building a DAO. All five getters lock the same object, so
  // creating one DAO briefly blocks first calls to the others.
  @Override
  public SearchSuggestionDao searchSuggestionsDao$common_productionRelease() {
    if (_searchSuggestionDao != null) {
      return _searchSuggestionDao;
    } else {
      synchronized(this) {
        if(_searchSuggestionDao == null) {
          _searchSuggestionDao = new SearchSuggestionDao_Impl(this);
        }
        return _searchSuggestionDao;
      }
    }
  }

  // Lazily creates the DAO behind the SearchSettings table, the one whose entity onValidateSchema
  // names as FilterSettingsEntity. Repeated calls return the same instance.
  @Override
  public FilterSettingsDao filterSettingsDao$common_productionRelease() {
    if (_filterSettingsDao != null) {
      return _filterSettingsDao;
    } else {
      synchronized(this) {
        if(_filterSettingsDao == null) {
          _filterSettingsDao = new FilterSettingsDao_Impl(this);
        }
        return _filterSettingsDao;
      }
    }
  }

  // Lazily creates the DAO for the Review table. The same instance is returned on every later call
  // for the life of this database object.
  @Override
  public ReviewDao reviewDao$common_productionRelease() {
    if (_reviewDao != null) {
      return _reviewDao;
    } else {
      synchronized(this) {
        if(_reviewDao == null) {
          _reviewDao = new ReviewDao_Impl(this);
        }
        return _reviewDao;
      }
    }
  }

  // Lazily creates the DAO for the Hotel table. It is bound to this database instance and cached
  // in the volatile field after the first call.
  @Override
  public HotelDao hotelDao$common_productionRelease() {
    if (_hotelDao != null) {
      return _hotelDao;
    } else {
      synchronized(this) {
        if(_hotelDao == null) {
          _hotelDao = new HotelDao_Impl(this);
        }
        return _hotelDao;
      }
    }
  }

  // Lazily creates the DAO for the MediaItem table. After the first successful call the lock is no
  // longer taken, because the unlocked check finds the cached instance.
  @Override
  public MediaItemDao mediaItemDao$common_productionRelease() {
    if (_mediaItemDao != null) {
      return _mediaItemDao;
    } else {
      synchronized(this) {
        if(_mediaItemDao == null) {
          _mediaItemDao = new MediaItemDao_Impl(this);
        }
        return _mediaItemDao;
      }
    }
  }
}
