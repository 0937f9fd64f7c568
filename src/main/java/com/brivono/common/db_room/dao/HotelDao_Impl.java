/*
 * Stores and loads HotelEntity objects in the SQLite table Hotel through Room, and offers each
 * operation as a suspending call whose result comes back through a Kotlin Continuation. The four
 * writes run through CoroutinesRoom.execute with the transaction flag set and wrap their statement
 * in begin, mark-successful and end steps, so a failure rolls back. The six reads bind their
 * arguments on the calling thread, then run the query inside a Callable and turn each cursor row
 * into a HotelEntity. The insert and update bind lists and every HotelEntity constructor call
 * follow one sequence of 28 fields. The two Date columns pass through the single shared
 * TimestampConverter in both directions.
 */
package com.brivono.common.db_room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brivono.common.db_room.TimestampConverter;
import com.brivono.common.db_room.entity.HotelEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements HotelDao against the one RoomDatabase given to the constructor, and every adapter and
 * shared statement below is bound to that database. A new HotelEntity column has to be added in
 * several places at once: the INSERT column list, the UPDATE SET list (which moves the WHERE
 * parameter up by one), both bind methods, and the column lookups and constructor call in each of
 * the six reading methods. Otherwise binding indexes and constructor arguments fall out of step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HotelDao_Impl implements HotelDao {
  // One converter instance serves both bind methods and all six reads. dateToTimestamp turns the
  // Date fields into the Long that is stored in LAST_VIEWED and FAVORITED_AT, and fromTimestamp
  // turns a stored Long back into a Date. It is constructed here rather than supplied from
  // outside.
  private final TimestampConverter __timestampConverter = new TimestampConverter();

  // The database every call runs against. Its beginTransaction, setTransactionSuccessful and
  // endTransaction calls give each write its commit-or-rollback boundary, and the adapters, shared
  // statements and queries are all created against it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds one HotelEntity into it per call.
  // insertOrReplace is the only method here that uses it.
  private final EntityInsertionAdapter<HotelEntity> __insertionAdapterOfHotelEntity;

  // Holds the UPDATE OR ABORT statement keyed on _id. Only update uses it, through handle, which
  // binds the entity and executes the statement.
  private final EntityDeletionOrUpdateAdapter<HotelEntity> __updateAdapterOfHotelEntity;

  // A reusable statement that clears LAST_VIEWED on every row. It is taken with acquire and given
  // back with release, so repeated calls can share one compiled statement instead of compiling the
  // SQL each time.
  private final SharedSQLiteStatement __preparedStmtOfClearLastViewed;

  // A reusable statement that resets the favourite columns on every row, with the same
  // acquire-and-release pattern as the statement above.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllFavorites;

  // Only builds the adapter and statement objects and does no database work. Each SQL string from
  // createQuery is compiled later, when its statement is first acquired by a call.
  public HotelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHotelEntity = new EntityInsertionAdapter<HotelEntity>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict, SQLite's REPLACE deletes the existing row and inserts the new
        // one, so nothing is merged: all 28 columns are rewritten from the entity, and a null
        // field overwrites a stored value with NULL. The 28 placeholders are numbered 1 to 28 in
        // the order of the column list, which is exactly the order bind uses below.
        return "INSERT OR REPLACE INTO `Hotel` (`_id`,`NAME`,`LEGACY_ID`,`UUID`,`HAS_DEFAULT_PICTURE`,`CITY_NAME`,`LATITUDE`,`LONGITUDE`,`LAST_VIEWED`,`RATING`,`RECOMMENDATION`,`STARS`,`COUNT_PICTURES`,`COUNT_VIDEOS`,`COUNT_REVIEWS`,`COUNT_CHECK`,`FAVORITE`,`AWARD_YEAR`,`COUNTRY_NAME`,`LATEST_AWARD_YEAR`,`LATEST_AWARD_CATEGORY`,`REGION_NAME`,`REGION_UUID`,`FAVORITED_AT`,`FAVORITE_SYNCHRONIZED`,`COUNTRY_UUID`,`CITY_UUID`,`ADDRESS`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HotelEntity value) {
        // Parameter 1 is the _id column. A null id binds NULL, and the value the stored row then
        // receives depends on how the Hotel table declares _id. The rowid that results is what
        // insertAndReturnId reports back to insertOrReplace.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getLegacyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLegacyId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUuid());
        }
        // The Boolean is routed through an Integer so that three states survive. True binds 1 and
        // false binds 0 at parameter 5, while a null Boolean leaves the Integer null and binds
        // NULL, which the reading methods turn back into a null Boolean.
        final Integer _tmp;
        if (value.getHasDefaultPicture() == null) {
          _tmp = null;
        } else {
          _tmp = value.getHasDefaultPicture() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getCityName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCityName());
        }
        // Latitude and longitude are Doubles and go in as REAL values with bindDouble, so the
        // stored value matches the entity's double exactly. They are read back with getDouble.
        if (value.getLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLongitude());
        }
        // LAST_VIEWED holds the Long that dateToTimestamp produces from the Date, at parameter 9.
        // Whatever Long comes back is bound, and a null result becomes SQL NULL. The getLastViewed
        // query later filters on this column being non-null and sorts by it.
        final Long _tmp_1 = __timestampConverter.dateToTimestamp(value.getLastViewed());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        // Rating, recommendation and stars are Floats bound with bindDouble. Widening float to
        // double is exact, and the reads narrow the value back with getFloat. For example, 4.7f is
        // stored as 4.699999809265137 and reads back as 4.7f, so a value saved and loaded again
        // comes back unchanged.
        if (value.getRating() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getRating());
        }
        if (value.getRecommendation() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getRecommendation());
        }
        if (value.getStars() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getStars());
        }
        // The four counts are Integers stored through bindLong. Reads fetch them with getInt, so
        // any stored value outside the int range would not come back as written.
        if (value.getCountPictures() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCountPictures());
        }
        if (value.getCountVideos() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCountVideos());
        }
        if (value.getCountReviews() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCountReviews());
        }
        if (value.getCountCheck() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCountCheck());
        }
        // FAVORITE at parameter 17 holds 1 for true, 0 for false and NULL for null. getFavorites
        // selects only the value 1, so a hotel saved with favorite set to false or null is not
        // returned there.
        final Integer _tmp_2;
        if (value.getFavorite() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getFavorite() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_2);
        }
        if (value.getAwardYear() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getAwardYear());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCountryName());
        }
        if (value.getLatestAwardYear() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getLatestAwardYear());
        }
        if (value.getLatestAwardCategory() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLatestAwardCategory());
        }
        if (value.getRegionName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRegionName());
        }
        if (value.getRegionUuid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRegionUuid());
        }
        // The entity's addedToFavoritesAt Date goes to the column named FAVORITED_AT at parameter
        // 24, converted by the same converter as LAST_VIEWED. The property and column names
        // differ, and every read maps FAVORITED_AT back to this property.
        final Long _tmp_3 = __timestampConverter.dateToTimestamp(value.getAddedToFavoritesAt());
        if (_tmp_3 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_3);
        }
        // favoriteSynchronized follows the same 1, 0 or NULL encoding at parameter 25. Note that
        // removeAllFavorites never writes this column.
        final Integer _tmp_4;
        if (value.getFavoriteSynchronized() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getFavoriteSynchronized() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_4);
        }
        if (value.getCountryUuid() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCountryUuid());
        }
        if (value.getCityUuid() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCityUuid());
        }
        // ADDRESS is the last column in the INSERT list, so it must be parameter 28. Placing it at
        // any other index would shift it into a different column.
        if (value.getAddress() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAddress());
        }
      }
    };
    // Writes every column of an existing row, found by its _id, from the entity's fields.
    this.__updateAdapterOfHotelEntity = new EntityDeletionOrUpdateAdapter<HotelEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 28 feed the SET list in the same column order as the insert, and
        // parameter 29 feeds WHERE. Because _id is in both places with the same value, the key
        // never changes through this statement. OR ABORT makes a constraint violation undo this
        // statement's own changes and raise an exception, which then rolls back the surrounding
        // transaction in update.
        return "UPDATE OR ABORT `Hotel` SET `_id` = ?,`NAME` = ?,`LEGACY_ID` = ?,`UUID` = ?,`HAS_DEFAULT_PICTURE` = ?,`CITY_NAME` = ?,`LATITUDE` = ?,`LONGITUDE` = ?,`LAST_VIEWED` = ?,`RATING` = ?,`RECOMMENDATION` = ?,`STARS` = ?,`COUNT_PICTURES` = ?,`COUNT_VIDEOS` = ?,`COUNT_REVIEWS` = ?,`COUNT_CHECK` = ?,`FAVORITE` = ?,`AWARD_YEAR` = ?,`COUNTRY_NAME` = ?,`LATEST_AWARD_YEAR` = ?,`LATEST_AWARD_CATEGORY` = ?,`REGION_NAME` = ?,`REGION_UUID` = ?,`FAVORITED_AT` = ?,`FAVORITE_SYNCHRONIZED` = ?,`COUNTRY_UUID` = ?,`CITY_UUID` = ?,`ADDRESS` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HotelEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getLegacyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLegacyId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUuid());
        }
        final Integer _tmp;
        if (value.getHasDefaultPicture() == null) {
          _tmp = null;
        } else {
          _tmp = value.getHasDefaultPicture() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getCityName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCityName());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLongitude());
        }
        // LAST_VIEWED is converted again at parameter 9, so an update rewrites the viewed time
        // with whatever Date the entity carries, including NULL if the entity's Date is null.
        final Long _tmp_1 = __timestampConverter.dateToTimestamp(value.getLastViewed());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.getRating() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getRating());
        }
        if (value.getRecommendation() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getRecommendation());
        }
        if (value.getStars() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getStars());
        }
        if (value.getCountPictures() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCountPictures());
        }
        if (value.getCountVideos() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCountVideos());
        }
        if (value.getCountReviews() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCountReviews());
        }
        if (value.getCountCheck() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCountCheck());
        }
        final Integer _tmp_2;
        if (value.getFavorite() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getFavorite() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_2);
        }
        if (value.getAwardYear() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getAwardYear());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCountryName());
        }
        if (value.getLatestAwardYear() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getLatestAwardYear());
        }
        if (value.getLatestAwardCategory() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLatestAwardCategory());
        }
        if (value.getRegionName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRegionName());
        }
        if (value.getRegionUuid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRegionUuid());
        }
        // FAVORITED_AT is rewritten from addedToFavoritesAt. An update built from an entity with a
        // null date therefore clears any stored favouriting time.
        final Long _tmp_3 = __timestampConverter.dateToTimestamp(value.getAddedToFavoritesAt());
        if (_tmp_3 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getFavoriteSynchronized() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getFavoriteSynchronized() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_4);
        }
        if (value.getCountryUuid() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCountryUuid());
        }
        if (value.getCityUuid() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCityUuid());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAddress());
        }
        // Parameter 29 is the WHERE key. A null id binds NULL, and since `_id = NULL` is never
        // true in SQL, no row matches: the update changes nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getId());
        }
      }
    };
    // The statement has no WHERE clause, so it affects the whole table.
    this.__preparedStmtOfClearLastViewed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only LAST_VIEWED becomes NULL on every row, and all other columns stay as they are.
        // Because getLastViewed keeps only rows whose LAST_VIEWED is not null, it returns an empty
        // list after this until some row is given a viewed time again.
        final String _query = "UPDATE Hotel SET LAST_VIEWED = NULL";
        return _query;
      }
    };
    // Also a whole-table statement with no WHERE clause.
    this.__preparedStmtOfRemoveAllFavorites = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // FAVORITE is set to 0 rather than NULL, and FAVORITED_AT to NULL, on every row.
        // FAVORITE_SYNCHRONIZED is left untouched. Afterwards getFavorites, which matches FAVORITE
        // IS 1, returns an empty list.
        final String _query = "UPDATE Hotel SET FAVORITE = 0, FAVORITED_AT = NULL";
        return _query;
      }
    };
  }

  // Suspends until the row is written, then resumes the continuation with the rowid of the
  // inserted row.
  @Override
  public Object insertOrReplace(final HotelEntity hotelEntity,
      final Continuation<? super Long> continuation) {
    // The true flag tells CoroutinesRoom that the block is a write needing a transaction, so the
    // block runs on Room's transaction executor rather than on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction makes the insert all-or-nothing. With REPLACE, deleting the old row and
        // inserting the new one commit together or not at all.
        __db.beginTransaction();
        try {
          // insertAndReturnId binds the entity, executes the INSERT and returns the rowid SQLite
          // assigned. That rowid becomes the Long the coroutine receives.
          long _result = __insertionAdapterOfHotelEntity.insertAndReturnId(hotelEntity);
          // Marks the transaction for commit. It must follow the write and come before
          // endTransaction. If the insert throws, this line is skipped, endTransaction rolls back,
          // and the exception reaches the awaiting coroutine.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on every path, so the transaction is always closed, whether it commits or rolls
          // back.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspends until the row matching the entity's _id is rewritten, then resumes with Unit.
  @Override
  public Object update(final HotelEntity hotelEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and executes the UPDATE. Its count of changed rows is not
          // kept, so the caller cannot tell whether any row matched; an entity with a null or
          // unknown id finishes quietly without changing anything.
          __updateAdapterOfHotelEntity.handle(hotelEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspends while LAST_VIEWED is cleared on every row, then resumes with Unit.
  @Override
  public Object clearLastViewed(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction begins and released in the outer
        // finally. That way it is returned even if beginTransaction or the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearLastViewed.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns how many rows changed. That count is dropped and the
            // caller only gets Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returns the compiled statement to its holder so the next call reuses it instead of
          // compiling the SQL again.
          __preparedStmtOfClearLastViewed.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspends while every row is un-favourited, then resumes with Unit.
  @Override
  public Object removeAllFavorites(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same nesting as clearLastViewed: the inner finally ends the transaction and the outer
        // finally releases the statement, so the transaction always closes before the statement is
        // handed back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllFavorites.acquire();
        try {
          __db.beginTransaction();
          try {
            // A single UPDATE covers the whole table. Even with thousands of favourites, one
            // statement inside one transaction commits them all at once.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveAllFavorites.release(_stmt);
        }
      }
    }, continuation);
  }

  // Looks up one hotel by its _id and resumes with that entity, or with null when no row has that
  // id.
  @Override
  public Object getById(final long id, final Continuation<? super HotelEntity> continuation) {
    // LIMIT 1 stops after the first match. getById then reads only that row.
    final String _sql = "SELECT * FROM Hotel WHERE _id = ? LIMIT 1";
    // Takes a pooled query object sized for one argument. It must go back to the pool through
    // release, which the finally block does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound here on the calling thread, before execute, so the Callable only runs the
    // query. Argument indexes start at 1.
    _statement.bindLong(_argIndex, id);
    // A cancellation signal is created for the query, so that cancelling the calling coroutine can
    // also cancel the database work.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks a plain read that needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HotelEntity>() {
      @Override
      public HotelEntity call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor into memory first, so rows are
        // read directly from the query's cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not position, so the order SELECT * returns them in does
          // not matter. A missing column, for example after a schema change, makes
          // getColumnIndexOrThrow throw instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
          final int _cursorIndexOfLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "LEGACY_ID");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
          final int _cursorIndexOfHasDefaultPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_DEFAULT_PICTURE");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "CITY_NAME");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
          final int _cursorIndexOfLastViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_VIEWED");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "RATING");
          final int _cursorIndexOfRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "RECOMMENDATION");
          final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "STARS");
          final int _cursorIndexOfCountPictures = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT_PICTURES");
          final int _cursorIndexOfCountVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT_VIDEOS");
          final int _cursorIndexOfCountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT_REVIEWS");
          final int _cursorIndexOfCountCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT_CHECK");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITE");
          final int _cursorIndexOfAwardYear = CursorUtil.getColumnIndexOrThrow(_cursor, "AWARD_YEAR");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_NAME");
          final int _cursorIndexOfLatestAwardYear = CursorUtil.getColumnIndexOrThrow(_cursor, "LATEST_AWARD_YEAR");
          final int _cursorIndexOfLatestAwardCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "LATEST_AWARD_CATEGORY");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION_NAME");
          final int _cursorIndexOfRegionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION_UUID");
          // The FAVORITED_AT column feeds the entity's addedToFavoritesAt property. This is the
          // one place where column and property names differ.
          final int _cursorIndexOfAddedToFavoritesAt = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITED_AT");
          final int _cursorIndexOfFavoriteSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITE_SYNCHRONIZED");
          final int _cursorIndexOfCountryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_UUID");
          final int _cursorIndexOfCityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "CITY_UUID");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
          final HotelEntity _result;
          // moveToFirst returns false when the query found no row, which leads to the null result
          // below.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            // Each column is tested with isNull before getLong, getString and the others. The
            // typed getters have no way to return null, so without the test a NULL id would come
            // back as a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpLegacyId;
            if (_cursor.isNull(_cursorIndexOfLegacyId)) {
              _tmpLegacyId = null;
            } else {
              _tmpLegacyId = _cursor.getLong(_cursorIndexOfLegacyId);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            // Booleans are decoded in two steps: first a nullable Integer, then a test against
            // zero. So 1 gives true, 0 gives false, any other non-zero value such as 2 also gives
            // true, and NULL stays null.
            final Boolean _tmpHasDefaultPicture;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasDefaultPicture)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasDefaultPicture);
            }
            if (_tmp == null) {
              _tmpHasDefaultPicture = null;
            } else {
              _tmpHasDefaultPicture = _tmp != 0;
            }
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Long _tmpLastViewed;
            if (_cursor.isNull(_cursorIndexOfLastViewed)) {
              _tmpLastViewed = null;
            } else {
              _tmpLastViewed = _cursor.getLong(_cursorIndexOfLastViewed);
            }
            // The stored LAST_VIEWED Long, which is null when the column is NULL, is passed to
            // fromTimestamp to rebuild the Date.
            final Date _tmpLastViewed_1 = __timestampConverter.fromTimestamp(_tmpLastViewed);
            final Float _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              // RATING is read with getFloat, which narrows the stored double back to the entity's
              // Float type.
              _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
            }
            final Float _tmpRecommendation;
            if (_cursor.isNull(_cursorIndexOfRecommendation)) {
              _tmpRecommendation = null;
            } else {
              _tmpRecommendation = _cursor.getFloat(_cursorIndexOfRecommendation);
            }
            final Float _tmpStars;
            if (_cursor.isNull(_cursorIndexOfStars)) {
              _tmpStars = null;
            } else {
              _tmpStars = _cursor.getFloat(_cursorIndexOfStars);
            }
            final Integer _tmpCountPictures;
            if (_cursor.isNull(_cursorIndexOfCountPictures)) {
              _tmpCountPictures = null;
            } else {
              _tmpCountPictures = _cursor.getInt(_cursorIndexOfCountPictures);
            }
            final Integer _tmpCountVideos;
            if (_cursor.isNull(_cursorIndexOfCountVideos)) {
              _tmpCountVideos = null;
            } else {
              _tmpCountVideos = _cursor.getInt(_cursorIndexOfCountVideos);
            }
            final Integer _tmpCountReviews;
            if (_cursor.isNull(_cursorIndexOfCountReviews)) {
              _tmpCountReviews = null;
            } else {
              _tmpCountReviews = _cursor.getInt(_cursorIndexOfCountReviews);
            }
            final Integer _tmpCountCheck;
            if (_cursor.isNull(_cursorIndexOfCountCheck)) {
              _tmpCountCheck = null;
            } else {
              _tmpCountCheck = _cursor.getInt(_cursorIndexOfCountCheck);
            }
            final Boolean _tmpFavorite;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            if (_tmp_1 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_1 != 0;
            }
            final Integer _tmpAwardYear;
            if (_cursor.isNull(_cursorIndexOfAwardYear)) {
              _tmpAwardYear = null;
            } else {
              _tmpAwardYear = _cursor.getInt(_cursorIndexOfAwardYear);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final Integer _tmpLatestAwardYear;
            if (_cursor.isNull(_cursorIndexOfLatestAwardYear)) {
              _tmpLatestAwardYear = null;
            } else {
              _tmpLatestAwardYear = _cursor.getInt(_cursorIndexOfLatestAwardYear);
            }
            final String _tmpLatestAwardCategory;
            if (_cursor.isNull(_cursorIndexOfLatestAwardCategory)) {
              _tmpLatestAwardCategory = null;
            } else {
              _tmpLatestAwardCategory = _cursor.getString(_cursorIndexOfLatestAwardCategory);
            }
            final String _tmpRegionName;
            if (_cursor.isNull(_cursorIndexOfRegionName)) {
              _tmpRegionName = null;
            } else {
              _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            }
            final String _tmpRegionUuid;
            if (_cursor.isNull(_cursorIndexOfRegionUuid)) {
              _tmpRegionUuid = null;
            } else {
              _tmpRegionUuid = _cursor.getString(_cursorIndexOfRegionUuid);
            }
            final Long _tmpAddedToFavoritesAt;
            if (_cursor.isNull(_cursorIndexOfAddedToFavoritesAt)) {
              _tmpAddedToFavoritesAt = null;
            } else {
              _tmpAddedToFavoritesAt = _cursor.getLong(_cursorIndexOfAddedToFavoritesAt);
            }
            final Date _tmpAddedToFavoritesAt_1 = __timestampConverter.fromTimestamp(_tmpAddedToFavoritesAt);
            final Boolean _tmpFavoriteSynchronized;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFavoriteSynchronized)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfFavoriteSynchronized);
            }
            if (_tmp_2 == null) {
              _tmpFavoriteSynchronized = null;
            } else {
              _tmpFavoriteSynchronized = _tmp_2 != 0;
            }
            final String _tmpCountryUuid;
            if (_cursor.isNull(_cursorIndexOfCountryUuid)) {
              _tmpCountryUuid = null;
            } else {
              _tmpCountryUuid = _cursor.getString(_cursorIndexOfCountryUuid);
            }
            final String _tmpCityUuid;
            if (_cursor.isNull(_cursorIndexOfCityUuid)) {
              _tmpCityUuid = null;
            } else {
              _tmpCityUuid = _cursor.getString(_cursorIndexOfCityUuid);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            // Arguments are passed by position and must follow the HotelEntity constructor's
            // parameter order. Swapping two arguments of the same type still compiles but silently
            // mixes up fields; for example _tmpCountryUuid and _tmpCityUuid are both Strings.
            _result = new HotelEntity(_tmpId,_tmpName,_tmpLegacyId,_tmpUuid,_tmpHasDefaultPicture,_tmpCityName,_tmpLatitude,_tmpLongitude,_tmpLastViewed_1,_tmpRating,_tmpRecommendation,_tmpStars,_tmpCountPictures,_tmpCountVideos,_tmpCountReviews,_tmpCountCheck,_tmpFavorite,_tmpAwardYear,_tmpCountryName,_tmpLatestAwardYear,_tmpLatestAwardCategory,_tmpRegionName,_tmpRegionUuid,_tmpAddedToFavoritesAt_1,_tmpFavoriteSynchronized,_tmpCountryUuid,_tmpCityUuid,_tmpAddress);
          } else {
            // No row means the continuation resumes with null, not with an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every path, including when a
          // column lookup throws. After release, _statement must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Loads every hotel whose _id appears in the list and resumes with them as a list.
  @Override
  public Object getByIds(final List<Long> ids,
      final Continuation<? super List<HotelEntity>> continuation) {
    // Builds the SQL at call time because the number of placeholders depends on the list. For
    // example, ids [3, 7, 9] give "SELECT * FROM Hotel WHERE _id IN (?,?,?)" with arguments 1 to
    // 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Hotel WHERE _id IN (");
    // Passing a null list throws a NullPointerException here, before any query is created.
    final int _inputSize = ids.size();
    // Appends one placeholder per id, separated by commas. An empty list gives "IN ()", which
    // SQLite accepts and treats as matching no row, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because the query has no other parameters. The list
    // must stay within SQLite's limit on bound parameters, or the query fails.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids in list order from index 1. The list is read once, here, so changes made to it
    // after this call do not affect the query.
    for (Long _item : ids) {
      // A null element binds NULL, and `_id IN (NULL)` matches nothing, so null entries add no
      // rows. A duplicated id still matches its row only once.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The signal lets cancelling the coroutine stop this query, just as in getById.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HotelEntity>>() {
      @Override
      public List<HotelEntity> call() throws Exception {
        // There is no ORDER BY, so the returned rows need not follow the order of ids in the list.
        // Callers that need that order must rearrange the result themselves.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
          final int _cursorIndexOfLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "LEGACY_ID");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
          final int _cursorIndexOfHasDefaultPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_DEFAULT_PICTURE");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "CITY_NAME");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
          final int _cursorIndexOfLastViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_VIEWED");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "RATING");
          final int _cursorIndexOfRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "RECOMMENDATION");
          final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "STARS");
          final int _cursorIndexOfCountPictures = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT_PICTURES");
          final int _cursorIndexOfCountVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT_VIDEOS");
          final int _cursorIndexOfCountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT_REVIEWS");
          final int _cursorIndexOfCountCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT_CHECK");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITE");
          final int _cursorIndexOfAwardYear = CursorUtil.getColumnIndexOrThrow(_cursor, "AWARD_YEAR");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_NAME");
          final int _cursorIndexOfLatestAwardYear = CursorUtil.getColumnIndexOrThrow(_cursor, "LATEST_AWARD_YEAR");
          final int _cursorIndexOfLatestAwardCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "LATEST_AWARD_CATEGORY");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION_NAME");
          final int _cursorIndexOfRegionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION_UUID");
          final int _cursorIndexOfAddedToFavoritesAt = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITED_AT");
          final int _cursorIndexOfFavoriteSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITE_SYNCHRONIZED");
          final int _cursorIndexOfCountryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_UUID");
          final int _cursorIndexOfCityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "CITY_UUID");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
          // The list is sized up front from the cursor's row count, so it does not have to grow
          // while rows are added.
          final List<HotelEntity> _result = new ArrayList<HotelEntity>(_cursor.getCount());
          // A fresh cursor sits before the first row, so moveToNext both advances and ends the
          // loop when rows run out. No rows leaves the list empty.
          while(_cursor.moveToNext()) {
            final HotelEntity _item_1;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpLegacyId;
            if (_cursor.isNull(_cursorIndexOfLegacyId)) {
              _tmpLegacyId = null;
            } else {
              _tmpLegacyId = _cursor.getLong(_cursorIndexOfLegacyId);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Boolean _tmpHasDefaultPicture;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasDefaultPicture)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasDefaultPicture);
            }
            if (_tmp == null) {
              _tmpHasDefaultPicture = null;
            } else {
              _tmpHasDefaultPicture = _tmp != 0;
            }
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            // LATITUDE and LONGITUDE are read with getDouble, matching the bindDouble used when
            // writing. The double therefore comes back exactly as it was stored.
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Long _tmpLastViewed;
            if (_cursor.isNull(_cursorIndexOfLastViewed)) {
              _tmpLastViewed = null;
            } else {
              _tmpLastViewed = _cursor.getLong(_cursorIndexOfLastViewed);
            }
            final Date _tmpLastViewed_1 = __timestampConverter.fromTimestamp(_tmpLastViewed);
            final Float _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
            }
            final Float _tmpRecommendation;
            if (_cursor.isNull(_cursorIndexOfRecommendation)) {
              _tmpRecommendation = null;
            } else {
              _tmpRecommendation = _cursor.getFloat(_cursorIndexOfRecommendation);
            }
            final Float _tmpStars;
            if (_cursor.isNull(_cursorIndexOfStars)) {
              _tmpStars = null;
            } else {
              _tmpStars = _cursor.getFloat(_cursorIndexOfStars);
            }
            final Integer _tmpCountPictures;
            if (_cursor.isNull(_cursorIndexOfCountPictures)) {
              _tmpCountPictures = null;
            } else {
              _tmpCountPictures = _cursor.getInt(_cursorIndexOfCountPictures);
            }
            final Integer _tmpCountVideos;
            if (_cursor.isNull(_cursorIndexOfCountVideos)) {
              _tmpCountVideos = null;
            } else {
              _tmpCountVideos = _cursor.getInt(_cursorIndexOfCountVideos);
            }
            final Integer _tmpCountReviews;
            if (_cursor.isNull(_cursorIndexOfCountReviews)) {
              _tmpCountReviews = null;
            } else {
              _tmpCountReviews = _cursor.getInt(_cursorIndexOfCountReviews);
            }
            final Integer _tmpCountCheck;
            if (_cursor.isNull(_cursorIndexOfCountCheck)) {
              _tmpCountCheck = null;
            } else {
              _tmpCountCheck = _cursor.getInt(_cursorIndexOfCountCheck);
            }
            final Boolean _tmpFavorite;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            if (_tmp_1 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_1 != 0;
            }
            final Integer _tmpAwardYear;
            if (_cursor.isNull(_cursorIndexOfAwardYear)) {
              _tmpAwardYear = null;
            } else {
              _tmpAwardYear = _cursor.getInt(_cursorIndexOfAwardYear);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final Integer _tmpLatestAwardYear;
            if (_cursor.isNull(_cursorIndexOfLatestAwardYear)) {
              _tmpLatestAwardYear = null;
            } else {
              _tmpLatestAwardYear = _cursor.getInt(_cursorIndexOfLatestAwardYear);
            }
            final String _tmpLatestAwardCategory;
            if (_cursor.isNull(_cursorIndexOfLatestAwardCategory)) {
              _tmpLatestAwardCategory = null;
            } else {
              _tmpLatestAwardCategory = _cursor.getString(_cursorIndexOfLatestAwardCategory);
            }
            final String _tmpRegionName;
            if (_cursor.isNull(_cursorIndexOfRegionName)) {
              _tmpRegionName = null;
            } else {
              _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            }
            final String _tmpRegionUuid;
            if (_cursor.isNull(_cursorIndexOfRegionUuid)) {
              _tmpRegionUuid = null;
            } else {
              _tmpRegionUuid = _cursor.getString(_cursorIndexOfRegionUuid);
            }
            final Long _tmpAddedToFavoritesAt;
            if (_cursor.isNull(_cursorIndexOfAddedToFavoritesAt)) {
              _tmpAddedToFavoritesAt = null;
            } else {
              _tmpAddedToFavoritesAt = _cursor.getLong(_cursorIndexOfAddedToFavoritesAt);
            }
            // FAVORITED_AT is rebuilt into a Date in the same way as LAST_VIEWED. A NULL column
            // passes a null Long to fromTimestamp.
            final Date _tmpAddedToFavoritesAt_1 = __timestampConverter.fromTimestamp(_tmpAddedToFavoritesAt);
            final Boolean _tmpFavoriteSynchronized;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFavoriteSynchronized)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfFavoriteSynchronized);
            }
            if (_tmp_2 == null) {
              _tmpFavoriteSynchronized = null;
            } else {
              _tmpFavoriteSynchronized = _tmp_2 != 0;
            }
            final String _tmpCountryUuid;
            if (_cursor.isNull(_cursorIndexOfCountryUuid)) {
              _tmpCountryUuid = null;
            } else {
              _tmpCountryUuid = _cursor.getString(_cursorIndexOfCountryUuid);
            }
            final String _tmpCityUuid;
            if (_cursor.isNull(_cursorIndexOfCityUuid)) {
              _tmpCityUuid = null;
            } else {
              _tmpCityUuid = _cursor.getString(_cursorIndexOfCityUuid);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item_1 = new HotelEntity(_tmpId,_tmpName,_tmpLegacyId,_tmpUuid,_tmpHasDefaultPicture,_tmpCityName,_tmpLatitude,_tmpLongitude,_tmpLastViewed_1,_tmpRating,_tmpRecommendation,_tmpStars,_tmpCountPictures,_tmpCountVideos,_tmpCountReviews,_tmpCountCheck,_tmpFavorite,_tmpAwardYear,_tmpCountryName,_tmpLatestAwardYear,_tmpLatestAwardCategory,_tmpRegionName,_tmpRegionUuid,_tmpAddedToFavoritesAt_1,_tmpFavoriteSynchronized,_tmpCountryUuid,_tmpCityUuid,_tmpAddress);
            // Each row becomes its own HotelEntity. Rows are added in cursor order.
            _result.add(_item_1);
          }
          // The result is an empty list, never null, when nothing matched.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up one hotel by its UUID column and resumes with it, or with null when no row matches.
  @Override
  public Object getByUuid(final String uuid, final Continuation<? super HotelEntity> continuation) {
    // UUID is matched with `=`. If several rows share one UUID, LIMIT 1 returns one of them
    // without a defined choice, because the query has no ORDER BY.
    final String _sql = "SELECT * FROM Hotel WHERE UUID = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL, and `UUID = NULL` is never true in SQL. The call then resumes with
    // null rather than finding rows whose UUID is NULL.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HotelEntity>() {
      @Override
      public HotelEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
          final int _cursorIndexOfLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "LEGACY_ID");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
          final int _cursorIndexOfHasDefaultPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_DEFAULT_PICTURE");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "CITY_NAME");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
          final int _cursorIndexOfLastViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_VIEWED");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "RATING");
          final int _cursorIndexOfRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "RECOMMENDATION");
          final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "STARS");
          final int _cursorIndexOfCountPictures = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT_PICTURES");
          final int _cursorIndexOfCountVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT_VIDEOS");
          final int _cursorIndexOfCountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT_REVIEWS");
          final int _cursorIndexOfCountCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT_CHECK");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITE");
          final int _cursorIndexOfAwardYear = CursorUtil.getColumnIndexOrThrow(_cursor, "AWARD_YEAR");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_NAME");
          final int _cursorIndexOfLatestAwardYear = CursorUtil.getColumnIndexOrThrow(_cursor, "LATEST_AWARD_YEAR");
          final int _cursorIndexOfLatestAwardCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "LATEST_AWARD_CATEGORY");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION_NAME");
          final int _cursorIndexOfRegionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION_UUID");
          final int _cursorIndexOfAddedToFavoritesAt = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITED_AT");
          final int _cursorIndexOfFavoriteSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITE_SYNCHRONIZED");
          final int _cursorIndexOfCountryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_UUID");
          final int _cursorIndexOfCityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "CITY_UUID");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
          final HotelEntity _result;
          // Only the first row is converted. Any further rows are excluded by LIMIT 1, so no
          // second row exists to check.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpLegacyId;
            if (_cursor.isNull(_cursorIndexOfLegacyId)) {
              _tmpLegacyId = null;
            } else {
              _tmpLegacyId = _cursor.getLong(_cursorIndexOfLegacyId);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Boolean _tmpHasDefaultPicture;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasDefaultPicture)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasDefaultPicture);
            }
            if (_tmp == null) {
              _tmpHasDefaultPicture = null;
            } else {
              _tmpHasDefaultPicture = _tmp != 0;
            }
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Long _tmpLastViewed;
            if (_cursor.isNull(_cursorIndexOfLastViewed)) {
              _tmpLastViewed = null;
            } else {
              _tmpLastViewed = _cursor.getLong(_cursorIndexOfLastViewed);
            }
            final Date _tmpLastViewed_1 = __timestampConverter.fromTimestamp(_tmpLastViewed);
            final Float _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
            }
            final Float _tmpRecommendation;
            if (_cursor.isNull(_cursorIndexOfRecommendation)) {
              _tmpRecommendation = null;
            } else {
              _tmpRecommendation = _cursor.getFloat(_cursorIndexOfRecommendation);
            }
            final Float _tmpStars;
            if (_cursor.isNull(_cursorIndexOfStars)) {
              _tmpStars = null;
            } else {
              _tmpStars = _cursor.getFloat(_cursorIndexOfStars);
            }
            final Integer _tmpCountPictures;
            if (_cursor.isNull(_cursorIndexOfCountPictures)) {
              _tmpCountPictures = null;
            } else {
              _tmpCountPictures = _cursor.getInt(_cursorIndexOfCountPictures);
            }
            final Integer _tmpCountVideos;
            if (_cursor.isNull(_cursorIndexOfCountVideos)) {
              _tmpCountVideos = null;
            } else {
              _tmpCountVideos = _cursor.getInt(_cursorIndexOfCountVideos);
            }
            final Integer _tmpCountReviews;
            if (_cursor.isNull(_cursorIndexOfCountReviews)) {
              _tmpCountReviews = null;
            } else {
              _tmpCountReviews = _cursor.getInt(_cursorIndexOfCountReviews);
            }
            final Integer _tmpCountCheck;
            if (_cursor.isNull(_cursorIndexOfCountCheck)) {
              _tmpCountCheck = null;
            } else {
              _tmpCountCheck = _cursor.getInt(_cursorIndexOfCountCheck);
            }
            final Boolean _tmpFavorite;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            if (_tmp_1 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_1 != 0;
            }
            final Integer _tmpAwardYear;
            if (_cursor.isNull(_cursorIndexOfAwardYear)) {
              _tmpAwardYear = null;
            } else {
              _tmpAwardYear = _cursor.getInt(_cursorIndexOfAwardYear);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final Integer _tmpLatestAwardYear;
            if (_cursor.isNull(_cursorIndexOfLatestAwardYear)) {
              _tmpLatestAwardYear = null;
            } else {
              _tmpLatestAwardYear = _cursor.getInt(_cursorIndexOfLatestAwardYear);
            }
            final String _tmpLatestAwardCategory;
            if (_cursor.isNull(_cursorIndexOfLatestAwardCategory)) {
              _tmpLatestAwardCategory = null;
            } else {
              _tmpLatestAwardCategory = _cursor.getString(_cursorIndexOfLatestAwardCategory);
            }
            final String _tmpRegionName;
            if (_cursor.isNull(_cursorIndexOfRegionName)) {
              _tmpRegionName = null;
            } else {
              _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            }
            final String _tmpRegionUuid;
            if (_cursor.isNull(_cursorIndexOfRegionUuid)) {
              _tmpRegionUuid = null;
            } else {
              _tmpRegionUuid = _cursor.getString(_cursorIndexOfRegionUuid);
            }
            final Long _tmpAddedToFavoritesAt;
            if (_cursor.isNull(_cursorIndexOfAddedToFavoritesAt)) {
              _tmpAddedToFavoritesAt = null;
            } else {
              _tmpAddedToFavoritesAt = _cursor.getLong(_cursorIndexOfAddedToFavoritesAt);
            }
            final Date _tmpAddedToFavoritesAt_1 = __timestampConverter.fromTimestamp(_tmpAddedToFavoritesAt);
            final Boolean _tmpFavoriteSynchronized;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFavoriteSynchronized)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfFavoriteSynchronized);
            }
            if (_tmp_2 == null) {
              _tmpFavoriteSynchronized = null;
            } else {
              _tmpFavoriteSynchronized = _tmp_2 != 0;
            }
            final String _tmpCountryUuid;
            if (_cursor.isNull(_cursorIndexOfCountryUuid)) {
              _tmpCountryUuid = null;
            } else {
              _tmpCountryUuid = _cursor.getString(_cursorIndexOfCountryUuid);
            }
            final String _tmpCityUuid;
            if (_cursor.isNull(_cursorIndexOfCityUuid)) {
              _tmpCityUuid = null;
            } else {
              _tmpCityUuid = _cursor.getString(_cursorIndexOfCityUuid);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _result = new HotelEntity(_tmpId,_tmpName,_tmpLegacyId,_tmpUuid,_tmpHasDefaultPicture,_tmpCityName,_tmpLatitude,_tmpLongitude,_tmpLastViewed_1,_tmpRating,_tmpRecommendation,_tmpStars,_tmpCountPictures,_tmpCountVideos,_tmpCountReviews,_tmpCountCheck,_tmpFavorite,_tmpAwardYear,_tmpCountryName,_tmpLatestAwardYear,_tmpLatestAwardCategory,_tmpRegionName,_tmpRegionUuid,_tmpAddedToFavoritesAt_1,_tmpFavoriteSynchronized,_tmpCountryUuid,_tmpCityUuid,_tmpAddress);
          } else {
            // No hotel with that UUID leads to a null result.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Among the rows with the given UUID, returns the one viewed most recently, or null when none
  // match.
  @Override
  public Object getLastViewedByUuid(final String uuid,
      final Continuation<? super HotelEntity> continuation) {
    // Rows are sorted by the stored LAST_VIEWED number, newest first. SQLite treats NULL as
    // smaller than any value, so rows never viewed sort last; a row with no viewed time is
    // returned only when no row with that UUID has one.
    final String _sql = "SELECT * FROM Hotel WHERE UUID = ? ORDER BY LAST_VIEWED DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getByUuid, a null uuid binds NULL and matches no row, so the call resumes with null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HotelEntity>() {
      @Override
      public HotelEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
          final int _cursorIndexOfLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "LEGACY_ID");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
          final int _cursorIndexOfHasDefaultPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_DEFAULT_PICTURE");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "CITY_NAME");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
          final int _cursorIndexOfLastViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_VIEWED");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "RATING");
          final int _cursorIndexOfRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "RECOMMENDATION");
          final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "STARS");
          final int _cursorIndexOfCountPictures = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT_PICTURES");
          final int _cursorIndexOfCountVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT_VIDEOS");
          final int _cursorIndexOfCountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT_REVIEWS");
          final int _cursorIndexOfCountCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT_CHECK");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITE");
          final int _cursorIndexOfAwardYear = CursorUtil.getColumnIndexOrThrow(_cursor, "AWARD_YEAR");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_NAME");
          final int _cursorIndexOfLatestAwardYear = CursorUtil.getColumnIndexOrThrow(_cursor, "LATEST_AWARD_YEAR");
          final int _cursorIndexOfLatestAwardCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "LATEST_AWARD_CATEGORY");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION_NAME");
          final int _cursorIndexOfRegionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION_UUID");
          final int _cursorIndexOfAddedToFavoritesAt = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITED_AT");
          final int _cursorIndexOfFavoriteSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITE_SYNCHRONIZED");
          final int _cursorIndexOfCountryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_UUID");
          final int _cursorIndexOfCityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "CITY_UUID");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
          final HotelEntity _result;
          // moveToFirst lands on the newest match thanks to the ORDER BY. The result is that row
          // converted, or null when there is no match.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpLegacyId;
            if (_cursor.isNull(_cursorIndexOfLegacyId)) {
              _tmpLegacyId = null;
            } else {
              _tmpLegacyId = _cursor.getLong(_cursorIndexOfLegacyId);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Boolean _tmpHasDefaultPicture;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasDefaultPicture)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasDefaultPicture);
            }
            if (_tmp == null) {
              _tmpHasDefaultPicture = null;
            } else {
              _tmpHasDefaultPicture = _tmp != 0;
            }
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Long _tmpLastViewed;
            if (_cursor.isNull(_cursorIndexOfLastViewed)) {
              _tmpLastViewed = null;
            } else {
              _tmpLastViewed = _cursor.getLong(_cursorIndexOfLastViewed);
            }
            final Date _tmpLastViewed_1 = __timestampConverter.fromTimestamp(_tmpLastViewed);
            final Float _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
            }
            final Float _tmpRecommendation;
            if (_cursor.isNull(_cursorIndexOfRecommendation)) {
              _tmpRecommendation = null;
            } else {
              _tmpRecommendation = _cursor.getFloat(_cursorIndexOfRecommendation);
            }
            final Float _tmpStars;
            if (_cursor.isNull(_cursorIndexOfStars)) {
              _tmpStars = null;
            } else {
              _tmpStars = _cursor.getFloat(_cursorIndexOfStars);
            }
            final Integer _tmpCountPictures;
            if (_cursor.isNull(_cursorIndexOfCountPictures)) {
              _tmpCountPictures = null;
            } else {
              _tmpCountPictures = _cursor.getInt(_cursorIndexOfCountPictures);
            }
            final Integer _tmpCountVideos;
            if (_cursor.isNull(_cursorIndexOfCountVideos)) {
              _tmpCountVideos = null;
            } else {
              _tmpCountVideos = _cursor.getInt(_cursorIndexOfCountVideos);
            }
            final Integer _tmpCountReviews;
            if (_cursor.isNull(_cursorIndexOfCountReviews)) {
              _tmpCountReviews = null;
            } else {
              _tmpCountReviews = _cursor.getInt(_cursorIndexOfCountReviews);
            }
            final Integer _tmpCountCheck;
            if (_cursor.isNull(_cursorIndexOfCountCheck)) {
              _tmpCountCheck = null;
            } else {
              _tmpCountCheck = _cursor.getInt(_cursorIndexOfCountCheck);
            }
            final Boolean _tmpFavorite;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            if (_tmp_1 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_1 != 0;
            }
            final Integer _tmpAwardYear;
            if (_cursor.isNull(_cursorIndexOfAwardYear)) {
              _tmpAwardYear = null;
            } else {
              _tmpAwardYear = _cursor.getInt(_cursorIndexOfAwardYear);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final Integer _tmpLatestAwardYear;
            if (_cursor.isNull(_cursorIndexOfLatestAwardYear)) {
              _tmpLatestAwardYear = null;
            } else {
              _tmpLatestAwardYear = _cursor.getInt(_cursorIndexOfLatestAwardYear);
            }
            final String _tmpLatestAwardCategory;
            if (_cursor.isNull(_cursorIndexOfLatestAwardCategory)) {
              _tmpLatestAwardCategory = null;
            } else {
              _tmpLatestAwardCategory = _cursor.getString(_cursorIndexOfLatestAwardCategory);
            }
            final String _tmpRegionName;
            if (_cursor.isNull(_cursorIndexOfRegionName)) {
              _tmpRegionName = null;
            } else {
              _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            }
            final String _tmpRegionUuid;
            if (_cursor.isNull(_cursorIndexOfRegionUuid)) {
              _tmpRegionUuid = null;
            } else {
              _tmpRegionUuid = _cursor.getString(_cursorIndexOfRegionUuid);
            }
            final Long _tmpAddedToFavoritesAt;
            if (_cursor.isNull(_cursorIndexOfAddedToFavoritesAt)) {
              _tmpAddedToFavoritesAt = null;
            } else {
              _tmpAddedToFavoritesAt = _cursor.getLong(_cursorIndexOfAddedToFavoritesAt);
            }
            final Date _tmpAddedToFavoritesAt_1 = __timestampConverter.fromTimestamp(_tmpAddedToFavoritesAt);
            final Boolean _tmpFavoriteSynchronized;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFavoriteSynchronized)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfFavoriteSynchronized);
            }
            if (_tmp_2 == null) {
              _tmpFavoriteSynchronized = null;
            } else {
              _tmpFavoriteSynchronized = _tmp_2 != 0;
            }
            final String _tmpCountryUuid;
            if (_cursor.isNull(_cursorIndexOfCountryUuid)) {
              _tmpCountryUuid = null;
            } else {
              _tmpCountryUuid = _cursor.getString(_cursorIndexOfCountryUuid);
            }
            final String _tmpCityUuid;
            if (_cursor.isNull(_cursorIndexOfCityUuid)) {
              _tmpCityUuid = null;
            } else {
              _tmpCityUuid = _cursor.getString(_cursorIndexOfCityUuid);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _result = new HotelEntity(_tmpId,_tmpName,_tmpLegacyId,_tmpUuid,_tmpHasDefaultPicture,_tmpCityName,_tmpLatitude,_tmpLongitude,_tmpLastViewed_1,_tmpRating,_tmpRecommendation,_tmpStars,_tmpCountPictures,_tmpCountVideos,_tmpCountReviews,_tmpCountCheck,_tmpFavorite,_tmpAwardYear,_tmpCountryName,_tmpLatestAwardYear,_tmpLatestAwardCategory,_tmpRegionName,_tmpRegionUuid,_tmpAddedToFavoritesAt_1,_tmpFavoriteSynchronized,_tmpCountryUuid,_tmpCityUuid,_tmpAddress);
          } else {
            // No matching UUID means null, the same outcome as getByUuid.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every hotel currently marked as a favourite.
  @Override
  public Object getFavorites(final Continuation<? super List<HotelEntity>> continuation) {
    // IS works like `=` but also handles NULL. Only rows storing exactly 1 match; rows with 0 or
    // NULL are left out, and a true favorite is always written as 1 by both bind methods.
    final String _sql = "SELECT * FROM Hotel WHERE FAVORITE IS 1";
    // The query takes no arguments, so the pooled statement is acquired with a count of zero and
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HotelEntity>>() {
      @Override
      public List<HotelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
          final int _cursorIndexOfLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "LEGACY_ID");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
          final int _cursorIndexOfHasDefaultPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_DEFAULT_PICTURE");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "CITY_NAME");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
          final int _cursorIndexOfLastViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_VIEWED");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "RATING");
          final int _cursorIndexOfRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "RECOMMENDATION");
          final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "STARS");
          final int _cursorIndexOfCountPictures = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT_PICTURES");
          final int _cursorIndexOfCountVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT_VIDEOS");
          final int _cursorIndexOfCountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT_REVIEWS");
          final int _cursorIndexOfCountCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT_CHECK");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITE");
          final int _cursorIndexOfAwardYear = CursorUtil.getColumnIndexOrThrow(_cursor, "AWARD_YEAR");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_NAME");
          final int _cursorIndexOfLatestAwardYear = CursorUtil.getColumnIndexOrThrow(_cursor, "LATEST_AWARD_YEAR");
          final int _cursorIndexOfLatestAwardCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "LATEST_AWARD_CATEGORY");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION_NAME");
          final int _cursorIndexOfRegionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION_UUID");
          final int _cursorIndexOfAddedToFavoritesAt = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITED_AT");
          final int _cursorIndexOfFavoriteSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITE_SYNCHRONIZED");
          final int _cursorIndexOfCountryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_UUID");
          final int _cursorIndexOfCityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "CITY_UUID");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
          // There is no ORDER BY, so the order of favourites follows whatever SQLite returns.
          // Callers that need them sorted by FAVORITED_AT must sort them themselves.
          final List<HotelEntity> _result = new ArrayList<HotelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HotelEntity _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpLegacyId;
            if (_cursor.isNull(_cursorIndexOfLegacyId)) {
              _tmpLegacyId = null;
            } else {
              _tmpLegacyId = _cursor.getLong(_cursorIndexOfLegacyId);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Boolean _tmpHasDefaultPicture;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasDefaultPicture)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasDefaultPicture);
            }
            if (_tmp == null) {
              _tmpHasDefaultPicture = null;
            } else {
              _tmpHasDefaultPicture = _tmp != 0;
            }
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Long _tmpLastViewed;
            if (_cursor.isNull(_cursorIndexOfLastViewed)) {
              _tmpLastViewed = null;
            } else {
              _tmpLastViewed = _cursor.getLong(_cursorIndexOfLastViewed);
            }
            final Date _tmpLastViewed_1 = __timestampConverter.fromTimestamp(_tmpLastViewed);
            final Float _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
            }
            final Float _tmpRecommendation;
            if (_cursor.isNull(_cursorIndexOfRecommendation)) {
              _tmpRecommendation = null;
            } else {
              _tmpRecommendation = _cursor.getFloat(_cursorIndexOfRecommendation);
            }
            final Float _tmpStars;
            if (_cursor.isNull(_cursorIndexOfStars)) {
              _tmpStars = null;
            } else {
              _tmpStars = _cursor.getFloat(_cursorIndexOfStars);
            }
            final Integer _tmpCountPictures;
            if (_cursor.isNull(_cursorIndexOfCountPictures)) {
              _tmpCountPictures = null;
            } else {
              _tmpCountPictures = _cursor.getInt(_cursorIndexOfCountPictures);
            }
            final Integer _tmpCountVideos;
            if (_cursor.isNull(_cursorIndexOfCountVideos)) {
              _tmpCountVideos = null;
            } else {
              _tmpCountVideos = _cursor.getInt(_cursorIndexOfCountVideos);
            }
            final Integer _tmpCountReviews;
            if (_cursor.isNull(_cursorIndexOfCountReviews)) {
              _tmpCountReviews = null;
            } else {
              _tmpCountReviews = _cursor.getInt(_cursorIndexOfCountReviews);
            }
            final Integer _tmpCountCheck;
            if (_cursor.isNull(_cursorIndexOfCountCheck)) {
              _tmpCountCheck = null;
            } else {
              _tmpCountCheck = _cursor.getInt(_cursorIndexOfCountCheck);
            }
            final Boolean _tmpFavorite;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            if (_tmp_1 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_1 != 0;
            }
            final Integer _tmpAwardYear;
            if (_cursor.isNull(_cursorIndexOfAwardYear)) {
              _tmpAwardYear = null;
            } else {
              _tmpAwardYear = _cursor.getInt(_cursorIndexOfAwardYear);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final Integer _tmpLatestAwardYear;
            if (_cursor.isNull(_cursorIndexOfLatestAwardYear)) {
              _tmpLatestAwardYear = null;
            } else {
              _tmpLatestAwardYear = _cursor.getInt(_cursorIndexOfLatestAwardYear);
            }
            final String _tmpLatestAwardCategory;
            if (_cursor.isNull(_cursorIndexOfLatestAwardCategory)) {
              _tmpLatestAwardCategory = null;
            } else {
              _tmpLatestAwardCategory = _cursor.getString(_cursorIndexOfLatestAwardCategory);
            }
            final String _tmpRegionName;
            if (_cursor.isNull(_cursorIndexOfRegionName)) {
              _tmpRegionName = null;
            } else {
              _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            }
            final String _tmpRegionUuid;
            if (_cursor.isNull(_cursorIndexOfRegionUuid)) {
              _tmpRegionUuid = null;
            } else {
              _tmpRegionUuid = _cursor.getString(_cursorIndexOfRegionUuid);
            }
            final Long _tmpAddedToFavoritesAt;
            if (_cursor.isNull(_cursorIndexOfAddedToFavoritesAt)) {
              _tmpAddedToFavoritesAt = null;
            } else {
              _tmpAddedToFavoritesAt = _cursor.getLong(_cursorIndexOfAddedToFavoritesAt);
            }
            final Date _tmpAddedToFavoritesAt_1 = __timestampConverter.fromTimestamp(_tmpAddedToFavoritesAt);
            final Boolean _tmpFavoriteSynchronized;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFavoriteSynchronized)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfFavoriteSynchronized);
            }
            if (_tmp_2 == null) {
              _tmpFavoriteSynchronized = null;
            } else {
              _tmpFavoriteSynchronized = _tmp_2 != 0;
            }
            final String _tmpCountryUuid;
            if (_cursor.isNull(_cursorIndexOfCountryUuid)) {
              _tmpCountryUuid = null;
            } else {
              _tmpCountryUuid = _cursor.getString(_cursorIndexOfCountryUuid);
            }
            final String _tmpCityUuid;
            if (_cursor.isNull(_cursorIndexOfCityUuid)) {
              _tmpCityUuid = null;
            } else {
              _tmpCityUuid = _cursor.getString(_cursorIndexOfCityUuid);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item = new HotelEntity(_tmpId,_tmpName,_tmpLegacyId,_tmpUuid,_tmpHasDefaultPicture,_tmpCityName,_tmpLatitude,_tmpLongitude,_tmpLastViewed_1,_tmpRating,_tmpRecommendation,_tmpStars,_tmpCountPictures,_tmpCountVideos,_tmpCountReviews,_tmpCountCheck,_tmpFavorite,_tmpAwardYear,_tmpCountryName,_tmpLatestAwardYear,_tmpLatestAwardCategory,_tmpRegionName,_tmpRegionUuid,_tmpAddedToFavoritesAt_1,_tmpFavoriteSynchronized,_tmpCountryUuid,_tmpCityUuid,_tmpAddress);
            _result.add(_item);
          }
          // The list is empty, not null, when there are no favourites, for example right after
          // removeAllFavorites.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns at most limit hotels that have both a viewed time and a UUID, newest first.
  @Override
  public Object getLastViewed(final int limit,
      final Continuation<? super List<HotelEntity>> continuation) {
    // Rows without a viewed time or without a UUID are left out before sorting. For example, with
    // eight rows carrying both values, two with a NULL UUID and a limit of 5, the result is the
    // five newest of those eight.
    final String _sql = "SELECT * FROM Hotel WHERE LAST_VIEWED IS NOT NULL AND UUID IS NOT NULL ORDER BY LAST_VIEWED DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound as a number. A limit of 0 returns an empty list, and a negative limit
    // means no upper bound in SQLite, so all qualifying rows come back.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HotelEntity>>() {
      @Override
      public List<HotelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
          final int _cursorIndexOfLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "LEGACY_ID");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
          final int _cursorIndexOfHasDefaultPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_DEFAULT_PICTURE");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "CITY_NAME");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
          final int _cursorIndexOfLastViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_VIEWED");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "RATING");
          final int _cursorIndexOfRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "RECOMMENDATION");
          final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "STARS");
          final int _cursorIndexOfCountPictures = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT_PICTURES");
          final int _cursorIndexOfCountVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT_VIDEOS");
          final int _cursorIndexOfCountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT_REVIEWS");
          final int _cursorIndexOfCountCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT_CHECK");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITE");
          final int _cursorIndexOfAwardYear = CursorUtil.getColumnIndexOrThrow(_cursor, "AWARD_YEAR");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_NAME");
          final int _cursorIndexOfLatestAwardYear = CursorUtil.getColumnIndexOrThrow(_cursor, "LATEST_AWARD_YEAR");
          final int _cursorIndexOfLatestAwardCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "LATEST_AWARD_CATEGORY");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION_NAME");
          final int _cursorIndexOfRegionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION_UUID");
          final int _cursorIndexOfAddedToFavoritesAt = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITED_AT");
          final int _cursorIndexOfFavoriteSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITE_SYNCHRONIZED");
          final int _cursorIndexOfCountryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_UUID");
          final int _cursorIndexOfCityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "CITY_UUID");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
          final List<HotelEntity> _result = new ArrayList<HotelEntity>(_cursor.getCount());
          // Rows arrive newest first, so the list keeps that order as they are appended.
          while(_cursor.moveToNext()) {
            final HotelEntity _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpLegacyId;
            if (_cursor.isNull(_cursorIndexOfLegacyId)) {
              _tmpLegacyId = null;
            } else {
              _tmpLegacyId = _cursor.getLong(_cursorIndexOfLegacyId);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Boolean _tmpHasDefaultPicture;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasDefaultPicture)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasDefaultPicture);
            }
            if (_tmp == null) {
              _tmpHasDefaultPicture = null;
            } else {
              _tmpHasDefaultPicture = _tmp != 0;
            }
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Long _tmpLastViewed;
            if (_cursor.isNull(_cursorIndexOfLastViewed)) {
              _tmpLastViewed = null;
            } else {
              _tmpLastViewed = _cursor.getLong(_cursorIndexOfLastViewed);
            }
            // The WHERE clause guarantees LAST_VIEWED is non-null here. This date conversion
            // therefore always receives an actual stored number.
            final Date _tmpLastViewed_1 = __timestampConverter.fromTimestamp(_tmpLastViewed);
            final Float _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
            }
            final Float _tmpRecommendation;
            if (_cursor.isNull(_cursorIndexOfRecommendation)) {
              _tmpRecommendation = null;
            } else {
              _tmpRecommendation = _cursor.getFloat(_cursorIndexOfRecommendation);
            }
            final Float _tmpStars;
            if (_cursor.isNull(_cursorIndexOfStars)) {
              _tmpStars = null;
            } else {
              _tmpStars = _cursor.getFloat(_cursorIndexOfStars);
            }
            final Integer _tmpCountPictures;
            if (_cursor.isNull(_cursorIndexOfCountPictures)) {
              _tmpCountPictures = null;
            } else {
              _tmpCountPictures = _cursor.getInt(_cursorIndexOfCountPictures);
            }
            final Integer _tmpCountVideos;
            if (_cursor.isNull(_cursorIndexOfCountVideos)) {
              _tmpCountVideos = null;
            } else {
              _tmpCountVideos = _cursor.getInt(_cursorIndexOfCountVideos);
            }
            final Integer _tmpCountReviews;
            if (_cursor.isNull(_cursorIndexOfCountReviews)) {
              _tmpCountReviews = null;
            } else {
              _tmpCountReviews = _cursor.getInt(_cursorIndexOfCountReviews);
            }
            final Integer _tmpCountCheck;
            if (_cursor.isNull(_cursorIndexOfCountCheck)) {
              _tmpCountCheck = null;
            } else {
              _tmpCountCheck = _cursor.getInt(_cursorIndexOfCountCheck);
            }
            final Boolean _tmpFavorite;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            if (_tmp_1 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_1 != 0;
            }
            final Integer _tmpAwardYear;
            if (_cursor.isNull(_cursorIndexOfAwardYear)) {
              _tmpAwardYear = null;
            } else {
              _tmpAwardYear = _cursor.getInt(_cursorIndexOfAwardYear);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final Integer _tmpLatestAwardYear;
            if (_cursor.isNull(_cursorIndexOfLatestAwardYear)) {
              _tmpLatestAwardYear = null;
            } else {
              _tmpLatestAwardYear = _cursor.getInt(_cursorIndexOfLatestAwardYear);
            }
            final String _tmpLatestAwardCategory;
            if (_cursor.isNull(_cursorIndexOfLatestAwardCategory)) {
              _tmpLatestAwardCategory = null;
            } else {
              _tmpLatestAwardCategory = _cursor.getString(_cursorIndexOfLatestAwardCategory);
            }
            final String _tmpRegionName;
            if (_cursor.isNull(_cursorIndexOfRegionName)) {
              _tmpRegionName = null;
            } else {
              _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            }
            final String _tmpRegionUuid;
            if (_cursor.isNull(_cursorIndexOfRegionUuid)) {
              _tmpRegionUuid = null;
            } else {
              _tmpRegionUuid = _cursor.getString(_cursorIndexOfRegionUuid);
            }
            final Long _tmpAddedToFavoritesAt;
            if (_cursor.isNull(_cursorIndexOfAddedToFavoritesAt)) {
              _tmpAddedToFavoritesAt = null;
            } else {
              _tmpAddedToFavoritesAt = _cursor.getLong(_cursorIndexOfAddedToFavoritesAt);
            }
            final Date _tmpAddedToFavoritesAt_1 = __timestampConverter.fromTimestamp(_tmpAddedToFavoritesAt);
            final Boolean _tmpFavoriteSynchronized;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFavoriteSynchronized)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfFavoriteSynchronized);
            }
            if (_tmp_2 == null) {
              _tmpFavoriteSynchronized = null;
            } else {
              _tmpFavoriteSynchronized = _tmp_2 != 0;
            }
            final String _tmpCountryUuid;
            if (_cursor.isNull(_cursorIndexOfCountryUuid)) {
              _tmpCountryUuid = null;
            } else {
              _tmpCountryUuid = _cursor.getString(_cursorIndexOfCountryUuid);
            }
            final String _tmpCityUuid;
            if (_cursor.isNull(_cursorIndexOfCityUuid)) {
              _tmpCityUuid = null;
            } else {
              _tmpCityUuid = _cursor.getString(_cursorIndexOfCityUuid);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item = new HotelEntity(_tmpId,_tmpName,_tmpLegacyId,_tmpUuid,_tmpHasDefaultPicture,_tmpCityName,_tmpLatitude,_tmpLongitude,_tmpLastViewed_1,_tmpRating,_tmpRecommendation,_tmpStars,_tmpCountPictures,_tmpCountVideos,_tmpCountReviews,_tmpCountCheck,_tmpFavorite,_tmpAwardYear,_tmpCountryName,_tmpLatestAwardYear,_tmpLatestAwardCategory,_tmpRegionName,_tmpRegionUuid,_tmpAddedToFavoritesAt_1,_tmpFavoriteSynchronized,_tmpCountryUuid,_tmpCityUuid,_tmpAddress);
            _result.add(_item);
          }
          // An empty list comes back when nothing has been viewed, for example after
          // clearLastViewed.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an immutable empty list. The TimestampConverter this class needs is created directly
  // in its own field rather than being listed here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
