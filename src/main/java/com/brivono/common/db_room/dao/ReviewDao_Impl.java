/*
 * Stores ReviewEntity objects in the Review table through Room and reads them back, and each
 * operation is a suspending call whose result goes back through the Kotlin Continuation. The
 * constructor builds every write statement once. Two adapters bind all 42 entity columns in one
 * fixed order, for insert-or-replace and for update. A third adapter binds only _id for delete,
 * and two shared statements handle delete by id and delete by status threshold. Each write runs in
 * an explicit transaction that is marked successful only after its statement returns, so an
 * exception rolls it back. Each read binds its arguments to a pooled query, finds every column
 * index by name, rebuilds a ReviewEntity field by field, and closes the cursor and releases the
 * query in a finally block.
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
import com.brivono.common.db_room.entity.ReviewEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements ReviewDao against one RoomDatabase passed to the constructor. The insert, update and
 * read paths must agree on the 42-column layout of Review. If a column is added to the entity, the
 * INSERT and UPDATE column lists, both bind methods, the cursor index lookups in all three readers
 * and the ReviewEntity constructor calls all have to change together.
 */
@SuppressWarnings("unchecked")
public final class ReviewDao_Impl implements ReviewDao {
  /**
   * Every adapter, shared statement and transaction in this class goes through this one database.
   * Statements run between beginTransaction and endTransaction on the same thread therefore take
   * part in that transaction.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 42 columns from an entity into the INSERT OR REPLACE statement. Only insertOrReplace
   * uses it, and it keeps the statement for reuse across calls.
   */
  private final EntityInsertionAdapter __insertionAdapterOfReviewEntity;

  /**
   * Binds only the entity's _id into a DELETE statement. No other field of the entity affects
   * which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfReviewEntity;

  /**
   * Binds all 42 columns plus the _id again for the WHERE clause. The whole row is rewritten from
   * the entity instead of only the fields that changed.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfReviewEntity;

  /**
   * A single converter instance shared by the write binds and the three read paths. It turns
   * UPDATED_AT from Date to a Long on write and from a Long back to Date on read, so both
   * directions must stay inverse for a value to survive a save and reload.
   */
  private final TimestampConverter __timestampConverter = new TimestampConverter();

  /**
   * Reusable DELETE keyed on a raw id. deleteById acquires and releases it around each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reusable DELETE that removes every row whose STATUS reaches a threshold. cleanupSentReviews
   * acquires and releases it around each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfCleanupSentReviews;

  /**
   * Only creates the adapter and statement objects. No SQL runs here, so building the DAO is cheap
   * and cannot fail on schema problems. Such problems show up on the first call that uses a
   * statement.
   */
  public ReviewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL text and the bind logic. The base class prepares the
    // statement and runs it for each entity handed to it.
    this.__insertionAdapterOfReviewEntity = new EntityInsertionAdapter<ReviewEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that clashes with the new one on a uniqueness
        // constraint, such as the same _id, and then inserts the new row. Every column is
        // replaced, none is merged. The 42 placeholders are numbered 1 to 42 in the order of this
        // column list, and bind below must use the same numbering.
        return "INSERT OR REPLACE INTO `Review` (`_id`,`REMOTE_ID`,`UUID`,`STATUS`,`LEGACY_HOTEL_ID`,`UPDATED_AT`,`TITLE`,`AGE`,`FIRST_NAME`,`HOME_CITY_NAME`,`HOME_COUNTRY_ID`,`EMAIL`,`TEXT`,`RECOMMENDATION`,`RATING_MAP`,`TRAVEL_YEAR`,`TRAVEL_MONTH`,`TRAVEL_DURATION`,`TRAVEL_WITH`,`TRAVEL_CHILDREN`,`TRAVEL_REASON`,`LANGUAGE`,`RATING_AVERAGE`,`STARS_CORRECT`,`CATALOG_CORRECT`,`COST_PERFORMANCE`,`ROOM_TYPE`,`ROOM_CATEGORY`,`ROOM_VIEW`,`TEXT_LOCATION`,`TEXT_SERVICE`,`TEXT_FOOD`,`TEXT_SPORT`,`TEXT_ROOM`,`TEXT_ADVICE`,`CORPORATE_PARTNER_NAME`,`CORPORATE_CUSTOMER_ID`,`CORPORATE_FIRST_NAME`,`CORPORATE_LAST_NAME`,`HOTEL_ID`,`HOTEL_UUID`,`TEXT_HOTEL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each column is bound as NULL when its getter returns null and otherwise with the setter
      // that matches its type: bindLong for ids and counts, bindString for text, bindDouble for
      // RATING_AVERAGE. For example, an entity with id 7 and remoteId null binds 7 at index 1 and
      // NULL at index 2.
      @Override
      public void bind(SupportSQLiteStatement stmt, ReviewEntity value) {
        // Index 1 is the _id column. The value or NULL bound here decides which existing row, if
        // any, the REPLACE clause overwrites.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }

        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRemoteId());
        }

        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }

        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStatus());
        }

        // LEGACY_HOTEL_ID at index 5 and HOTEL_ID at index 40 are separate columns, and both are
        // written from their own getters on every insert.
        if (value.getLegacyHotelId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLegacyHotelId());
        }

        // The converter runs even when getUpdatedAt returns null, so its handling of null decides
        // what happens. A null result from it stores NULL in UPDATED_AT, and a Long is stored as
        // an integer.
        final Long _tmp = __timestampConverter.dateToTimestamp(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }

        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }

        if (value.getAge() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAge());
        }

        if (value.getFirstName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFirstName());
        }

        if (value.getHomeCityName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHomeCityName());
        }

        if (value.getHomeCountryId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getHomeCountryId());
        }

        if (value.getEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmail());
        }

        if (value.getText() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getText());
        }

        // Maps the nullable Boolean onto three stored states: true becomes 1, false becomes 0, and
        // null stays NULL. The readers rely on this when they turn any nonzero value back into
        // true.
        final Integer _tmp_1 = value.getRecommendation() == null ? null : (value.getRecommendation() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }

        // RATING_MAP is stored as a single string column. Its inner format is whatever the entity
        // holds, and this class neither parses nor checks it.
        if (value.getRatingMap() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRatingMap());
        }

        if (value.getTravelYear() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getTravelYear());
        }

        if (value.getTravelMonth() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getTravelMonth());
        }

        if (value.getTravelDuration() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getTravelDuration());
        }

        if (value.getTravelWith() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getTravelWith());
        }

        if (value.getTravelChildren() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getTravelChildren());
        }

        if (value.getTravelReason() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getTravelReason());
        }

        if (value.getLanguage() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLanguage());
        }

        // RATING_AVERAGE is the only column bound with bindDouble. The readers fetch it with
        // getFloat, so the value read back has float precision.
        if (value.getRatingAverage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getRatingAverage());
        }

        if (value.getStarsCorrect() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStarsCorrect());
        }

        if (value.getCatalogCorrect() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCatalogCorrect());
        }

        if (value.getCostPerformance() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCostPerformance());
        }

        if (value.getRoomType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRoomType());
        }

        if (value.getRoomCategory() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRoomCategory());
        }

        if (value.getRoomView() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRoomView());
        }

        if (value.getTextLocation() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTextLocation());
        }

        if (value.getTextService() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTextService());
        }

        if (value.getTextFood() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getTextFood());
        }

        if (value.getTextSport() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTextSport());
        }

        if (value.getTextRoom() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getTextRoom());
        }

        if (value.getTextAdvice() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getTextAdvice());
        }

        if (value.getCorporatePartnerName() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCorporatePartnerName());
        }

        if (value.getCorporateCustomerId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCorporateCustomerId());
        }

        if (value.getCorporateFirstName() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCorporateFirstName());
        }

        if (value.getCorporateLastName() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCorporateLastName());
        }

        // HOTEL_ID goes at index 40 and HOTEL_UUID at index 41. Both are written even when only
        // one of them is set, because each null becomes a NULL column.
        if (value.getHotelId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getHotelId());
        }

        if (value.getHotelUuid() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getHotelUuid());
        }

        // TEXT_HOTEL at index 42 is the last placeholder of the insert. Adding a column after it
        // would need a 43rd placeholder in createQuery and a bind at index 43.
        if (value.getTextHotel() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getTextHotel());
        }
      }
    };
    // Delete adapter keyed only on _id. Other fields of the entity passed in are ignored, so an
    // entity object that is out of date still deletes the row with its id.
    this.__deletionAdapterOfReviewEntity = new EntityDeletionOrUpdateAdapter<ReviewEntity>(__db) {
      @Override
      public String createQuery() {
        // When the entity's id is null, the clause becomes _id = NULL, which is never true in SQL.
        // Nothing is deleted and no error is raised.
        return "DELETE FROM `Review` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReviewEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Update adapter that overwrites all 42 columns of the row matched by _id in one statement.
    this.__updateAdapterOfReviewEntity = new EntityDeletionOrUpdateAdapter<ReviewEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement, undo the changes it had made
        // and throw. The exception then reaches update, where it prevents the transaction from
        // being marked successful. _id is set to the same value the WHERE clause matches, so the
        // key does not change.
        return "UPDATE OR ABORT `Review` SET `_id` = ?,`REMOTE_ID` = ?,`UUID` = ?,`STATUS` = ?,`LEGACY_HOTEL_ID` = ?,`UPDATED_AT` = ?,`TITLE` = ?,`AGE` = ?,`FIRST_NAME` = ?,`HOME_CITY_NAME` = ?,`HOME_COUNTRY_ID` = ?,`EMAIL` = ?,`TEXT` = ?,`RECOMMENDATION` = ?,`RATING_MAP` = ?,`TRAVEL_YEAR` = ?,`TRAVEL_MONTH` = ?,`TRAVEL_DURATION` = ?,`TRAVEL_WITH` = ?,`TRAVEL_CHILDREN` = ?,`TRAVEL_REASON` = ?,`LANGUAGE` = ?,`RATING_AVERAGE` = ?,`STARS_CORRECT` = ?,`CATALOG_CORRECT` = ?,`COST_PERFORMANCE` = ?,`ROOM_TYPE` = ?,`ROOM_CATEGORY` = ?,`ROOM_VIEW` = ?,`TEXT_LOCATION` = ?,`TEXT_SERVICE` = ?,`TEXT_FOOD` = ?,`TEXT_SPORT` = ?,`TEXT_ROOM` = ?,`TEXT_ADVICE` = ?,`CORPORATE_PARTNER_NAME` = ?,`CORPORATE_CUSTOMER_ID` = ?,`CORPORATE_FIRST_NAME` = ?,`CORPORATE_LAST_NAME` = ?,`HOTEL_ID` = ?,`HOTEL_UUID` = ?,`TEXT_HOTEL` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReviewEntity value) {
        // Indexes 1 to 42 follow the same column order and null handling as the insert bind. A
        // change to how a field is bound there must be copied here, or inserted and updated rows
        // would store the field differently.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }

        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRemoteId());
        }

        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }

        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStatus());
        }

        if (value.getLegacyHotelId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLegacyHotelId());
        }

        // Same Date-to-Long conversion as on insert, so an updated row stores UPDATED_AT in the
        // same form as a newly inserted one.
        final Long _tmp = __timestampConverter.dateToTimestamp(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }

        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }

        if (value.getAge() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAge());
        }

        if (value.getFirstName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFirstName());
        }

        if (value.getHomeCityName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHomeCityName());
        }

        if (value.getHomeCountryId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getHomeCountryId());
        }

        if (value.getEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmail());
        }

        if (value.getText() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getText());
        }

        // Same 1, 0 or NULL encoding of the recommendation flag as the insert bind.
        final Integer _tmp_1 = value.getRecommendation() == null ? null : (value.getRecommendation() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }

        if (value.getRatingMap() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRatingMap());
        }

        if (value.getTravelYear() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getTravelYear());
        }

        if (value.getTravelMonth() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getTravelMonth());
        }

        if (value.getTravelDuration() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getTravelDuration());
        }

        if (value.getTravelWith() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getTravelWith());
        }

        if (value.getTravelChildren() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getTravelChildren());
        }

        if (value.getTravelReason() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getTravelReason());
        }

        if (value.getLanguage() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLanguage());
        }

        if (value.getRatingAverage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getRatingAverage());
        }

        if (value.getStarsCorrect() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStarsCorrect());
        }

        if (value.getCatalogCorrect() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCatalogCorrect());
        }

        if (value.getCostPerformance() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCostPerformance());
        }

        if (value.getRoomType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRoomType());
        }

        if (value.getRoomCategory() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRoomCategory());
        }

        if (value.getRoomView() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRoomView());
        }

        if (value.getTextLocation() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTextLocation());
        }

        if (value.getTextService() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTextService());
        }

        if (value.getTextFood() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getTextFood());
        }

        if (value.getTextSport() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTextSport());
        }

        if (value.getTextRoom() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getTextRoom());
        }

        if (value.getTextAdvice() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getTextAdvice());
        }

        if (value.getCorporatePartnerName() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCorporatePartnerName());
        }

        if (value.getCorporateCustomerId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCorporateCustomerId());
        }

        if (value.getCorporateFirstName() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCorporateFirstName());
        }

        if (value.getCorporateLastName() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCorporateLastName());
        }

        if (value.getHotelId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getHotelId());
        }

        if (value.getHotelUuid() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getHotelUuid());
        }

        if (value.getTextHotel() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getTextHotel());
        }

        // Index 43 is the WHERE _id placeholder, filled from the same getId as index 1. With a
        // null id, no row matches, the update changes zero rows, and no exception follows.
        if (value.getId() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getId());
        }
      }
    };
    // Deletes by a primitive long id, so unlike the entity adapter it can never bind NULL.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Review WHERE _id = ?";
        return _query;
      }
    };
    // Compares with >=, so one threshold removes all higher status values too. Rows whose STATUS
    // is NULL stay, because a comparison with NULL is never true.
    this.__preparedStmtOfCleanupSentReviews = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Review WHERE STATUS >= ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the entity or replaces the row it clashes with. The row id of the inserted row is
   * returned to the caller's coroutine as a Long.
   */
  @Override
  public Object insertOrReplace(final ReviewEntity reviewEntity, Continuation<? super Long> $completion) {
    // The true flag runs the callable on the database's transaction executor, so it does not run
    // alongside other writes that go through Room's coroutine path.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit transaction wraps the single insert. It commits in endTransaction only if
        // setTransactionSuccessful ran first. If insertAndReturnId throws, success is never
        // marked, the finally block rolls back, and the exception resumes the coroutine.
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the rowid SQLite reports for the inserted row. With REPLACE,
          // this is the new row's id even when an older row was removed first.
          final Long _result = __insertionAdapterOfReviewEntity.insertAndReturnId(reviewEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes the row whose _id equals the entity's id. The coroutine resumes with Unit, whether or
   * not a row existed.
   */
  @Override
  public Object delete(final ReviewEntity reviewEntity, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, and the count is dropped here. A caller
          // therefore cannot tell a deleted row from a missing one.
          __deletionAdapterOfReviewEntity.handle(reviewEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Rewrites the stored row that has the entity's _id. If no row has that id, the call still
   * completes with Unit.
   */
  @Override
  public Object update(final ReviewEntity reviewEntity, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count returned by handle is dropped. Updating an entity that was
          // never inserted does nothing and raises no error.
          __updateAdapterOfReviewEntity.handle(reviewEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes at most the rows whose _id equals id, inside its own transaction. A missing id is not
   * an error.
   */
  @Override
  public Object deleteById(final long id, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction starts and released in the outer
        // finally block. It goes back to the shared slot even when beginTransaction or the delete
        // throws, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // The only placeholder is bound at index 1 and set again on each call, so a value from an
        // earlier call never carries over.
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed. The count is ignored, so the
            // caller always gets Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released only after endTransaction, so the statement is not handed to another caller
          // while its transaction is still open.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes every review whose STATUS is at least minStatusValue. For example, with minStatusValue
   * 3, rows with STATUS 3, 4 and 10 go, while rows with STATUS 2 or NULL stay. The int is widened
   * to a long when it is bound.
   */
  @Override
  public Object cleanupSentReviews(final int minStatusValue,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The acquire and release pattern is the same as in deleteById. The release in the outer
        // finally block runs on every path, including when the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfCleanupSentReviews.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, minStatusValue);
        try {
          __db.beginTransaction();
          try {
            // A single DELETE removes all matching rows at once. Inside the transaction, either
            // all of them are removed or, if it throws, none are.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfCleanupSentReviews.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Loads one review by its _id, or gives null when no row has that id.
   */
  @Override
  public Object getById(final long id, Continuation<? super ReviewEntity> $completion) {
    // LIMIT 1 keeps the result to at most one row. Only the first row of the cursor is turned into
    // an entity.
    final String _sql = "SELECT * FROM Review WHERE _id = ? LIMIT 1";
    // Takes a query from Room's pool sized for one argument. It is bound here, before the callable
    // runs, and released in the callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal goes to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // cancel the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks this as a read, so it runs without a transaction, as do the other two
    // read methods.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ReviewEntity>() {
      @Override
      public ReviewEntity call() throws Exception {
        // Runs the bound query and returns a cursor over the selected rows. The finally block
        // below closes this cursor, and no other method keeps it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is found by name, once per query, instead of relying on the column
          // order of SELECT *. If the table lacks a column such as TEXT_HOTEL,
          // getColumnIndexOrThrow throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "REMOTE_ID");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
          final int _cursorIndexOfLegacyHotelId = CursorUtil.getColumnIndexOrThrow(_cursor, "LEGACY_HOTEL_ID");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "AGE");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_NAME");
          final int _cursorIndexOfHomeCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "HOME_CITY_NAME");
          final int _cursorIndexOfHomeCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "HOME_COUNTRY_ID");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT");
          final int _cursorIndexOfRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "RECOMMENDATION");
          final int _cursorIndexOfRatingMap = CursorUtil.getColumnIndexOrThrow(_cursor, "RATING_MAP");
          final int _cursorIndexOfTravelYear = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_YEAR");
          final int _cursorIndexOfTravelMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_MONTH");
          final int _cursorIndexOfTravelDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_DURATION");
          final int _cursorIndexOfTravelWith = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_WITH");
          final int _cursorIndexOfTravelChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_CHILDREN");
          final int _cursorIndexOfTravelReason = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_REASON");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "LANGUAGE");
          final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "RATING_AVERAGE");
          final int _cursorIndexOfStarsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "STARS_CORRECT");
          final int _cursorIndexOfCatalogCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "CATALOG_CORRECT");
          final int _cursorIndexOfCostPerformance = CursorUtil.getColumnIndexOrThrow(_cursor, "COST_PERFORMANCE");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "ROOM_TYPE");
          final int _cursorIndexOfRoomCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ROOM_CATEGORY");
          final int _cursorIndexOfRoomView = CursorUtil.getColumnIndexOrThrow(_cursor, "ROOM_VIEW");
          final int _cursorIndexOfTextLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_LOCATION");
          final int _cursorIndexOfTextService = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_SERVICE");
          final int _cursorIndexOfTextFood = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_FOOD");
          final int _cursorIndexOfTextSport = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_SPORT");
          final int _cursorIndexOfTextRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_ROOM");
          final int _cursorIndexOfTextAdvice = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_ADVICE");
          final int _cursorIndexOfCorporatePartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "CORPORATE_PARTNER_NAME");
          final int _cursorIndexOfCorporateCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CORPORATE_CUSTOMER_ID");
          final int _cursorIndexOfCorporateFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "CORPORATE_FIRST_NAME");
          final int _cursorIndexOfCorporateLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "CORPORATE_LAST_NAME");
          final int _cursorIndexOfHotelId = CursorUtil.getColumnIndexOrThrow(_cursor, "HOTEL_ID");
          final int _cursorIndexOfHotelUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "HOTEL_UUID");
          final int _cursorIndexOfTextHotel = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_HOTEL");
          final ReviewEntity _result;
          // moveToFirst returns false on an empty cursor, which sends control to the null branch.
          // A missing id therefore gives null, not an exception.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            // Every field first checks isNull. A stored NULL stays null in the entity, instead of
            // becoming whatever the typed getter returns for NULL, which Cursor leaves to the
            // implementation.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            // STATUS is read as a Long even though cleanupSentReviews binds its threshold from an
            // int. Stored values wider than an int still come back intact.
            final Long _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
            }
            final Long _tmpLegacyHotelId;
            if (_cursor.isNull(_cursorIndexOfLegacyHotelId)) {
              _tmpLegacyHotelId = null;
            } else {
              _tmpLegacyHotelId = _cursor.getLong(_cursorIndexOfLegacyHotelId);
            }
            // UPDATED_AT is read as a nullable Long first, and then the converter turns it into
            // the Date the entity takes.
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            // The converter receives null when the column is NULL, so its null handling decides
            // what the entity's updatedAt holds in that case.
            final Date _tmpUpdatedAt_1 = __timestampConverter.fromTimestamp(_tmpUpdatedAt);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            // AGE is written with bindLong but read with getInt into an Integer, so the entity
            // sees it as an int value.
            final Integer _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpHomeCityName;
            if (_cursor.isNull(_cursorIndexOfHomeCityName)) {
              _tmpHomeCityName = null;
            } else {
              _tmpHomeCityName = _cursor.getString(_cursorIndexOfHomeCityName);
            }
            final Long _tmpHomeCountryId;
            if (_cursor.isNull(_cursorIndexOfHomeCountryId)) {
              _tmpHomeCountryId = null;
            } else {
              _tmpHomeCountryId = _cursor.getLong(_cursorIndexOfHomeCountryId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            // RECOMMENDATION is read as an Integer first, so a NULL column can be told apart from
            // a stored 0 before it is turned into a Boolean.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRecommendation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRecommendation);
            }
            // Any nonzero value means true. For example, 1 gives true, 0 gives false, and a stored
            // 5 also gives true, while NULL gives null.
            final Boolean _tmpRecommendation;
            if(_tmp == null) {
              _tmpRecommendation = null;
            } else {
              _tmpRecommendation = _tmp != 0;
            }
            final String _tmpRatingMap;
            if (_cursor.isNull(_cursorIndexOfRatingMap)) {
              _tmpRatingMap = null;
            } else {
              _tmpRatingMap = _cursor.getString(_cursorIndexOfRatingMap);
            }
            final Integer _tmpTravelYear;
            if (_cursor.isNull(_cursorIndexOfTravelYear)) {
              _tmpTravelYear = null;
            } else {
              _tmpTravelYear = _cursor.getInt(_cursorIndexOfTravelYear);
            }
            final Integer _tmpTravelMonth;
            if (_cursor.isNull(_cursorIndexOfTravelMonth)) {
              _tmpTravelMonth = null;
            } else {
              _tmpTravelMonth = _cursor.getInt(_cursorIndexOfTravelMonth);
            }
            final Integer _tmpTravelDuration;
            if (_cursor.isNull(_cursorIndexOfTravelDuration)) {
              _tmpTravelDuration = null;
            } else {
              _tmpTravelDuration = _cursor.getInt(_cursorIndexOfTravelDuration);
            }
            final Integer _tmpTravelWith;
            if (_cursor.isNull(_cursorIndexOfTravelWith)) {
              _tmpTravelWith = null;
            } else {
              _tmpTravelWith = _cursor.getInt(_cursorIndexOfTravelWith);
            }
            final Integer _tmpTravelChildren;
            if (_cursor.isNull(_cursorIndexOfTravelChildren)) {
              _tmpTravelChildren = null;
            } else {
              _tmpTravelChildren = _cursor.getInt(_cursorIndexOfTravelChildren);
            }
            final Integer _tmpTravelReason;
            if (_cursor.isNull(_cursorIndexOfTravelReason)) {
              _tmpTravelReason = null;
            } else {
              _tmpTravelReason = _cursor.getInt(_cursorIndexOfTravelReason);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            // Read with getFloat although the column is written with bindDouble, so a value held
            // in the column with double precision comes back narrowed to the nearest float.
            final Float _tmpRatingAverage;
            if (_cursor.isNull(_cursorIndexOfRatingAverage)) {
              _tmpRatingAverage = null;
            } else {
              _tmpRatingAverage = _cursor.getFloat(_cursorIndexOfRatingAverage);
            }
            final String _tmpStarsCorrect;
            if (_cursor.isNull(_cursorIndexOfStarsCorrect)) {
              _tmpStarsCorrect = null;
            } else {
              _tmpStarsCorrect = _cursor.getString(_cursorIndexOfStarsCorrect);
            }
            final String _tmpCatalogCorrect;
            if (_cursor.isNull(_cursorIndexOfCatalogCorrect)) {
              _tmpCatalogCorrect = null;
            } else {
              _tmpCatalogCorrect = _cursor.getString(_cursorIndexOfCatalogCorrect);
            }
            final String _tmpCostPerformance;
            if (_cursor.isNull(_cursorIndexOfCostPerformance)) {
              _tmpCostPerformance = null;
            } else {
              _tmpCostPerformance = _cursor.getString(_cursorIndexOfCostPerformance);
            }
            final String _tmpRoomType;
            if (_cursor.isNull(_cursorIndexOfRoomType)) {
              _tmpRoomType = null;
            } else {
              _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            }
            final String _tmpRoomCategory;
            if (_cursor.isNull(_cursorIndexOfRoomCategory)) {
              _tmpRoomCategory = null;
            } else {
              _tmpRoomCategory = _cursor.getString(_cursorIndexOfRoomCategory);
            }
            final String _tmpRoomView;
            if (_cursor.isNull(_cursorIndexOfRoomView)) {
              _tmpRoomView = null;
            } else {
              _tmpRoomView = _cursor.getString(_cursorIndexOfRoomView);
            }
            final String _tmpTextLocation;
            if (_cursor.isNull(_cursorIndexOfTextLocation)) {
              _tmpTextLocation = null;
            } else {
              _tmpTextLocation = _cursor.getString(_cursorIndexOfTextLocation);
            }
            final String _tmpTextService;
            if (_cursor.isNull(_cursorIndexOfTextService)) {
              _tmpTextService = null;
            } else {
              _tmpTextService = _cursor.getString(_cursorIndexOfTextService);
            }
            final String _tmpTextFood;
            if (_cursor.isNull(_cursorIndexOfTextFood)) {
              _tmpTextFood = null;
            } else {
              _tmpTextFood = _cursor.getString(_cursorIndexOfTextFood);
            }
            final String _tmpTextSport;
            if (_cursor.isNull(_cursorIndexOfTextSport)) {
              _tmpTextSport = null;
            } else {
              _tmpTextSport = _cursor.getString(_cursorIndexOfTextSport);
            }
            final String _tmpTextRoom;
            if (_cursor.isNull(_cursorIndexOfTextRoom)) {
              _tmpTextRoom = null;
            } else {
              _tmpTextRoom = _cursor.getString(_cursorIndexOfTextRoom);
            }
            final String _tmpTextAdvice;
            if (_cursor.isNull(_cursorIndexOfTextAdvice)) {
              _tmpTextAdvice = null;
            } else {
              _tmpTextAdvice = _cursor.getString(_cursorIndexOfTextAdvice);
            }
            final String _tmpCorporatePartnerName;
            if (_cursor.isNull(_cursorIndexOfCorporatePartnerName)) {
              _tmpCorporatePartnerName = null;
            } else {
              _tmpCorporatePartnerName = _cursor.getString(_cursorIndexOfCorporatePartnerName);
            }
            final String _tmpCorporateCustomerId;
            if (_cursor.isNull(_cursorIndexOfCorporateCustomerId)) {
              _tmpCorporateCustomerId = null;
            } else {
              _tmpCorporateCustomerId = _cursor.getString(_cursorIndexOfCorporateCustomerId);
            }
            final String _tmpCorporateFirstName;
            if (_cursor.isNull(_cursorIndexOfCorporateFirstName)) {
              _tmpCorporateFirstName = null;
            } else {
              _tmpCorporateFirstName = _cursor.getString(_cursorIndexOfCorporateFirstName);
            }
            final String _tmpCorporateLastName;
            if (_cursor.isNull(_cursorIndexOfCorporateLastName)) {
              _tmpCorporateLastName = null;
            } else {
              _tmpCorporateLastName = _cursor.getString(_cursorIndexOfCorporateLastName);
            }
            // HOTEL_ID is read as a Long, matching the bindLong used when it is written.
            final Long _tmpHotelId;
            if (_cursor.isNull(_cursorIndexOfHotelId)) {
              _tmpHotelId = null;
            } else {
              _tmpHotelId = _cursor.getLong(_cursorIndexOfHotelId);
            }
            final String _tmpHotelUuid;
            if (_cursor.isNull(_cursorIndexOfHotelUuid)) {
              _tmpHotelUuid = null;
            } else {
              _tmpHotelUuid = _cursor.getString(_cursorIndexOfHotelUuid);
            }
            final String _tmpTextHotel;
            if (_cursor.isNull(_cursorIndexOfTextHotel)) {
              _tmpTextHotel = null;
            } else {
              _tmpTextHotel = _cursor.getString(_cursorIndexOfTextHotel);
            }
            // The arguments follow the positional order of the ReviewEntity constructor. Many
            // neighbouring parameters share a type, such as TITLE and FIRST_NAME, so a swapped
            // argument would compile and silently put data in the wrong fields.
            _result = new ReviewEntity(_tmpId,_tmpRemoteId,_tmpUuid,_tmpStatus,_tmpLegacyHotelId,_tmpUpdatedAt_1,_tmpTitle,_tmpAge,_tmpFirstName,_tmpHomeCityName,_tmpHomeCountryId,_tmpEmail,_tmpText,_tmpRecommendation,_tmpRatingMap,_tmpTravelYear,_tmpTravelMonth,_tmpTravelDuration,_tmpTravelWith,_tmpTravelChildren,_tmpTravelReason,_tmpLanguage,_tmpRatingAverage,_tmpStarsCorrect,_tmpCatalogCorrect,_tmpCostPerformance,_tmpRoomType,_tmpRoomCategory,_tmpRoomView,_tmpTextLocation,_tmpTextService,_tmpTextFood,_tmpTextSport,_tmpTextRoom,_tmpTextAdvice,_tmpCorporatePartnerName,_tmpCorporateCustomerId,_tmpCorporateFirstName,_tmpCorporateLastName,_tmpHotelId,_tmpHotelUuid,_tmpTextHotel);
          } else {
            // Only reached when the cursor had no rows. The caller gets null, not an empty entity.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool. After release, _statement
          // may be reused by another query and must not be touched again here.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns up to limit reviews whose STATUS is one of statusValues, newest UPDATED_AT first. It
   * returns an empty list when nothing matches.
   */
  @Override
  public Object fetchDrafts(final List<Integer> statusValues, final int limit,
      Continuation<? super List<ReviewEntity>> $completion) {
    // The SQL is built at call time because the number of IN placeholders depends on the size of
    // the list. The RoomSQLiteQuery below is therefore acquired for this exact text.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * From Review WHERE STATUS IN (");
    // Calling size on the list reads it before any database work. A null list throws
    // NullPointerException here, and no query is run.
    final int _inputSize = statusValues.size();
    // Appends one placeholder per list element, separated by commas. For example, two statuses
    // produce IN (?,?). An empty list produces IN (), which SQLite evaluates as false, so the
    // query returns no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // DESC puts the newest UPDATED_AT first. SQLite orders NULL below every value, so rows without
    // a timestamp come last.
    _stringBuilder.append(") ORDER BY UPDATED_AT DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One placeholder per status plus one for LIMIT. For example, three statuses give four
    // arguments, with the limit at index 4.
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the statuses in list order from index 1. A null element binds NULL, which IN never
    // matches. A duplicate status only repeats a placeholder and does not duplicate rows.
    for (Integer _item : statusValues) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Sets the index to the slot after the last status, which is where the loop stopped anyway.
    // This keeps the LIMIT binding correct however the loop is written.
    _argIndex = 1 + _inputSize;
    // A limit of 0 returns an empty list. SQLite treats a negative LIMIT as no limit, so every
    // matching row is returned.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs as a cancellable read outside a transaction, the same way getById does.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReviewEntity>>() {
      @Override
      public List<ReviewEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same name-based index lookup as in getById. It is done once before the loop and
          // reused for every row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "REMOTE_ID");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
          final int _cursorIndexOfLegacyHotelId = CursorUtil.getColumnIndexOrThrow(_cursor, "LEGACY_HOTEL_ID");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "AGE");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_NAME");
          final int _cursorIndexOfHomeCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "HOME_CITY_NAME");
          final int _cursorIndexOfHomeCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "HOME_COUNTRY_ID");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT");
          final int _cursorIndexOfRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "RECOMMENDATION");
          final int _cursorIndexOfRatingMap = CursorUtil.getColumnIndexOrThrow(_cursor, "RATING_MAP");
          final int _cursorIndexOfTravelYear = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_YEAR");
          final int _cursorIndexOfTravelMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_MONTH");
          final int _cursorIndexOfTravelDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_DURATION");
          final int _cursorIndexOfTravelWith = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_WITH");
          final int _cursorIndexOfTravelChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_CHILDREN");
          final int _cursorIndexOfTravelReason = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_REASON");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "LANGUAGE");
          final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "RATING_AVERAGE");
          final int _cursorIndexOfStarsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "STARS_CORRECT");
          final int _cursorIndexOfCatalogCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "CATALOG_CORRECT");
          final int _cursorIndexOfCostPerformance = CursorUtil.getColumnIndexOrThrow(_cursor, "COST_PERFORMANCE");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "ROOM_TYPE");
          final int _cursorIndexOfRoomCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ROOM_CATEGORY");
          final int _cursorIndexOfRoomView = CursorUtil.getColumnIndexOrThrow(_cursor, "ROOM_VIEW");
          final int _cursorIndexOfTextLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_LOCATION");
          final int _cursorIndexOfTextService = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_SERVICE");
          final int _cursorIndexOfTextFood = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_FOOD");
          final int _cursorIndexOfTextSport = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_SPORT");
          final int _cursorIndexOfTextRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_ROOM");
          final int _cursorIndexOfTextAdvice = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_ADVICE");
          final int _cursorIndexOfCorporatePartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "CORPORATE_PARTNER_NAME");
          final int _cursorIndexOfCorporateCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CORPORATE_CUSTOMER_ID");
          final int _cursorIndexOfCorporateFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "CORPORATE_FIRST_NAME");
          final int _cursorIndexOfCorporateLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "CORPORATE_LAST_NAME");
          final int _cursorIndexOfHotelId = CursorUtil.getColumnIndexOrThrow(_cursor, "HOTEL_ID");
          final int _cursorIndexOfHotelUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "HOTEL_UUID");
          final int _cursorIndexOfTextHotel = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_HOTEL");
          // getCount gives the number of rows, which is used as the initial capacity of the list
          // so it does not grow while filling.
          final List<ReviewEntity> _result = new ArrayList<ReviewEntity>(_cursor.getCount());
          // A new cursor starts before the first row, so moveToNext visits each row once, in the
          // order set by ORDER BY.
          while(_cursor.moveToNext()) {
            final ReviewEntity _item_1;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Long _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
            }
            final Long _tmpLegacyHotelId;
            if (_cursor.isNull(_cursorIndexOfLegacyHotelId)) {
              _tmpLegacyHotelId = null;
            } else {
              _tmpLegacyHotelId = _cursor.getLong(_cursorIndexOfLegacyHotelId);
            }
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            // The timestamp conversion runs for every row, including rows where UPDATED_AT is
            // NULL.
            final Date _tmpUpdatedAt_1 = __timestampConverter.fromTimestamp(_tmpUpdatedAt);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpHomeCityName;
            if (_cursor.isNull(_cursorIndexOfHomeCityName)) {
              _tmpHomeCityName = null;
            } else {
              _tmpHomeCityName = _cursor.getString(_cursorIndexOfHomeCityName);
            }
            final Long _tmpHomeCountryId;
            if (_cursor.isNull(_cursorIndexOfHomeCountryId)) {
              _tmpHomeCountryId = null;
            } else {
              _tmpHomeCountryId = _cursor.getLong(_cursorIndexOfHomeCountryId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRecommendation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRecommendation);
            }
            final Boolean _tmpRecommendation;
            if(_tmp == null) {
              _tmpRecommendation = null;
            } else {
              // Uses the same nonzero-means-true rule as getById, so both readers turn a row into
              // the same Boolean.
              _tmpRecommendation = _tmp != 0;
            }
            final String _tmpRatingMap;
            if (_cursor.isNull(_cursorIndexOfRatingMap)) {
              _tmpRatingMap = null;
            } else {
              _tmpRatingMap = _cursor.getString(_cursorIndexOfRatingMap);
            }
            final Integer _tmpTravelYear;
            if (_cursor.isNull(_cursorIndexOfTravelYear)) {
              _tmpTravelYear = null;
            } else {
              _tmpTravelYear = _cursor.getInt(_cursorIndexOfTravelYear);
            }
            final Integer _tmpTravelMonth;
            if (_cursor.isNull(_cursorIndexOfTravelMonth)) {
              _tmpTravelMonth = null;
            } else {
              _tmpTravelMonth = _cursor.getInt(_cursorIndexOfTravelMonth);
            }
            final Integer _tmpTravelDuration;
            if (_cursor.isNull(_cursorIndexOfTravelDuration)) {
              _tmpTravelDuration = null;
            } else {
              _tmpTravelDuration = _cursor.getInt(_cursorIndexOfTravelDuration);
            }
            final Integer _tmpTravelWith;
            if (_cursor.isNull(_cursorIndexOfTravelWith)) {
              _tmpTravelWith = null;
            } else {
              _tmpTravelWith = _cursor.getInt(_cursorIndexOfTravelWith);
            }
            final Integer _tmpTravelChildren;
            if (_cursor.isNull(_cursorIndexOfTravelChildren)) {
              _tmpTravelChildren = null;
            } else {
              _tmpTravelChildren = _cursor.getInt(_cursorIndexOfTravelChildren);
            }
            final Integer _tmpTravelReason;
            if (_cursor.isNull(_cursorIndexOfTravelReason)) {
              _tmpTravelReason = null;
            } else {
              _tmpTravelReason = _cursor.getInt(_cursorIndexOfTravelReason);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final Float _tmpRatingAverage;
            if (_cursor.isNull(_cursorIndexOfRatingAverage)) {
              _tmpRatingAverage = null;
            } else {
              // Narrowed to float precision exactly as in getById.
              _tmpRatingAverage = _cursor.getFloat(_cursorIndexOfRatingAverage);
            }
            final String _tmpStarsCorrect;
            if (_cursor.isNull(_cursorIndexOfStarsCorrect)) {
              _tmpStarsCorrect = null;
            } else {
              _tmpStarsCorrect = _cursor.getString(_cursorIndexOfStarsCorrect);
            }
            final String _tmpCatalogCorrect;
            if (_cursor.isNull(_cursorIndexOfCatalogCorrect)) {
              _tmpCatalogCorrect = null;
            } else {
              _tmpCatalogCorrect = _cursor.getString(_cursorIndexOfCatalogCorrect);
            }
            final String _tmpCostPerformance;
            if (_cursor.isNull(_cursorIndexOfCostPerformance)) {
              _tmpCostPerformance = null;
            } else {
              _tmpCostPerformance = _cursor.getString(_cursorIndexOfCostPerformance);
            }
            final String _tmpRoomType;
            if (_cursor.isNull(_cursorIndexOfRoomType)) {
              _tmpRoomType = null;
            } else {
              _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            }
            final String _tmpRoomCategory;
            if (_cursor.isNull(_cursorIndexOfRoomCategory)) {
              _tmpRoomCategory = null;
            } else {
              _tmpRoomCategory = _cursor.getString(_cursorIndexOfRoomCategory);
            }
            final String _tmpRoomView;
            if (_cursor.isNull(_cursorIndexOfRoomView)) {
              _tmpRoomView = null;
            } else {
              _tmpRoomView = _cursor.getString(_cursorIndexOfRoomView);
            }
            final String _tmpTextLocation;
            if (_cursor.isNull(_cursorIndexOfTextLocation)) {
              _tmpTextLocation = null;
            } else {
              _tmpTextLocation = _cursor.getString(_cursorIndexOfTextLocation);
            }
            final String _tmpTextService;
            if (_cursor.isNull(_cursorIndexOfTextService)) {
              _tmpTextService = null;
            } else {
              _tmpTextService = _cursor.getString(_cursorIndexOfTextService);
            }
            final String _tmpTextFood;
            if (_cursor.isNull(_cursorIndexOfTextFood)) {
              _tmpTextFood = null;
            } else {
              _tmpTextFood = _cursor.getString(_cursorIndexOfTextFood);
            }
            final String _tmpTextSport;
            if (_cursor.isNull(_cursorIndexOfTextSport)) {
              _tmpTextSport = null;
            } else {
              _tmpTextSport = _cursor.getString(_cursorIndexOfTextSport);
            }
            final String _tmpTextRoom;
            if (_cursor.isNull(_cursorIndexOfTextRoom)) {
              _tmpTextRoom = null;
            } else {
              _tmpTextRoom = _cursor.getString(_cursorIndexOfTextRoom);
            }
            final String _tmpTextAdvice;
            if (_cursor.isNull(_cursorIndexOfTextAdvice)) {
              _tmpTextAdvice = null;
            } else {
              _tmpTextAdvice = _cursor.getString(_cursorIndexOfTextAdvice);
            }
            final String _tmpCorporatePartnerName;
            if (_cursor.isNull(_cursorIndexOfCorporatePartnerName)) {
              _tmpCorporatePartnerName = null;
            } else {
              _tmpCorporatePartnerName = _cursor.getString(_cursorIndexOfCorporatePartnerName);
            }
            final String _tmpCorporateCustomerId;
            if (_cursor.isNull(_cursorIndexOfCorporateCustomerId)) {
              _tmpCorporateCustomerId = null;
            } else {
              _tmpCorporateCustomerId = _cursor.getString(_cursorIndexOfCorporateCustomerId);
            }
            final String _tmpCorporateFirstName;
            if (_cursor.isNull(_cursorIndexOfCorporateFirstName)) {
              _tmpCorporateFirstName = null;
            } else {
              _tmpCorporateFirstName = _cursor.getString(_cursorIndexOfCorporateFirstName);
            }
            final String _tmpCorporateLastName;
            if (_cursor.isNull(_cursorIndexOfCorporateLastName)) {
              _tmpCorporateLastName = null;
            } else {
              _tmpCorporateLastName = _cursor.getString(_cursorIndexOfCorporateLastName);
            }
            final Long _tmpHotelId;
            if (_cursor.isNull(_cursorIndexOfHotelId)) {
              _tmpHotelId = null;
            } else {
              _tmpHotelId = _cursor.getLong(_cursorIndexOfHotelId);
            }
            final String _tmpHotelUuid;
            if (_cursor.isNull(_cursorIndexOfHotelUuid)) {
              _tmpHotelUuid = null;
            } else {
              _tmpHotelUuid = _cursor.getString(_cursorIndexOfHotelUuid);
            }
            final String _tmpTextHotel;
            if (_cursor.isNull(_cursorIndexOfTextHotel)) {
              _tmpTextHotel = null;
            } else {
              _tmpTextHotel = _cursor.getString(_cursorIndexOfTextHotel);
            }
            // The same positional constructor call as in getById. The two must change together if
            // ReviewEntity's parameters change.
            _item_1 = new ReviewEntity(_tmpId,_tmpRemoteId,_tmpUuid,_tmpStatus,_tmpLegacyHotelId,_tmpUpdatedAt_1,_tmpTitle,_tmpAge,_tmpFirstName,_tmpHomeCityName,_tmpHomeCountryId,_tmpEmail,_tmpText,_tmpRecommendation,_tmpRatingMap,_tmpTravelYear,_tmpTravelMonth,_tmpTravelDuration,_tmpTravelWith,_tmpTravelChildren,_tmpTravelReason,_tmpLanguage,_tmpRatingAverage,_tmpStarsCorrect,_tmpCatalogCorrect,_tmpCostPerformance,_tmpRoomType,_tmpRoomCategory,_tmpRoomView,_tmpTextLocation,_tmpTextService,_tmpTextFood,_tmpTextSport,_tmpTextRoom,_tmpTextAdvice,_tmpCorporatePartnerName,_tmpCorporateCustomerId,_tmpCorporateFirstName,_tmpCorporateLastName,_tmpHotelId,_tmpHotelUuid,_tmpTextHotel);
            // Rows are added in cursor order, so the list keeps the UPDATED_AT DESC ordering and
            // the LIMIT cut-off of the query.
            _result.add(_item_1);
          }
          // The list is never null. When no row matched, it is empty.
          return _result;
        } finally {
          // Cleanup runs on every exit from the try block, including a missing-column exception
          // thrown before the loop.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Loads every row of Review without a filter or ORDER BY, so the order of the list is whatever
   * order SQLite returns.
   */
  @Override
  public Object getAll(Continuation<? super List<ReviewEntity>> $completion) {
    final String _sql = "SELECT * FROM Review";
    // The query takes no parameters, so it is acquired with zero arguments and nothing is bound
    // before running it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets a cancelled coroutine cancel the read, which matters most here because this
    // query reads the whole table.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReviewEntity>>() {
      @Override
      public List<ReviewEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name even though the query selects every column, so this
          // reader does not depend on the physical column order of the table.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "REMOTE_ID");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
          final int _cursorIndexOfLegacyHotelId = CursorUtil.getColumnIndexOrThrow(_cursor, "LEGACY_HOTEL_ID");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "AGE");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_NAME");
          final int _cursorIndexOfHomeCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "HOME_CITY_NAME");
          final int _cursorIndexOfHomeCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "HOME_COUNTRY_ID");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT");
          final int _cursorIndexOfRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "RECOMMENDATION");
          final int _cursorIndexOfRatingMap = CursorUtil.getColumnIndexOrThrow(_cursor, "RATING_MAP");
          final int _cursorIndexOfTravelYear = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_YEAR");
          final int _cursorIndexOfTravelMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_MONTH");
          final int _cursorIndexOfTravelDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_DURATION");
          final int _cursorIndexOfTravelWith = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_WITH");
          final int _cursorIndexOfTravelChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_CHILDREN");
          final int _cursorIndexOfTravelReason = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_REASON");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "LANGUAGE");
          final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "RATING_AVERAGE");
          final int _cursorIndexOfStarsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "STARS_CORRECT");
          final int _cursorIndexOfCatalogCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "CATALOG_CORRECT");
          final int _cursorIndexOfCostPerformance = CursorUtil.getColumnIndexOrThrow(_cursor, "COST_PERFORMANCE");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "ROOM_TYPE");
          final int _cursorIndexOfRoomCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ROOM_CATEGORY");
          final int _cursorIndexOfRoomView = CursorUtil.getColumnIndexOrThrow(_cursor, "ROOM_VIEW");
          final int _cursorIndexOfTextLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_LOCATION");
          final int _cursorIndexOfTextService = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_SERVICE");
          final int _cursorIndexOfTextFood = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_FOOD");
          final int _cursorIndexOfTextSport = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_SPORT");
          final int _cursorIndexOfTextRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_ROOM");
          final int _cursorIndexOfTextAdvice = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_ADVICE");
          final int _cursorIndexOfCorporatePartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "CORPORATE_PARTNER_NAME");
          final int _cursorIndexOfCorporateCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CORPORATE_CUSTOMER_ID");
          final int _cursorIndexOfCorporateFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "CORPORATE_FIRST_NAME");
          final int _cursorIndexOfCorporateLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "CORPORATE_LAST_NAME");
          final int _cursorIndexOfHotelId = CursorUtil.getColumnIndexOrThrow(_cursor, "HOTEL_ID");
          final int _cursorIndexOfHotelUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "HOTEL_UUID");
          final int _cursorIndexOfTextHotel = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_HOTEL");
          // The list is sized to the full table, so memory use grows with the number of stored
          // reviews.
          final List<ReviewEntity> _result = new ArrayList<ReviewEntity>(_cursor.getCount());
          // Reads each row once, with no filter applied in Java. Every stored review, whatever its
          // status, ends up in the list.
          while(_cursor.moveToNext()) {
            final ReviewEntity _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Long _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
            }
            final Long _tmpLegacyHotelId;
            if (_cursor.isNull(_cursorIndexOfLegacyHotelId)) {
              _tmpLegacyHotelId = null;
            } else {
              _tmpLegacyHotelId = _cursor.getLong(_cursorIndexOfLegacyHotelId);
            }
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            // Same nullable Long to Date conversion as the other readers, using the shared
            // converter.
            final Date _tmpUpdatedAt_1 = __timestampConverter.fromTimestamp(_tmpUpdatedAt);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpHomeCityName;
            if (_cursor.isNull(_cursorIndexOfHomeCityName)) {
              _tmpHomeCityName = null;
            } else {
              _tmpHomeCityName = _cursor.getString(_cursorIndexOfHomeCityName);
            }
            final Long _tmpHomeCountryId;
            if (_cursor.isNull(_cursorIndexOfHomeCountryId)) {
              _tmpHomeCountryId = null;
            } else {
              _tmpHomeCountryId = _cursor.getLong(_cursorIndexOfHomeCountryId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRecommendation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRecommendation);
            }
            final Boolean _tmpRecommendation;
            if(_tmp == null) {
              _tmpRecommendation = null;
            } else {
              // Nonzero becomes true, zero becomes false, and NULL stays null, matching the other
              // two readers.
              _tmpRecommendation = _tmp != 0;
            }
            final String _tmpRatingMap;
            if (_cursor.isNull(_cursorIndexOfRatingMap)) {
              _tmpRatingMap = null;
            } else {
              _tmpRatingMap = _cursor.getString(_cursorIndexOfRatingMap);
            }
            final Integer _tmpTravelYear;
            if (_cursor.isNull(_cursorIndexOfTravelYear)) {
              _tmpTravelYear = null;
            } else {
              _tmpTravelYear = _cursor.getInt(_cursorIndexOfTravelYear);
            }
            final Integer _tmpTravelMonth;
            if (_cursor.isNull(_cursorIndexOfTravelMonth)) {
              _tmpTravelMonth = null;
            } else {
              _tmpTravelMonth = _cursor.getInt(_cursorIndexOfTravelMonth);
            }
            final Integer _tmpTravelDuration;
            if (_cursor.isNull(_cursorIndexOfTravelDuration)) {
              _tmpTravelDuration = null;
            } else {
              _tmpTravelDuration = _cursor.getInt(_cursorIndexOfTravelDuration);
            }
            final Integer _tmpTravelWith;
            if (_cursor.isNull(_cursorIndexOfTravelWith)) {
              _tmpTravelWith = null;
            } else {
              _tmpTravelWith = _cursor.getInt(_cursorIndexOfTravelWith);
            }
            final Integer _tmpTravelChildren;
            if (_cursor.isNull(_cursorIndexOfTravelChildren)) {
              _tmpTravelChildren = null;
            } else {
              _tmpTravelChildren = _cursor.getInt(_cursorIndexOfTravelChildren);
            }
            final Integer _tmpTravelReason;
            if (_cursor.isNull(_cursorIndexOfTravelReason)) {
              _tmpTravelReason = null;
            } else {
              _tmpTravelReason = _cursor.getInt(_cursorIndexOfTravelReason);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final Float _tmpRatingAverage;
            if (_cursor.isNull(_cursorIndexOfRatingAverage)) {
              _tmpRatingAverage = null;
            } else {
              // RATING_AVERAGE comes back with float precision here as well.
              _tmpRatingAverage = _cursor.getFloat(_cursorIndexOfRatingAverage);
            }
            final String _tmpStarsCorrect;
            if (_cursor.isNull(_cursorIndexOfStarsCorrect)) {
              _tmpStarsCorrect = null;
            } else {
              _tmpStarsCorrect = _cursor.getString(_cursorIndexOfStarsCorrect);
            }
            final String _tmpCatalogCorrect;
            if (_cursor.isNull(_cursorIndexOfCatalogCorrect)) {
              _tmpCatalogCorrect = null;
            } else {
              _tmpCatalogCorrect = _cursor.getString(_cursorIndexOfCatalogCorrect);
            }
            final String _tmpCostPerformance;
            if (_cursor.isNull(_cursorIndexOfCostPerformance)) {
              _tmpCostPerformance = null;
            } else {
              _tmpCostPerformance = _cursor.getString(_cursorIndexOfCostPerformance);
            }
            final String _tmpRoomType;
            if (_cursor.isNull(_cursorIndexOfRoomType)) {
              _tmpRoomType = null;
            } else {
              _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            }
            final String _tmpRoomCategory;
            if (_cursor.isNull(_cursorIndexOfRoomCategory)) {
              _tmpRoomCategory = null;
            } else {
              _tmpRoomCategory = _cursor.getString(_cursorIndexOfRoomCategory);
            }
            final String _tmpRoomView;
            if (_cursor.isNull(_cursorIndexOfRoomView)) {
              _tmpRoomView = null;
            } else {
              _tmpRoomView = _cursor.getString(_cursorIndexOfRoomView);
            }
            final String _tmpTextLocation;
            if (_cursor.isNull(_cursorIndexOfTextLocation)) {
              _tmpTextLocation = null;
            } else {
              _tmpTextLocation = _cursor.getString(_cursorIndexOfTextLocation);
            }
            final String _tmpTextService;
            if (_cursor.isNull(_cursorIndexOfTextService)) {
              _tmpTextService = null;
            } else {
              _tmpTextService = _cursor.getString(_cursorIndexOfTextService);
            }
            final String _tmpTextFood;
            if (_cursor.isNull(_cursorIndexOfTextFood)) {
              _tmpTextFood = null;
            } else {
              _tmpTextFood = _cursor.getString(_cursorIndexOfTextFood);
            }
            final String _tmpTextSport;
            if (_cursor.isNull(_cursorIndexOfTextSport)) {
              _tmpTextSport = null;
            } else {
              _tmpTextSport = _cursor.getString(_cursorIndexOfTextSport);
            }
            final String _tmpTextRoom;
            if (_cursor.isNull(_cursorIndexOfTextRoom)) {
              _tmpTextRoom = null;
            } else {
              _tmpTextRoom = _cursor.getString(_cursorIndexOfTextRoom);
            }
            final String _tmpTextAdvice;
            if (_cursor.isNull(_cursorIndexOfTextAdvice)) {
              _tmpTextAdvice = null;
            } else {
              _tmpTextAdvice = _cursor.getString(_cursorIndexOfTextAdvice);
            }
            final String _tmpCorporatePartnerName;
            if (_cursor.isNull(_cursorIndexOfCorporatePartnerName)) {
              _tmpCorporatePartnerName = null;
            } else {
              _tmpCorporatePartnerName = _cursor.getString(_cursorIndexOfCorporatePartnerName);
            }
            final String _tmpCorporateCustomerId;
            if (_cursor.isNull(_cursorIndexOfCorporateCustomerId)) {
              _tmpCorporateCustomerId = null;
            } else {
              _tmpCorporateCustomerId = _cursor.getString(_cursorIndexOfCorporateCustomerId);
            }
            final String _tmpCorporateFirstName;
            if (_cursor.isNull(_cursorIndexOfCorporateFirstName)) {
              _tmpCorporateFirstName = null;
            } else {
              _tmpCorporateFirstName = _cursor.getString(_cursorIndexOfCorporateFirstName);
            }
            final String _tmpCorporateLastName;
            if (_cursor.isNull(_cursorIndexOfCorporateLastName)) {
              _tmpCorporateLastName = null;
            } else {
              _tmpCorporateLastName = _cursor.getString(_cursorIndexOfCorporateLastName);
            }
            final Long _tmpHotelId;
            if (_cursor.isNull(_cursorIndexOfHotelId)) {
              _tmpHotelId = null;
            } else {
              _tmpHotelId = _cursor.getLong(_cursorIndexOfHotelId);
            }
            final String _tmpHotelUuid;
            if (_cursor.isNull(_cursorIndexOfHotelUuid)) {
              _tmpHotelUuid = null;
            } else {
              _tmpHotelUuid = _cursor.getString(_cursorIndexOfHotelUuid);
            }
            final String _tmpTextHotel;
            if (_cursor.isNull(_cursorIndexOfTextHotel)) {
              _tmpTextHotel = null;
            } else {
              _tmpTextHotel = _cursor.getString(_cursorIndexOfTextHotel);
            }
            // This is the third copy of the positional mapping from row to entity. All three
            // copies must stay identical.
            _item = new ReviewEntity(_tmpId,_tmpRemoteId,_tmpUuid,_tmpStatus,_tmpLegacyHotelId,_tmpUpdatedAt_1,_tmpTitle,_tmpAge,_tmpFirstName,_tmpHomeCityName,_tmpHomeCountryId,_tmpEmail,_tmpText,_tmpRecommendation,_tmpRatingMap,_tmpTravelYear,_tmpTravelMonth,_tmpTravelDuration,_tmpTravelWith,_tmpTravelChildren,_tmpTravelReason,_tmpLanguage,_tmpRatingAverage,_tmpStarsCorrect,_tmpCatalogCorrect,_tmpCostPerformance,_tmpRoomType,_tmpRoomCategory,_tmpRoomView,_tmpTextLocation,_tmpTextService,_tmpTextFood,_tmpTextSport,_tmpTextRoom,_tmpTextAdvice,_tmpCorporatePartnerName,_tmpCorporateCustomerId,_tmpCorporateFirstName,_tmpCorporateLastName,_tmpHotelId,_tmpHotelUuid,_tmpTextHotel);
            _result.add(_item);
          }
          // An empty table gives an empty list, never null.
          return _result;
        } finally {
          // Closes the cursor and then returns the query to the pool, in the same order as the
          // other readers.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list. This class creates its TimestampConverter directly in a field, so no
   * converter instance has to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
