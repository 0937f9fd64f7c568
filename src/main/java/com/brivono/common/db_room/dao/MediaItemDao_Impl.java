/*
 * Maps MediaItemEntity objects to and from rows of the MediaItem table through Room, with every
 * operation exposed as a suspend-style method that takes a Continuation and returns Object. The
 * constructor builds three entity adapters (insert-or-replace, delete by _id, update by _id) and
 * one reusable DELETE statement, all tied to one RoomDatabase. The write methods run these inside
 * an explicit beginTransaction/setTransactionSuccessful/endTransaction block via
 * CoroutinesRoom.execute. The read methods take a pooled RoomSQLiteQuery, open a cursor and
 * rebuild each entity column by column, sending the two date columns through one shared
 * TimestampConverter. The column order in the SQL strings, the bind indexes and the
 * MediaItemEntity constructor arguments must stay in step throughout.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brivono.common.db_room.TimestampConverter;
import com.brivono.common.db_room.entity.MediaItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements MediaItemDao against one RoomDatabase. Every field is final and set once, in the
 * constructor or at declaration. So every call on one instance shares the same adapters, the same
 * cleanup statement and the same converter. The unchecked and deprecation warnings are suppressed
 * for the whole class rather than per method.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaItemDao_Impl implements MediaItemDao {

    // The database that every adapter, statement and query here runs against. The write methods
    // also call beginTransaction and endTransaction on it directly, and every method passes it to
    // CoroutinesRoom.execute to choose where the callable runs.
    private final RoomDatabase db;

    // Writes a whole entity with INSERT OR REPLACE. A new row that collides with an existing key
    // or unique constraint therefore deletes the old row and takes its place instead of failing.
    // Only insertOrReplace uses it.
    private final EntityInsertionAdapter<MediaItemEntity> insertionAdapter;

    // Deletes by _id alone. None of the other 27 columns is bound, so an entity only needs its id
    // set for delete and deleteAll to find the row.
    private final EntityDeletionOrUpdateAdapter<MediaItemEntity> deletionAdapter;

    // Rewrites every column of the row whose _id matches the entity's id. It has the
    // deletion-or-update type because Room uses one base class for both kinds of keyed statement.
    // Used by update and updateAll.
    private final EntityDeletionOrUpdateAdapter<MediaItemEntity> updateAdapter;

    // A parameterised DELETE that is compiled on first use and then handed out and returned
    // through acquire/release. It removes every row whose integer STATUS is at or above the bound
    // threshold.
    private final SharedSQLiteStatement cleanupSentMediaStatement;
    // One converter instance shared by every bind and every read in this class. It turns the
    // UPDATED_AT and TRAVEL_DATE Date values into the Long kept in the table, and turns that Long
    // back into a Date.
    private final TimestampConverter timestampConverter = new TimestampConverter();

   // Only builds the adapters and runs no SQL. Each adapter is a SharedSQLiteStatement whose query
   // string is compiled when it is first acquired. A malformed query string therefore fails on the
   // first insert, update or delete, not when the DAO is constructed.
   public MediaItemDao_Impl(RoomDatabase __db) {
      // Stored so the method bodies can open transactions and hand the database to CoroutinesRoom.
      // Each adapter below is also given __db and keeps its own reference.
      this.db = __db;
      // Binds an entity into the INSERT OR REPLACE statement. The adapter keeps that compiled
      // statement and reuses it for each insert made through this instance.
      insertionAdapter = new EntityInsertionAdapter<MediaItemEntity>(__db) {
         @Override
         protected String createQuery() {
            // The 28 column names and the 28 placeholders pair up one for one. bind fills
            // placeholder n with the n-th listed column's value. Adding, removing or reordering a
            // column therefore means editing this list, the placeholder count, both bind methods
            // and every reader together.
            return "INSERT OR REPLACE INTO `MediaItem` (`_id`,`REMOTE_ID`,`UUID`,`STATUS`,`LEGACY_HOTEL_ID`,`UPDATED_AT`,`CATEGORY_ID`,`TITLE`,`FIRST_NAME`,`EMAIL`,`IMAGE_URI`,`THUMBNAIL_URI`,`ORIENTATION`,`FILE_NAME`,`TRAVEL_DATE`,`HOME_CITY_NAME`,`HOME_COUNTRY_ID`,`AGE`,`MEDIA_STORE_ID`,`LOCAL_FILE_NAME`,`HOTEL_ID`,`CLOUDINARY_ID`,`CATEGORY_UUID`,`HOTEL_UUID`,`VIEW_COUNT`,`DESCRIPTION`,`UPLOAD_GROUP_ID`,`UPLOAD_STATUS`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Fills all 28 placeholders in the same order as the column list. Each entity field is a
         // nullable wrapper or String, so each is tested first and bound with bindNull when
         // absent. Passing a null Long to bindLong would throw a NullPointerException while
         // unboxing, and bindString does not accept null.
         @Override
         protected void bind(SupportSQLiteStatement statement, MediaItemEntity value) {
            // A null id is bound as SQL NULL. Whether SQLite then picks a fresh key depends on how
            // the _id column is declared in the schema. The id actually stored is what
            // insertOrReplace returns.
            if (value.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, value.getId());
            }
            if (value.getRemoteId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, value.getRemoteId());
            }
            if (value.getUuid() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getUuid());
            }
            // STATUS is an Integer on the entity but goes through bindLong, which widens it. The
            // readers bring it back with getInt to refill the Integer field. cleanupSentMedia
            // compares this column against its threshold.
            if (value.getStatus() == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, value.getStatus());
            }
            if (value.getLegacyHotelId() == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, value.getLegacyHotelId());
            }
            // SQLite has no date type, so the Date is first turned into the converter's Long form.
            // That Long, not the Date itself, decides between bindNull and bindLong. Placeholder 6
            // is UPDATED_AT.
            Long _tmp =  timestampConverter.dateToTimestamp(value.getUpdatedAt());
            if (_tmp == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, _tmp);
            }
            if (value.getCategoryId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, value.getCategoryId());
            }
            // Text fields such as TITLE are stored as TEXT via bindString. Like every other
            // column, a null title is written as SQL NULL rather than as an empty value.
            if (value.getTitle() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, value.getTitle());
            }
            if (value.getFirstName() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, value.getFirstName());
            }
            if (value.getEmail() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value.getEmail());
            }
            if (value.getImageUri() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, value.getImageUri());
            }
            if (value.getThumbnailUri() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, value.getThumbnailUri());
            }
            // ORIENTATION is an Integer widened to long for the bind, the same as STATUS and AGE.
            // The readers use getInt for all three.
            if (value.getOrientation() == null) {
               statement.bindNull(13);
            } else {
               statement.bindLong(13, value.getOrientation());
            }
            if (value.getFileName() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, value.getFileName());
            }
            // Same Date-to-Long step as UPDATED_AT, here for TRAVEL_DATE at placeholder 15. The
            // two dates are the only fields here that pass through timestampConverter.
            Long _tmp_1 = timestampConverter.dateToTimestamp(value.getTravelDate());
            if (_tmp_1 == null) {
               statement.bindNull(15);
            } else {
               statement.bindLong(15, _tmp_1);
            }
            if (value.getHomeCityName() == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, value.getHomeCityName());
            }
            if (value.getHomeCountryId() == null) {
               statement.bindNull(17);
            } else {
               statement.bindLong(17, value.getHomeCountryId());
            }
            if (value.getAge() == null) {
               statement.bindNull(18);
            } else {
               statement.bindLong(18, value.getAge());
            }
            // MEDIA_STORE_ID is a Long on the entity and is bound and read back as a long, so the
            // full 64-bit value is kept.
            if (value.getMediaStoreId() == null) {
               statement.bindNull(19);
            } else {
               statement.bindLong(19, value.getMediaStoreId());
            }
            if (value.getLocalFileName() == null) {
               statement.bindNull(20);
            } else {
               statement.bindString(20, value.getLocalFileName());
            }
            if (value.getHotelId() == null) {
               statement.bindNull(21);
            } else {
               statement.bindLong(21, value.getHotelId());
            }
            if (value.getCloudinaryId() == null) {
               statement.bindNull(22);
            } else {
               statement.bindString(22, value.getCloudinaryId());
            }
            if (value.getCategoryUuid() == null) {
               statement.bindNull(23);
            } else {
               statement.bindString(23, value.getCategoryUuid());
            }
            if (value.getHotelUuid() == null) {
               statement.bindNull(24);
            } else {
               statement.bindString(24, value.getHotelUuid());
            }
            // VIEW_COUNT is a Long, unlike the three Integer fields, and the readers restore it
            // with getLong.
            if (value.getViewCount() == null) {
               statement.bindNull(25);
            } else {
               statement.bindLong(25, value.getViewCount());
            }
            if (value.getDescription() == null) {
               statement.bindNull(26);
            } else {
               statement.bindString(26, value.getDescription());
            }
            // UPLOAD_GROUP_ID is written as NULL when the entity has none. Those NULL rows are
            // exactly what getItemsWithNullUploadGroupId selects.
            if (value.getUploadGroupId() == null) {
               statement.bindNull(27);
            } else {
               statement.bindString(27, value.getUploadGroupId());
            }
            // UPLOAD_STATUS is a text column, separate from the integer STATUS column.
            // getByUploadStatus and getItemsWithNullUploadStatus filter on this one;
            // cleanupSentMedia filters on STATUS.
            if (value.getUploadStatus() == null) {
               statement.bindNull(28);
            } else {
               statement.bindString(28, value.getUploadStatus());
            }
         }
      };
      // Builds the keyed DELETE. EntityDeletionOrUpdateAdapter.handle binds one entity and
      // executes the statement, and handleMultiple repeats that for each element of a list.
      deletionAdapter = new EntityDeletionOrUpdateAdapter<MediaItemEntity>(__db) {
         @Override
         protected String createQuery() {
            // Matches at most one row by _id. If the entity's id is null, the bound NULL makes the
            // comparison false for every row, so nothing is deleted and no error is raised.
            return "DELETE FROM `MediaItem` WHERE `_id` = ?";
         }

         // Binds only placeholder 1. The other getters are never called, so their values make no
         // difference to which row is deleted.
         @Override
         protected void bind(SupportSQLiteStatement statement, MediaItemEntity value) {
            if (value.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, value.getId());
            }
         }
      };
      // Builds the keyed UPDATE used by update and updateAll. It binds the same 28 values as the
      // insertion adapter plus the key once more for the WHERE clause.
      updateAdapter = new EntityDeletionOrUpdateAdapter<MediaItemEntity>(__db) {
         @Override
         protected String createQuery() {
            // Has 28 SET placeholders and one WHERE placeholder, 29 in all. OR ABORT makes a
            // constraint violation fail the statement with an exception, which stops the calling
            // method before setTransactionSuccessful. SET `_id` = ? rewrites the key with the same
            // id that the WHERE clause matched, so the key stays as it was.
            return "UPDATE OR ABORT `MediaItem` SET `_id` = ?,`REMOTE_ID` = ?,`UUID` = ?,`STATUS` = ?,`LEGACY_HOTEL_ID` = ?,`UPDATED_AT` = ?,`CATEGORY_ID` = ?,`TITLE` = ?,`FIRST_NAME` = ?,`EMAIL` = ?,`IMAGE_URI` = ?,`THUMBNAIL_URI` = ?,`ORIENTATION` = ?,`FILE_NAME` = ?,`TRAVEL_DATE` = ?,`HOME_CITY_NAME` = ?,`HOME_COUNTRY_ID` = ?,`AGE` = ?,`MEDIA_STORE_ID` = ?,`LOCAL_FILE_NAME` = ?,`HOTEL_ID` = ?,`CLOUDINARY_ID` = ?,`CATEGORY_UUID` = ?,`HOTEL_UUID` = ?,`VIEW_COUNT` = ?,`DESCRIPTION` = ?,`UPLOAD_GROUP_ID` = ?,`UPLOAD_STATUS` = ? WHERE `_id` = ?";
         }

         // Placeholders 1 to 28 use exactly the insertion adapter's order and null handling. Only
         // placeholder 29 is added at the end.
         @Override
         protected void bind(SupportSQLiteStatement statement, MediaItemEntity value) {
            if (value.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, value.getId());
            }
            if (value.getRemoteId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, value.getRemoteId());
            }
            if (value.getUuid() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getUuid());
            }
            if (value.getStatus() == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, value.getStatus());
            }
            if (value.getLegacyHotelId() == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, value.getLegacyHotelId());
            }
            // Same Date-to-Long conversion as on insert. Both adapters and all readers go through
            // the one timestampConverter field, so changing the stored time format changes
            // inserts, updates and reads together.
            Long _tmp =  timestampConverter.dateToTimestamp(value.getUpdatedAt());
            if (_tmp == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, _tmp);
            }
            if (value.getCategoryId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, value.getCategoryId());
            }
            if (value.getTitle() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, value.getTitle());
            }
            if (value.getFirstName() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, value.getFirstName());
            }
            if (value.getEmail() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value.getEmail());
            }
            if (value.getImageUri() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, value.getImageUri());
            }
            if (value.getThumbnailUri() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, value.getThumbnailUri());
            }
            if (value.getOrientation() == null) {
               statement.bindNull(13);
            } else {
               statement.bindLong(13, value.getOrientation());
            }
            if (value.getFileName() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, value.getFileName());
            }
            // TRAVEL_DATE again goes through the converter before binding, at placeholder 15 as on
            // insert.
            Long _tmp_1= timestampConverter.dateToTimestamp(value.getTravelDate());
            if (_tmp_1 == null) {
               statement.bindNull(15);
            } else {
               statement.bindLong(15, _tmp_1);
            }
            if (value.getHomeCityName() == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, value.getHomeCityName());
            }
            if (value.getHomeCountryId() == null) {
               statement.bindNull(17);
            } else {
               statement.bindLong(17, value.getHomeCountryId());
            }
            if (value.getAge() == null) {
               statement.bindNull(18);
            } else {
               statement.bindLong(18, value.getAge());
            }
            if (value.getMediaStoreId() == null) {
               statement.bindNull(19);
            } else {
               statement.bindLong(19, value.getMediaStoreId());
            }
            if (value.getLocalFileName() == null) {
               statement.bindNull(20);
            } else {
               statement.bindString(20, value.getLocalFileName());
            }
            if (value.getHotelId() == null) {
               statement.bindNull(21);
            } else {
               statement.bindLong(21, value.getHotelId());
            }
            if (value.getCloudinaryId() == null) {
               statement.bindNull(22);
            } else {
               statement.bindString(22, value.getCloudinaryId());
            }
            if (value.getCategoryUuid() == null) {
               statement.bindNull(23);
            } else {
               statement.bindString(23, value.getCategoryUuid());
            }
            if (value.getHotelUuid() == null) {
               statement.bindNull(24);
            } else {
               statement.bindString(24, value.getHotelUuid());
            }
            if (value.getViewCount() == null) {
               statement.bindNull(25);
            } else {
               statement.bindLong(25, value.getViewCount());
            }
            if (value.getDescription() == null) {
               statement.bindNull(26);
            } else {
               statement.bindString(26, value.getDescription());
            }
            if (value.getUploadGroupId() == null) {
               statement.bindNull(27);
            } else {
               statement.bindString(27, value.getUploadGroupId());
            }
            // UPLOAD_STATUS is the last SET value. The key for the WHERE clause follows as the
            // extra placeholder.
            if (value.getUploadStatus() == null) {
               statement.bindNull(28);
            } else {
               statement.bindString(28, value.getUploadStatus());
            }
            // Placeholder 29 is the WHERE key. It reads the same getId() as placeholder 1, so the
            // row is found by the entity's current id. Example: an entity with id 42 updates the
            // row whose _id is 42, while an entity whose id is null binds NULL here and updates no
            // row.
            if (value.getId() == null) {
               statement.bindNull(29);
            } else {
               statement.bindLong(29, value.getId());
            }
         }
      };
      // The cleanup statement holds only its SQL. The threshold is bound anew on each acquire in
      // cleanupSentMedia, never here.
      cleanupSentMediaStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {

            // Example with 3 bound: rows whose STATUS is 3, 4 or 7 are removed and a row with
            // STATUS 2 stays. A row with STATUS NULL also stays, because NULL >= 3 is not true in
            // SQL.
            return "DELETE FROM MediaItem WHERE STATUS >= ?";
         }
      };
   }

   // Suspends until the insert finishes and resumes with the row id as a Long. Passing true tells
   // CoroutinesRoom that this block writes inside a transaction, so it is dispatched to Room's
   // transaction executor rather than the query executor.
   @Override

   public Object insertOrReplace(  MediaItemEntity mediaItemEntity,
                                   Continuation<? super Long> continuation) {
      return CoroutinesRoom.execute(db, true, new Callable<Long>() {
         @Override
         public Long call() throws Exception {
            // The explicit transaction makes the insert and the success mark commit together. If
            // insertAndReturnId throws, setTransactionSuccessful is skipped and the endTransaction
            // in finally rolls the insert back.
            db.beginTransaction();
            try {
               // Returns the row id SQLite reports for this insert, or -1 if the statement
               // inserted nothing. After a REPLACE the id belongs to the newly written row, since
               // the conflicting row was deleted first.
               Long _result = insertionAdapter.insertAndReturnId(mediaItemEntity);
               db.setTransactionSuccessful();
                return _result;
            } finally {
               // Runs on every path and commits only if setTransactionSuccessful was reached.
               // Leaving it out would keep the transaction open and block later writes on this
               // database.
               db.endTransaction();
            }
         }
      }, continuation);
   }

   // Suspends until the row with the entity's id is removed, then resumes with Unit. The
   // deleted-row count from handle is dropped, so deleting an entity that has no stored row is
   // silent.
   @Override

   public Object delete( MediaItemEntity mediaItemEntity,
                         Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            db.beginTransaction();
            try {
               // handle acquires the adapter's compiled DELETE, binds the id, executes it and
               // releases the statement again, all inside the open transaction.
               deletionAdapter.handle(mediaItemEntity);
               db.setTransactionSuccessful();
               // Unit is what a Kotlin suspend function with no result completes with. Returning
               // it matches the Continuation<? super Unit> the caller passed in.
               Unit unit = Unit.INSTANCE;
               return unit;
            } finally {
               db.endTransaction();
            }
         }
      }, continuation);
   }

   // Removes every entity in the list inside one transaction. handleMultiple runs the same
   // compiled DELETE once per element, so if any delete throws, none of them commit. An empty list
   // executes no DELETE at all, and the empty transaction still commits.
   @Override

   public Object deleteAll( List<MediaItemEntity> mediaItemEntities,
                            Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            db.beginTransaction();
            try {
               deletionAdapter.handleMultiple(mediaItemEntities);
               db.setTransactionSuccessful();
               Unit unit = Unit.INSTANCE;
               return unit;
            } finally {
               db.endTransaction();
            }
         }
      }, continuation);
   }

   // Overwrites the stored row with every field of the entity, nulls included. A partly filled
   // entity therefore clears in the row each column it leaves null, rather than keeping the old
   // value.
   @Override

   public Object update( MediaItemEntity mediaItemEntity,
                         Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            db.beginTransaction();
            try {
               // handle runs the UPDATE for this one entity. A count of 0 would mean no row had
               // that id, and nothing here reports it to the caller.
               updateAdapter.handle(mediaItemEntity);
               db.setTransactionSuccessful();
               Unit unit = Unit.INSTANCE;
               return unit;
            } finally {
               db.endTransaction();
            }
         }
      }, continuation);
   }

   // Runs the UPDATE once per list element within a single transaction. An ABORT on any element
   // throws out of handleMultiple and rolls back the earlier elements too. Example: in a list of
   // three where the second breaks a constraint, none of the three changes is kept.
   @Override

   public Object updateAll( List<MediaItemEntity> mediaItemEntities,
                            Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            db.beginTransaction();
            try {
               updateAdapter.handleMultiple(mediaItemEntities);
               db.setTransactionSuccessful();
               Unit unit = Unit.INSTANCE;
               return unit;
            } finally {
               db.endTransaction();
            }
         }
      }, continuation);
   }
   // Deletes every row whose integer STATUS is at or above minStatusValue, then resumes with Unit.
   // It runs on the transaction executor like the other writes, and the number of deleted rows is
   // not passed back.
   @Override
   public Object cleanupSentMedia(int minStatusValue, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // acquire hands out the shared compiled statement, or a freshly compiled one while
            // another call still holds it. Concurrent cleanups therefore never overwrite each
            // other's bound threshold.
            final SupportSQLiteStatement _stmt = cleanupSentMediaStatement.acquire();
            // Binds the threshold once, before the transaction opens. Index 1 is the only ? in the
            // DELETE.
            int _argIndex = 1; _stmt.bindLong(_argIndex, minStatusValue);
            try {
               // The transaction opens inside the outer try, so the release in the outer finally
               // runs whether the delete, the commit or the rollback fails.
               db.beginTransaction();
               try {
                  // executeUpdateDelete returns how many rows were removed. That count is dropped
                  // here, so a threshold that matches no row completes the same way as one that
                  // matches many.
                  _stmt.executeUpdateDelete();
                  db.setTransactionSuccessful();
                  Unit unit = Unit.INSTANCE;
                  return unit;
               } finally {
                  db.endTransaction();
               }
            } finally {
               // Returns the statement to SharedSQLiteStatement so the next cleanup can reuse it.
               // If it were never released, each later call would compile a new statement.
               cleanupSentMediaStatement.release(_stmt);
            }
         }
      }, continuation);
   }

   // Resumes with the entity whose _id equals id, or null when no row has that id. It passes false
   // to CoroutinesRoom.execute, so no transaction wraps the query, and it hands over a
   // cancellation signal for the coroutine.
   @Override

   public Object getById(final long id, Continuation<? super MediaItemEntity> continuation) {
      // LIMIT 1 stops reading after the first match. id is a primitive long, so this query cannot
      // be asked for a row with a null key.
      final String _sql = "SELECT * FROM MediaItem WHERE _id = ? LIMIT 1";
      // Borrows a pooled query object with room for one argument. It is returned to the pool in
      // the finally block only after the cursor has been closed.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, id);
      // Created before execute and handed to it. CoroutinesRoom cancels this signal if the
      // awaiting coroutine is cancelled.
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<MediaItemEntity>() {
         @Override

         public MediaItemEntity call() throws Exception {
            // Opens the cursor on the executor thread. false asks DBUtil not to copy the cursor
            // into memory first, so rows are read from SQLite while the cursor stays open.
            final Cursor _cursor = DBUtil.query(db, _statement, false, null);
            try {
               // Columns are looked up by name rather than by position, so SELECT * works whatever
               // order the table's columns have. getColumnIndexOrThrow throws if a name is
               // missing, for example after a schema change that renamed or dropped a column.
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
               final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "REMOTE_ID");
               final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
               final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
               final int _cursorIndexOfLegacyHotelId = CursorUtil.getColumnIndexOrThrow(_cursor, "LEGACY_HOTEL_ID");
               final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
               final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_ID");
               final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
               final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_NAME");
               final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
               final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_URI");
               final int _cursorIndexOfThumbnailUri = CursorUtil.getColumnIndexOrThrow(_cursor, "THUMBNAIL_URI");
               final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIENTATION");
               final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_NAME");
               final int _cursorIndexOfTravelDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_DATE");
               final int _cursorIndexOfHomeCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "HOME_CITY_NAME");
               final int _cursorIndexOfHomeCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "HOME_COUNTRY_ID");
               final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "AGE");
               final int _cursorIndexOfMediaStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_STORE_ID");
               final int _cursorIndexOfLocalFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCAL_FILE_NAME");
               final int _cursorIndexOfHotelId = CursorUtil.getColumnIndexOrThrow(_cursor, "HOTEL_ID");
               final int _cursorIndexOfCloudinaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CLOUDINARY_ID");
               final int _cursorIndexOfCategoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_UUID");
               final int _cursorIndexOfHotelUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "HOTEL_UUID");
               final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "VIEW_COUNT");
               final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
               final int _cursorIndexOfUploadGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_GROUP_ID");
               final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_STATUS");
               final MediaItemEntity _result;
               // moveToFirst is false on an empty result. That is the only case in which this
               // method resumes with null.
               if (_cursor.moveToFirst()) {
                  final Long _tmpId;
                  // The isNull test comes first because getLong cannot return null and gives 0 for
                  // a NULL column in SQLite cursors. Without the test an unset id would come back
                  // as 0 instead of null.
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
                  // STATUS is read with getInt because the entity field is an Integer. A NULL
                  // stays null and is not turned into 0.
                  final Integer _tmpStatus;
                  if (_cursor.isNull(_cursorIndexOfStatus)) {
                     _tmpStatus = null;
                  } else {
                     _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                  }
                  final Long _tmpLegacyHotelId;
                  if (_cursor.isNull(_cursorIndexOfLegacyHotelId)) {
                     _tmpLegacyHotelId = null;
                  } else {
                     _tmpLegacyHotelId = _cursor.getLong(_cursorIndexOfLegacyHotelId);
                  }
                  // UPDATED_AT is first read as a raw Long, with NULL kept as null. Only then is
                  // it turned into a Date, in the reverse order of the two-step bind on the write
                  // side.
                  final Long _tmp;
                  if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
                  }
                  // Whatever the converter returns for the Long, including for null, becomes the
                  // entity's updatedAt unchanged.
                  final Date _tmpUpdatedAt= timestampConverter.fromTimestamp(_tmp);
                  final Long _tmpCategoryId;
                  if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                     _tmpCategoryId = null;
                  } else {
                     _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                  }
                  final String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }
                  final String _tmpFirstName;
                  if (_cursor.isNull(_cursorIndexOfFirstName)) {
                     _tmpFirstName = null;
                  } else {
                     _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                  }
                  final String _tmpEmail;
                  if (_cursor.isNull(_cursorIndexOfEmail)) {
                     _tmpEmail = null;
                  } else {
                     _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                  }
                  final String _tmpImageUri;
                  if (_cursor.isNull(_cursorIndexOfImageUri)) {
                     _tmpImageUri = null;
                  } else {
                     _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
                  }
                  final String _tmpThumbnailUri;
                  if (_cursor.isNull(_cursorIndexOfThumbnailUri)) {
                     _tmpThumbnailUri = null;
                  } else {
                     _tmpThumbnailUri = _cursor.getString(_cursorIndexOfThumbnailUri);
                  }
                  // ORIENTATION, like STATUS and AGE, comes back through getInt to match the
                  // Integer type it was bound from.
                  final Integer _tmpOrientation;
                  if (_cursor.isNull(_cursorIndexOfOrientation)) {
                     _tmpOrientation = null;
                  } else {
                     _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
                  }
                  final String _tmpFileName;
                  if (_cursor.isNull(_cursorIndexOfFileName)) {
                     _tmpFileName = null;
                  } else {
                     _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                  }
                  final Long _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfTravelDate)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getLong(_cursorIndexOfTravelDate);
                  }
                    final Date _tmpTravelDate= timestampConverter.fromTimestamp(_tmp_1);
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
                  final Integer _tmpAge;
                  if (_cursor.isNull(_cursorIndexOfAge)) {
                     _tmpAge = null;
                  } else {
                     _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                  }
                  final Long _tmpMediaStoreId;
                  if (_cursor.isNull(_cursorIndexOfMediaStoreId)) {
                     _tmpMediaStoreId = null;
                  } else {
                     _tmpMediaStoreId = _cursor.getLong(_cursorIndexOfMediaStoreId);
                  }
                  final String _tmpLocalFileName;
                  if (_cursor.isNull(_cursorIndexOfLocalFileName)) {
                     _tmpLocalFileName = null;
                  } else {
                     _tmpLocalFileName = _cursor.getString(_cursorIndexOfLocalFileName);
                  }
                  final Long _tmpHotelId;
                  if (_cursor.isNull(_cursorIndexOfHotelId)) {
                     _tmpHotelId = null;
                  } else {
                     _tmpHotelId = _cursor.getLong(_cursorIndexOfHotelId);
                  }
                  final String _tmpCloudinaryId;
                  if (_cursor.isNull(_cursorIndexOfCloudinaryId)) {
                     _tmpCloudinaryId = null;
                  } else {
                     _tmpCloudinaryId = _cursor.getString(_cursorIndexOfCloudinaryId);
                  }
                  final String _tmpCategoryUuid;
                  if (_cursor.isNull(_cursorIndexOfCategoryUuid)) {
                     _tmpCategoryUuid = null;
                  } else {
                     _tmpCategoryUuid = _cursor.getString(_cursorIndexOfCategoryUuid);
                  }
                  final String _tmpHotelUuid;
                  if (_cursor.isNull(_cursorIndexOfHotelUuid)) {
                     _tmpHotelUuid = null;
                  } else {
                     _tmpHotelUuid = _cursor.getString(_cursorIndexOfHotelUuid);
                  }
                  // VIEW_COUNT uses getLong, matching its Long field and its bindLong on the write
                  // side.
                  final Long _tmpViewCount;
                  if (_cursor.isNull(_cursorIndexOfViewCount)) {
                     _tmpViewCount = null;
                  } else {
                     _tmpViewCount = _cursor.getLong(_cursorIndexOfViewCount);
                  }
                  final String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }
                  final String _tmpUploadGroupId;
                  if (_cursor.isNull(_cursorIndexOfUploadGroupId)) {
                     _tmpUploadGroupId = null;
                  } else {
                     _tmpUploadGroupId = _cursor.getString(_cursorIndexOfUploadGroupId);
                  }
                  final String _tmpUploadStatus;
                  if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
                     _tmpUploadStatus = null;
                  } else {
                     _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
                  }
                  // The arguments follow the table's column order, 28 in all. The constructor is
                  // positional, so swapping two arguments of the same type, such as title and
                  // firstName, would still compile but fill the wrong fields.
                  _result = new MediaItemEntity(_tmpId,_tmpRemoteId,_tmpUuid,_tmpStatus,_tmpLegacyHotelId,_tmpUpdatedAt,_tmpCategoryId,_tmpTitle,_tmpFirstName,_tmpEmail,_tmpImageUri,_tmpThumbnailUri,_tmpOrientation,_tmpFileName,_tmpTravelDate,_tmpHomeCityName,_tmpHomeCountryId,_tmpAge,_tmpMediaStoreId,_tmpLocalFileName,_tmpHotelId,_tmpCloudinaryId,_tmpCategoryUuid,_tmpHotelUuid,_tmpViewCount,_tmpDescription,_tmpUploadGroupId,_tmpUploadStatus);
               } else {
                  // No row matched, so the method resumes with null rather than throwing.
                  _result = null;
               }
               return _result;
            } finally {
               // The cursor is closed before the pooled query goes back to the pool. Both steps
               // run even if a column lookup throws, so the pool does not lose the query object.
               _cursor.close();
               _statement.release();
            }
         }
      }, continuation);
   }

   // Resumes with every item whose UPLOAD_GROUP_ID is NULL. IS NULL is needed because a comparison
   // with NULL using = is never true in SQL. No match gives an empty list, never null.
   @Override

   public Object getItemsWithNullUploadGroupId( Continuation<? super List<MediaItemEntity>> continuation) {
      final String _sql = "SELECT * FROM MediaItem WHERE UPLOAD_GROUP_ID IS NULL";
      // Takes zero arguments because the filter is fixed in the SQL. The query object still comes
      // from the pool and must be released.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // As in getById, the signal exists so CoroutinesRoom can cancel it when the caller's
      // coroutine is cancelled.
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<MediaItemEntity>>() {
         @Override

         public List<MediaItemEntity> call() throws Exception {
            final Cursor _cursor = DBUtil.query(db, _statement, false, null);
            try {
               // The indexes are resolved once per query, outside the row loop, so each row costs
               // only positional reads.
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
               final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "REMOTE_ID");
               final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
               final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
               final int _cursorIndexOfLegacyHotelId = CursorUtil.getColumnIndexOrThrow(_cursor, "LEGACY_HOTEL_ID");
               final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
               final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_ID");
               final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
               final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_NAME");
               final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
               final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_URI");
               final int _cursorIndexOfThumbnailUri = CursorUtil.getColumnIndexOrThrow(_cursor, "THUMBNAIL_URI");
               final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIENTATION");
               final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_NAME");
               final int _cursorIndexOfTravelDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_DATE");
               final int _cursorIndexOfHomeCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "HOME_CITY_NAME");
               final int _cursorIndexOfHomeCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "HOME_COUNTRY_ID");
               final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "AGE");
               final int _cursorIndexOfMediaStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_STORE_ID");
               final int _cursorIndexOfLocalFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCAL_FILE_NAME");
               final int _cursorIndexOfHotelId = CursorUtil.getColumnIndexOrThrow(_cursor, "HOTEL_ID");
               final int _cursorIndexOfCloudinaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CLOUDINARY_ID");
               final int _cursorIndexOfCategoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_UUID");
               final int _cursorIndexOfHotelUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "HOTEL_UUID");
               final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "VIEW_COUNT");
               final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
               final int _cursorIndexOfUploadGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_GROUP_ID");
               final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_STATUS");
               // Sized to the cursor's row count so the list does not grow while it is filled.
               // With no rows it is simply an empty list.
               final List<MediaItemEntity> _result = new ArrayList<MediaItemEntity>(_cursor.getCount());
               // The cursor starts before the first row, so the first moveToNext lands on row 0
               // and the loop ends after the last row. Each pass builds a separate entity.
               while (_cursor.moveToNext()) {
                  final MediaItemEntity _item;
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
                  final Integer _tmpStatus;
                  if (_cursor.isNull(_cursorIndexOfStatus)) {
                     _tmpStatus = null;
                  } else {
                     _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                  }
                  final Long _tmpLegacyHotelId;
                  if (_cursor.isNull(_cursorIndexOfLegacyHotelId)) {
                     _tmpLegacyHotelId = null;
                  } else {
                     _tmpLegacyHotelId = _cursor.getLong(_cursorIndexOfLegacyHotelId);
                  }
                  final Long _tmp;
                  if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
                  }
                  final Date _tmpUpdatedAt= timestampConverter.fromTimestamp(_tmp);
                  final Long _tmpCategoryId;
                  if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                     _tmpCategoryId = null;
                  } else {
                     _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                  }
                  final String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }
                  final String _tmpFirstName;
                  if (_cursor.isNull(_cursorIndexOfFirstName)) {
                     _tmpFirstName = null;
                  } else {
                     _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                  }
                  final String _tmpEmail;
                  if (_cursor.isNull(_cursorIndexOfEmail)) {
                     _tmpEmail = null;
                  } else {
                     _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                  }
                  final String _tmpImageUri;
                  if (_cursor.isNull(_cursorIndexOfImageUri)) {
                     _tmpImageUri = null;
                  } else {
                     _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
                  }
                  final String _tmpThumbnailUri;
                  if (_cursor.isNull(_cursorIndexOfThumbnailUri)) {
                     _tmpThumbnailUri = null;
                  } else {
                     _tmpThumbnailUri = _cursor.getString(_cursorIndexOfThumbnailUri);
                  }
                  final Integer _tmpOrientation;
                  if (_cursor.isNull(_cursorIndexOfOrientation)) {
                     _tmpOrientation = null;
                  } else {
                     _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
                  }
                  final String _tmpFileName;
                  if (_cursor.isNull(_cursorIndexOfFileName)) {
                     _tmpFileName = null;
                  } else {
                     _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                  }
                  final Long _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfTravelDate)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getLong(_cursorIndexOfTravelDate);
                  }
                  final Date _tmpTravelDate= timestampConverter.fromTimestamp(_tmp_1);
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
                  final Integer _tmpAge;
                  if (_cursor.isNull(_cursorIndexOfAge)) {
                     _tmpAge = null;
                  } else {
                     _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                  }
                  final Long _tmpMediaStoreId;
                  if (_cursor.isNull(_cursorIndexOfMediaStoreId)) {
                     _tmpMediaStoreId = null;
                  } else {
                     _tmpMediaStoreId = _cursor.getLong(_cursorIndexOfMediaStoreId);
                  }
                  final String _tmpLocalFileName;
                  if (_cursor.isNull(_cursorIndexOfLocalFileName)) {
                     _tmpLocalFileName = null;
                  } else {
                     _tmpLocalFileName = _cursor.getString(_cursorIndexOfLocalFileName);
                  }
                  final Long _tmpHotelId;
                  if (_cursor.isNull(_cursorIndexOfHotelId)) {
                     _tmpHotelId = null;
                  } else {
                     _tmpHotelId = _cursor.getLong(_cursorIndexOfHotelId);
                  }
                  final String _tmpCloudinaryId;
                  if (_cursor.isNull(_cursorIndexOfCloudinaryId)) {
                     _tmpCloudinaryId = null;
                  } else {
                     _tmpCloudinaryId = _cursor.getString(_cursorIndexOfCloudinaryId);
                  }
                  final String _tmpCategoryUuid;
                  if (_cursor.isNull(_cursorIndexOfCategoryUuid)) {
                     _tmpCategoryUuid = null;
                  } else {
                     _tmpCategoryUuid = _cursor.getString(_cursorIndexOfCategoryUuid);
                  }
                  final String _tmpHotelUuid;
                  if (_cursor.isNull(_cursorIndexOfHotelUuid)) {
                     _tmpHotelUuid = null;
                  } else {
                     _tmpHotelUuid = _cursor.getString(_cursorIndexOfHotelUuid);
                  }
                  final Long _tmpViewCount;
                  if (_cursor.isNull(_cursorIndexOfViewCount)) {
                     _tmpViewCount = null;
                  } else {
                     _tmpViewCount = _cursor.getLong(_cursorIndexOfViewCount);
                  }
                  final String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }
                  final String _tmpUploadGroupId;
                  // The WHERE clause admits only rows with NULL here, so every entity this method
                  // returns has a null uploadGroupId.
                  if (_cursor.isNull(_cursorIndexOfUploadGroupId)) {
                     _tmpUploadGroupId = null;
                  } else {
                     _tmpUploadGroupId = _cursor.getString(_cursorIndexOfUploadGroupId);
                  }
                  final String _tmpUploadStatus;
                  if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
                     _tmpUploadStatus = null;
                  } else {
                     _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
                  }
                  // Same 28-argument order as in getById. A change to the entity's constructor
                  // must be repeated in all six readers in this class.
                  _item = new MediaItemEntity(_tmpId,_tmpRemoteId,_tmpUuid,_tmpStatus,_tmpLegacyHotelId,_tmpUpdatedAt,_tmpCategoryId,_tmpTitle,_tmpFirstName,_tmpEmail,_tmpImageUri,_tmpThumbnailUri,_tmpOrientation,_tmpFileName,_tmpTravelDate,_tmpHomeCityName,_tmpHomeCountryId,_tmpAge,_tmpMediaStoreId,_tmpLocalFileName,_tmpHotelId,_tmpCloudinaryId,_tmpCategoryUuid,_tmpHotelUuid,_tmpViewCount,_tmpDescription,_tmpUploadGroupId,_tmpUploadStatus);
                  _result.add(_item);
               }
               // Returned even when it is empty, so callers get a list rather than null when
               // nothing matches.
               return _result;
            } finally {
               // Cleanup runs in the same order as in getById, whether the loop finished or threw.
               _cursor.close();
               _statement.release();
            }
         }
      }, continuation);
   }

   // Resumes with every item whose text UPLOAD_STATUS is NULL. It is built like
   // getItemsWithNullUploadGroupId, and any row that has some status string is left out.
   @Override

   public Object getItemsWithNullUploadStatus( Continuation<? super List<MediaItemEntity>> continuation) {
      // IS NULL, not = NULL, so rows that were inserted with no upload status are actually found.
      final String _sql = "SELECT * FROM MediaItem WHERE UPLOAD_STATUS IS NULL";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<MediaItemEntity>>() {
         @Override

         public List<MediaItemEntity> call() throws Exception {
            final Cursor _cursor = DBUtil.query(db, _statement, false, null);
            try {
               // The same 28 name lookups as in every reader. A missing column throws before any
               // row is read, so a partial list is never returned.
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
               final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "REMOTE_ID");
               final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
               final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
               final int _cursorIndexOfLegacyHotelId = CursorUtil.getColumnIndexOrThrow(_cursor, "LEGACY_HOTEL_ID");
               final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
               final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_ID");
               final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
               final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_NAME");
               final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
               final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_URI");
               final int _cursorIndexOfThumbnailUri = CursorUtil.getColumnIndexOrThrow(_cursor, "THUMBNAIL_URI");
               final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIENTATION");
               final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_NAME");
               final int _cursorIndexOfTravelDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_DATE");
               final int _cursorIndexOfHomeCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "HOME_CITY_NAME");
               final int _cursorIndexOfHomeCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "HOME_COUNTRY_ID");
               final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "AGE");
               final int _cursorIndexOfMediaStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_STORE_ID");
               final int _cursorIndexOfLocalFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCAL_FILE_NAME");
               final int _cursorIndexOfHotelId = CursorUtil.getColumnIndexOrThrow(_cursor, "HOTEL_ID");
               final int _cursorIndexOfCloudinaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CLOUDINARY_ID");
               final int _cursorIndexOfCategoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_UUID");
               final int _cursorIndexOfHotelUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "HOTEL_UUID");
               final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "VIEW_COUNT");
               final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
               final int _cursorIndexOfUploadGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_GROUP_ID");
               final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_STATUS");
               // One entity per row, in the order SQLite returns them. There is no ORDER BY, so
               // the order is not guaranteed.
               final List<MediaItemEntity> _result = new ArrayList<MediaItemEntity>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  final MediaItemEntity _item;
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
                  final Integer _tmpStatus;
                  if (_cursor.isNull(_cursorIndexOfStatus)) {
                     _tmpStatus = null;
                  } else {
                     _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                  }
                  final Long _tmpLegacyHotelId;
                  if (_cursor.isNull(_cursorIndexOfLegacyHotelId)) {
                     _tmpLegacyHotelId = null;
                  } else {
                     _tmpLegacyHotelId = _cursor.getLong(_cursorIndexOfLegacyHotelId);
                  }
                  final Long _tmp;
                  if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
                  }
                  final Date _tmpUpdatedAt= timestampConverter.fromTimestamp(_tmp);
                  final Long _tmpCategoryId;
                  if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                     _tmpCategoryId = null;
                  } else {
                     _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                  }
                  final String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }
                  final String _tmpFirstName;
                  if (_cursor.isNull(_cursorIndexOfFirstName)) {
                     _tmpFirstName = null;
                  } else {
                     _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                  }
                  final String _tmpEmail;
                  if (_cursor.isNull(_cursorIndexOfEmail)) {
                     _tmpEmail = null;
                  } else {
                     _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                  }
                  final String _tmpImageUri;
                  if (_cursor.isNull(_cursorIndexOfImageUri)) {
                     _tmpImageUri = null;
                  } else {
                     _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
                  }
                  final String _tmpThumbnailUri;
                  if (_cursor.isNull(_cursorIndexOfThumbnailUri)) {
                     _tmpThumbnailUri = null;
                  } else {
                     _tmpThumbnailUri = _cursor.getString(_cursorIndexOfThumbnailUri);
                  }
                  final Integer _tmpOrientation;
                  if (_cursor.isNull(_cursorIndexOfOrientation)) {
                     _tmpOrientation = null;
                  } else {
                     _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
                  }
                  final String _tmpFileName;
                  if (_cursor.isNull(_cursorIndexOfFileName)) {
                     _tmpFileName = null;
                  } else {
                     _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                  }
                  final Long _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfTravelDate)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getLong(_cursorIndexOfTravelDate);
                  }
                  final Date _tmpTravelDate= timestampConverter.fromTimestamp(_tmp_1);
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
                  final Integer _tmpAge;
                  if (_cursor.isNull(_cursorIndexOfAge)) {
                     _tmpAge = null;
                  } else {
                     _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                  }
                  final Long _tmpMediaStoreId;
                  if (_cursor.isNull(_cursorIndexOfMediaStoreId)) {
                     _tmpMediaStoreId = null;
                  } else {
                     _tmpMediaStoreId = _cursor.getLong(_cursorIndexOfMediaStoreId);
                  }
                  final String _tmpLocalFileName;
                  if (_cursor.isNull(_cursorIndexOfLocalFileName)) {
                     _tmpLocalFileName = null;
                  } else {
                     _tmpLocalFileName = _cursor.getString(_cursorIndexOfLocalFileName);
                  }
                  final Long _tmpHotelId;
                  if (_cursor.isNull(_cursorIndexOfHotelId)) {
                     _tmpHotelId = null;
                  } else {
                     _tmpHotelId = _cursor.getLong(_cursorIndexOfHotelId);
                  }
                  final String _tmpCloudinaryId;
                  if (_cursor.isNull(_cursorIndexOfCloudinaryId)) {
                     _tmpCloudinaryId = null;
                  } else {
                     _tmpCloudinaryId = _cursor.getString(_cursorIndexOfCloudinaryId);
                  }
                  final String _tmpCategoryUuid;
                  if (_cursor.isNull(_cursorIndexOfCategoryUuid)) {
                     _tmpCategoryUuid = null;
                  } else {
                     _tmpCategoryUuid = _cursor.getString(_cursorIndexOfCategoryUuid);
                  }
                  final String _tmpHotelUuid;
                  if (_cursor.isNull(_cursorIndexOfHotelUuid)) {
                     _tmpHotelUuid = null;
                  } else {
                     _tmpHotelUuid = _cursor.getString(_cursorIndexOfHotelUuid);
                  }
                  final Long _tmpViewCount;
                  if (_cursor.isNull(_cursorIndexOfViewCount)) {
                     _tmpViewCount = null;
                  } else {
                     _tmpViewCount = _cursor.getLong(_cursorIndexOfViewCount);
                  }
                  final String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }
                  final String _tmpUploadGroupId;
                  if (_cursor.isNull(_cursorIndexOfUploadGroupId)) {
                     _tmpUploadGroupId = null;
                  } else {
                     _tmpUploadGroupId = _cursor.getString(_cursorIndexOfUploadGroupId);
                  }
                  final String _tmpUploadStatus;
                  // The WHERE clause makes this branch run for every row, so each returned entity
                  // has a null uploadStatus.
                  if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
                     _tmpUploadStatus = null;
                  } else {
                     _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
                  }
                  _item = new MediaItemEntity(_tmpId,_tmpRemoteId,_tmpUuid,_tmpStatus,_tmpLegacyHotelId,_tmpUpdatedAt,_tmpCategoryId,_tmpTitle,_tmpFirstName,_tmpEmail,_tmpImageUri,_tmpThumbnailUri,_tmpOrientation,_tmpFileName,_tmpTravelDate,_tmpHomeCityName,_tmpHomeCountryId,_tmpAge,_tmpMediaStoreId,_tmpLocalFileName,_tmpHotelId,_tmpCloudinaryId,_tmpCategoryUuid,_tmpHotelUuid,_tmpViewCount,_tmpDescription,_tmpUploadGroupId,_tmpUploadStatus);
                  _result.add(_item);
               }
               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }, continuation);
   }

   // Resumes with every item in the given upload group. There is no ORDER BY, so the list order is
   // whatever SQLite yields.
   @Override
   public Object getByUploadGroupId(final String uploadGroupId,
                                    Continuation<? super List<MediaItemEntity>> continuation) {
      // One placeholder, bound below, so the group id is never spliced into the SQL text.
      final String _sql = "SELECT * FROM MediaItem WHERE UPLOAD_GROUP_ID = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null argument is bound as SQL NULL, and the comparison in the WHERE clause is then never
      // true, so null yields an empty list. Rows without a group are found by
      // getItemsWithNullUploadGroupId instead.
      if (uploadGroupId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, uploadGroupId);
      }
      // The bound argument and this signal both exist before execute starts the read, which opens
      // no transaction.
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<MediaItemEntity>>() {
         @Override

         public List<MediaItemEntity> call() throws Exception {
            final Cursor _cursor = DBUtil.query(db, _statement, false, null);
            try {
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
               final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "REMOTE_ID");
               final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
               final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
               final int _cursorIndexOfLegacyHotelId = CursorUtil.getColumnIndexOrThrow(_cursor, "LEGACY_HOTEL_ID");
               final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
               final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_ID");
               final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
               final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_NAME");
               final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
               final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_URI");
               final int _cursorIndexOfThumbnailUri = CursorUtil.getColumnIndexOrThrow(_cursor, "THUMBNAIL_URI");
               final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIENTATION");
               final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_NAME");
               final int _cursorIndexOfTravelDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_DATE");
               final int _cursorIndexOfHomeCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "HOME_CITY_NAME");
               final int _cursorIndexOfHomeCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "HOME_COUNTRY_ID");
               final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "AGE");
               final int _cursorIndexOfMediaStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_STORE_ID");
               final int _cursorIndexOfLocalFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCAL_FILE_NAME");
               final int _cursorIndexOfHotelId = CursorUtil.getColumnIndexOrThrow(_cursor, "HOTEL_ID");
               final int _cursorIndexOfCloudinaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CLOUDINARY_ID");
               final int _cursorIndexOfCategoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_UUID");
               final int _cursorIndexOfHotelUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "HOTEL_UUID");
               final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "VIEW_COUNT");
               final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
               final int _cursorIndexOfUploadGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_GROUP_ID");
               final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_STATUS");
               // Empty when the group has no members, including when null was passed.
               final List<MediaItemEntity> _result = new ArrayList<MediaItemEntity>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  final MediaItemEntity _item;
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
                  final Integer _tmpStatus;
                  if (_cursor.isNull(_cursorIndexOfStatus)) {
                     _tmpStatus = null;
                  } else {
                     _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                  }
                  final Long _tmpLegacyHotelId;
                  if (_cursor.isNull(_cursorIndexOfLegacyHotelId)) {
                     _tmpLegacyHotelId = null;
                  } else {
                     _tmpLegacyHotelId = _cursor.getLong(_cursorIndexOfLegacyHotelId);
                  }
                  final Long _tmp;
                  if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
                  }
                  final Date _tmpUpdatedAt= timestampConverter.fromTimestamp(_tmp);
                  final Long _tmpCategoryId;
                  if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                     _tmpCategoryId = null;
                  } else {
                     _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                  }
                  final String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }
                  final String _tmpFirstName;
                  if (_cursor.isNull(_cursorIndexOfFirstName)) {
                     _tmpFirstName = null;
                  } else {
                     _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                  }
                  final String _tmpEmail;
                  if (_cursor.isNull(_cursorIndexOfEmail)) {
                     _tmpEmail = null;
                  } else {
                     _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                  }
                  final String _tmpImageUri;
                  if (_cursor.isNull(_cursorIndexOfImageUri)) {
                     _tmpImageUri = null;
                  } else {
                     _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
                  }
                  final String _tmpThumbnailUri;
                  if (_cursor.isNull(_cursorIndexOfThumbnailUri)) {
                     _tmpThumbnailUri = null;
                  } else {
                     _tmpThumbnailUri = _cursor.getString(_cursorIndexOfThumbnailUri);
                  }
                  final Integer _tmpOrientation;
                  if (_cursor.isNull(_cursorIndexOfOrientation)) {
                     _tmpOrientation = null;
                  } else {
                     _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
                  }
                  final String _tmpFileName;
                  if (_cursor.isNull(_cursorIndexOfFileName)) {
                     _tmpFileName = null;
                  } else {
                     _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                  }
                  final Long _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfTravelDate)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getLong(_cursorIndexOfTravelDate);
                  }
                  final Date _tmpTravelDate= timestampConverter.fromTimestamp(_tmp_1);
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
                  final Integer _tmpAge;
                  if (_cursor.isNull(_cursorIndexOfAge)) {
                     _tmpAge = null;
                  } else {
                     _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                  }
                  final Long _tmpMediaStoreId;
                  if (_cursor.isNull(_cursorIndexOfMediaStoreId)) {
                     _tmpMediaStoreId = null;
                  } else {
                     _tmpMediaStoreId = _cursor.getLong(_cursorIndexOfMediaStoreId);
                  }
                  final String _tmpLocalFileName;
                  if (_cursor.isNull(_cursorIndexOfLocalFileName)) {
                     _tmpLocalFileName = null;
                  } else {
                     _tmpLocalFileName = _cursor.getString(_cursorIndexOfLocalFileName);
                  }
                  final Long _tmpHotelId;
                  if (_cursor.isNull(_cursorIndexOfHotelId)) {
                     _tmpHotelId = null;
                  } else {
                     _tmpHotelId = _cursor.getLong(_cursorIndexOfHotelId);
                  }
                  final String _tmpCloudinaryId;
                  if (_cursor.isNull(_cursorIndexOfCloudinaryId)) {
                     _tmpCloudinaryId = null;
                  } else {
                     _tmpCloudinaryId = _cursor.getString(_cursorIndexOfCloudinaryId);
                  }
                  final String _tmpCategoryUuid;
                  if (_cursor.isNull(_cursorIndexOfCategoryUuid)) {
                     _tmpCategoryUuid = null;
                  } else {
                     _tmpCategoryUuid = _cursor.getString(_cursorIndexOfCategoryUuid);
                  }
                  final String _tmpHotelUuid;
                  if (_cursor.isNull(_cursorIndexOfHotelUuid)) {
                     _tmpHotelUuid = null;
                  } else {
                     _tmpHotelUuid = _cursor.getString(_cursorIndexOfHotelUuid);
                  }
                  final Long _tmpViewCount;
                  if (_cursor.isNull(_cursorIndexOfViewCount)) {
                     _tmpViewCount = null;
                  } else {
                     _tmpViewCount = _cursor.getLong(_cursorIndexOfViewCount);
                  }
                  final String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }
                  final String _tmpUploadGroupId;
                  if (_cursor.isNull(_cursorIndexOfUploadGroupId)) {
                     _tmpUploadGroupId = null;
                  } else {
                     // Each returned entity carries the requested uploadGroupId, because only rows
                     // equal to it pass the WHERE clause.
                     _tmpUploadGroupId = _cursor.getString(_cursorIndexOfUploadGroupId);
                  }
                  final String _tmpUploadStatus;
                  if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
                     _tmpUploadStatus = null;
                  } else {
                     _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
                  }
                  _item = new MediaItemEntity(_tmpId,_tmpRemoteId,_tmpUuid,_tmpStatus,_tmpLegacyHotelId,_tmpUpdatedAt,_tmpCategoryId,_tmpTitle,_tmpFirstName,_tmpEmail,_tmpImageUri,_tmpThumbnailUri,_tmpOrientation,_tmpFileName,_tmpTravelDate,_tmpHomeCityName,_tmpHomeCountryId,_tmpAge,_tmpMediaStoreId,_tmpLocalFileName,_tmpHotelId,_tmpCloudinaryId,_tmpCategoryUuid,_tmpHotelUuid,_tmpViewCount,_tmpDescription,_tmpUploadGroupId,_tmpUploadStatus);
                  _result.add(_item);
               }
               return _result;
            } finally {
               // The cursor is closed and the pooled query released on both the normal and the
               // exception path.
               _cursor.close();
               _statement.release();
            }
         }
      }, continuation);
   }
   // Resumes with every item whose text UPLOAD_STATUS equals status. This is not the integer
   // STATUS column that cleanupSentMedia uses.
   @Override

   public Object getByUploadStatus(final String status,
                                   Continuation<? super List<MediaItemEntity>> continuation) {
      // Exact equality on the stored text, with one bound placeholder.
      final String _sql = "SELECT * FROM MediaItem WHERE UPLOAD_STATUS = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // Passing null binds SQL NULL, which the = comparison never matches, so the result is an
      // empty list. getItemsWithNullUploadStatus is the query for rows that have no status.
      if (status == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, status);
      }
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<MediaItemEntity>>() {
         @Override

         public List<MediaItemEntity> call() throws Exception {
            final Cursor _cursor = DBUtil.query(db, _statement, false, null);
            try {
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
               final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "REMOTE_ID");
               final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
               final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
               final int _cursorIndexOfLegacyHotelId = CursorUtil.getColumnIndexOrThrow(_cursor, "LEGACY_HOTEL_ID");
               final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
               final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_ID");
               final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
               final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_NAME");
               final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
               final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_URI");
               final int _cursorIndexOfThumbnailUri = CursorUtil.getColumnIndexOrThrow(_cursor, "THUMBNAIL_URI");
               final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIENTATION");
               final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_NAME");
               final int _cursorIndexOfTravelDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_DATE");
               final int _cursorIndexOfHomeCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "HOME_CITY_NAME");
               final int _cursorIndexOfHomeCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "HOME_COUNTRY_ID");
               final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "AGE");
               final int _cursorIndexOfMediaStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_STORE_ID");
               final int _cursorIndexOfLocalFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCAL_FILE_NAME");
               final int _cursorIndexOfHotelId = CursorUtil.getColumnIndexOrThrow(_cursor, "HOTEL_ID");
               final int _cursorIndexOfCloudinaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CLOUDINARY_ID");
               final int _cursorIndexOfCategoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_UUID");
               final int _cursorIndexOfHotelUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "HOTEL_UUID");
               final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "VIEW_COUNT");
               final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
               final int _cursorIndexOfUploadGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_GROUP_ID");
               final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_STATUS");
               final List<MediaItemEntity> _result = new ArrayList<MediaItemEntity>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  final MediaItemEntity _item;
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
                  final Integer _tmpStatus;
                  if (_cursor.isNull(_cursorIndexOfStatus)) {
                     _tmpStatus = null;
                  } else {
                     _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                  }
                  final Long _tmpLegacyHotelId;
                  if (_cursor.isNull(_cursorIndexOfLegacyHotelId)) {
                     _tmpLegacyHotelId = null;
                  } else {
                     _tmpLegacyHotelId = _cursor.getLong(_cursorIndexOfLegacyHotelId);
                  }
                  final Long _tmp;
                  if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
                  }
                  final Date _tmpUpdatedAt= timestampConverter.fromTimestamp(_tmp);
                  final Long _tmpCategoryId;
                  if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                     _tmpCategoryId = null;
                  } else {
                     _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                  }
                  final String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }
                  final String _tmpFirstName;
                  if (_cursor.isNull(_cursorIndexOfFirstName)) {
                     _tmpFirstName = null;
                  } else {
                     _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                  }
                  final String _tmpEmail;
                  if (_cursor.isNull(_cursorIndexOfEmail)) {
                     _tmpEmail = null;
                  } else {
                     _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                  }
                  final String _tmpImageUri;
                  if (_cursor.isNull(_cursorIndexOfImageUri)) {
                     _tmpImageUri = null;
                  } else {
                     _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
                  }
                  final String _tmpThumbnailUri;
                  if (_cursor.isNull(_cursorIndexOfThumbnailUri)) {
                     _tmpThumbnailUri = null;
                  } else {
                     _tmpThumbnailUri = _cursor.getString(_cursorIndexOfThumbnailUri);
                  }
                  final Integer _tmpOrientation;
                  if (_cursor.isNull(_cursorIndexOfOrientation)) {
                     _tmpOrientation = null;
                  } else {
                     _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
                  }
                  final String _tmpFileName;
                  if (_cursor.isNull(_cursorIndexOfFileName)) {
                     _tmpFileName = null;
                  } else {
                     _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                  }
                  final Long _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfTravelDate)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getLong(_cursorIndexOfTravelDate);
                  }

                  final Date _tmpTravelDate= timestampConverter.fromTimestamp(_tmp_1);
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
                  final Integer _tmpAge;
                  if (_cursor.isNull(_cursorIndexOfAge)) {
                     _tmpAge = null;
                  } else {
                     _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                  }
                  final Long _tmpMediaStoreId;
                  if (_cursor.isNull(_cursorIndexOfMediaStoreId)) {
                     _tmpMediaStoreId = null;
                  } else {
                     _tmpMediaStoreId = _cursor.getLong(_cursorIndexOfMediaStoreId);
                  }
                  final String _tmpLocalFileName;
                  if (_cursor.isNull(_cursorIndexOfLocalFileName)) {
                     _tmpLocalFileName = null;
                  } else {
                     _tmpLocalFileName = _cursor.getString(_cursorIndexOfLocalFileName);
                  }
                  final Long _tmpHotelId;
                  if (_cursor.isNull(_cursorIndexOfHotelId)) {
                     _tmpHotelId = null;
                  } else {
                     _tmpHotelId = _cursor.getLong(_cursorIndexOfHotelId);
                  }
                  final String _tmpCloudinaryId;
                  if (_cursor.isNull(_cursorIndexOfCloudinaryId)) {
                     _tmpCloudinaryId = null;
                  } else {
                     _tmpCloudinaryId = _cursor.getString(_cursorIndexOfCloudinaryId);
                  }
                  final String _tmpCategoryUuid;
                  if (_cursor.isNull(_cursorIndexOfCategoryUuid)) {
                     _tmpCategoryUuid = null;
                  } else {
                     _tmpCategoryUuid = _cursor.getString(_cursorIndexOfCategoryUuid);
                  }
                  final String _tmpHotelUuid;
                  if (_cursor.isNull(_cursorIndexOfHotelUuid)) {
                     _tmpHotelUuid = null;
                  } else {
                     _tmpHotelUuid = _cursor.getString(_cursorIndexOfHotelUuid);
                  }
                  final Long _tmpViewCount;
                  if (_cursor.isNull(_cursorIndexOfViewCount)) {
                     _tmpViewCount = null;
                  } else {
                     _tmpViewCount = _cursor.getLong(_cursorIndexOfViewCount);
                  }
                  final String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }
                  final String _tmpUploadGroupId;
                  if (_cursor.isNull(_cursorIndexOfUploadGroupId)) {
                     _tmpUploadGroupId = null;
                  } else {
                     _tmpUploadGroupId = _cursor.getString(_cursorIndexOfUploadGroupId);
                  }
                  final String _tmpUploadStatus;
                  if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
                     _tmpUploadStatus = null;
                  } else {
                     // Every row that passed the filter holds the requested status here, so this
                     // read returns that same string for each entity.
                     _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
                  }
                  _item = new MediaItemEntity(_tmpId,_tmpRemoteId,_tmpUuid,_tmpStatus,_tmpLegacyHotelId,_tmpUpdatedAt,_tmpCategoryId,_tmpTitle,_tmpFirstName,_tmpEmail,_tmpImageUri,_tmpThumbnailUri,_tmpOrientation,_tmpFileName,_tmpTravelDate,_tmpHomeCityName,_tmpHomeCountryId,_tmpAge,_tmpMediaStoreId,_tmpLocalFileName,_tmpHotelId,_tmpCloudinaryId,_tmpCategoryUuid,_tmpHotelUuid,_tmpViewCount,_tmpDescription,_tmpUploadGroupId,_tmpUploadStatus);
                  _result.add(_item);
               }
               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }, continuation);
   }

   // Loads every row of MediaItem into one list at once, with one MediaItemEntity per row. Memory
   // use therefore grows with the size of the table. An empty table gives an empty list.
   @Override

   public Object getAll( Continuation<? super List<MediaItemEntity>> continuation) {
      // No WHERE and no ORDER BY, so every row is returned in whatever order SQLite produces.
      final String _sql = "SELECT * FROM MediaItem";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<MediaItemEntity>>() {
         @Override

         public List<MediaItemEntity> call() throws Exception {
            final Cursor _cursor = DBUtil.query(db, _statement, false, null);
            try {
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
               final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "REMOTE_ID");
               final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
               final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
               final int _cursorIndexOfLegacyHotelId = CursorUtil.getColumnIndexOrThrow(_cursor, "LEGACY_HOTEL_ID");
               final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
               final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_ID");
               final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
               final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_NAME");
               final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
               final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_URI");
               final int _cursorIndexOfThumbnailUri = CursorUtil.getColumnIndexOrThrow(_cursor, "THUMBNAIL_URI");
               final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIENTATION");
               final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_NAME");
               final int _cursorIndexOfTravelDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_DATE");
               final int _cursorIndexOfHomeCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "HOME_CITY_NAME");
               final int _cursorIndexOfHomeCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "HOME_COUNTRY_ID");
               final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "AGE");
               final int _cursorIndexOfMediaStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_STORE_ID");
               final int _cursorIndexOfLocalFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCAL_FILE_NAME");
               final int _cursorIndexOfHotelId = CursorUtil.getColumnIndexOrThrow(_cursor, "HOTEL_ID");
               final int _cursorIndexOfCloudinaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CLOUDINARY_ID");
               final int _cursorIndexOfCategoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_UUID");
               final int _cursorIndexOfHotelUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "HOTEL_UUID");
               final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "VIEW_COUNT");
               final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
               final int _cursorIndexOfUploadGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_GROUP_ID");
               final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_STATUS");
               // Sized to the full table's row count before the loop fills it.
               final List<MediaItemEntity> _result = new ArrayList<MediaItemEntity>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  final MediaItemEntity _item;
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
                  final Integer _tmpStatus;
                  if (_cursor.isNull(_cursorIndexOfStatus)) {
                     _tmpStatus = null;
                  } else {
                     _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                  }
                  final Long _tmpLegacyHotelId;
                  if (_cursor.isNull(_cursorIndexOfLegacyHotelId)) {
                     _tmpLegacyHotelId = null;
                  } else {
                     _tmpLegacyHotelId = _cursor.getLong(_cursorIndexOfLegacyHotelId);
                  }
                  final Long _tmp;
                  if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
                  }
                  final Date _tmpUpdatedAt= timestampConverter.fromTimestamp(_tmp);
                  final Long _tmpCategoryId;
                  if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                     _tmpCategoryId = null;
                  } else {
                     _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                  }
                  final String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }
                  final String _tmpFirstName;
                  if (_cursor.isNull(_cursorIndexOfFirstName)) {
                     _tmpFirstName = null;
                  } else {
                     _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                  }
                  final String _tmpEmail;
                  if (_cursor.isNull(_cursorIndexOfEmail)) {
                     _tmpEmail = null;
                  } else {
                     _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                  }
                  final String _tmpImageUri;
                  if (_cursor.isNull(_cursorIndexOfImageUri)) {
                     _tmpImageUri = null;
                  } else {
                     _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
                  }
                  final String _tmpThumbnailUri;
                  if (_cursor.isNull(_cursorIndexOfThumbnailUri)) {
                     _tmpThumbnailUri = null;
                  } else {
                     _tmpThumbnailUri = _cursor.getString(_cursorIndexOfThumbnailUri);
                  }
                  final Integer _tmpOrientation;
                  if (_cursor.isNull(_cursorIndexOfOrientation)) {
                     _tmpOrientation = null;
                  } else {
                     _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
                  }
                  final String _tmpFileName;
                  if (_cursor.isNull(_cursorIndexOfFileName)) {
                     _tmpFileName = null;
                  } else {
                     _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                  }
                  final Long _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfTravelDate)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getLong(_cursorIndexOfTravelDate);
                  }
                  final Date _tmpTravelDate= timestampConverter.fromTimestamp(_tmp_1);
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
                  final Integer _tmpAge;
                  if (_cursor.isNull(_cursorIndexOfAge)) {
                     _tmpAge = null;
                  } else {
                     _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                  }
                  final Long _tmpMediaStoreId;
                  if (_cursor.isNull(_cursorIndexOfMediaStoreId)) {
                     _tmpMediaStoreId = null;
                  } else {
                     _tmpMediaStoreId = _cursor.getLong(_cursorIndexOfMediaStoreId);
                  }
                  final String _tmpLocalFileName;
                  if (_cursor.isNull(_cursorIndexOfLocalFileName)) {
                     _tmpLocalFileName = null;
                  } else {
                     _tmpLocalFileName = _cursor.getString(_cursorIndexOfLocalFileName);
                  }
                  final Long _tmpHotelId;
                  if (_cursor.isNull(_cursorIndexOfHotelId)) {
                     _tmpHotelId = null;
                  } else {
                     _tmpHotelId = _cursor.getLong(_cursorIndexOfHotelId);
                  }
                  final String _tmpCloudinaryId;
                  if (_cursor.isNull(_cursorIndexOfCloudinaryId)) {
                     _tmpCloudinaryId = null;
                  } else {
                     _tmpCloudinaryId = _cursor.getString(_cursorIndexOfCloudinaryId);
                  }
                  final String _tmpCategoryUuid;
                  if (_cursor.isNull(_cursorIndexOfCategoryUuid)) {
                     _tmpCategoryUuid = null;
                  } else {
                     _tmpCategoryUuid = _cursor.getString(_cursorIndexOfCategoryUuid);
                  }
                  final String _tmpHotelUuid;
                  if (_cursor.isNull(_cursorIndexOfHotelUuid)) {
                     _tmpHotelUuid = null;
                  } else {
                     _tmpHotelUuid = _cursor.getString(_cursorIndexOfHotelUuid);
                  }
                  final Long _tmpViewCount;
                  if (_cursor.isNull(_cursorIndexOfViewCount)) {
                     _tmpViewCount = null;
                  } else {
                     _tmpViewCount = _cursor.getLong(_cursorIndexOfViewCount);
                  }
                  final String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }
                  final String _tmpUploadGroupId;
                  if (_cursor.isNull(_cursorIndexOfUploadGroupId)) {
                     _tmpUploadGroupId = null;
                  } else {
                     _tmpUploadGroupId = _cursor.getString(_cursorIndexOfUploadGroupId);
                  }
                  final String _tmpUploadStatus;
                  if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
                     _tmpUploadStatus = null;
                  } else {
                     _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
                  }
                  // Built with the same positional arguments as in the other five readers.
                  _item = new MediaItemEntity(_tmpId,_tmpRemoteId,_tmpUuid,_tmpStatus,_tmpLegacyHotelId,_tmpUpdatedAt,_tmpCategoryId,_tmpTitle,_tmpFirstName,_tmpEmail,_tmpImageUri,_tmpThumbnailUri,_tmpOrientation,_tmpFileName,_tmpTravelDate,_tmpHomeCityName,_tmpHomeCountryId,_tmpAge,_tmpMediaStoreId,_tmpLocalFileName,_tmpHotelId,_tmpCloudinaryId,_tmpCategoryUuid,_tmpHotelUuid,_tmpViewCount,_tmpDescription,_tmpUploadGroupId,_tmpUploadStatus);
                  _result.add(_item);
               }
               return _result;
            } finally {
               // Closing the cursor and releasing the pooled query happen on every exit path, as
               // in the other readers.
               _cursor.close();
               _statement.release();
            }
         }
      }, continuation);
   }


   // Returns an empty list, meaning no converter has to be supplied to this DAO from outside. The
   // TimestampConverter it uses is created directly in the timestampConverter field.
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
