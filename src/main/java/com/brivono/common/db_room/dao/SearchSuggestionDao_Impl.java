/*
 * Maps SearchSuggestionEntity objects to and from the ten columns of the SearchSuggestion table
 * and runs the DAO's queries as suspending calls through CoroutinesRoom.execute. Writes use an
 * insertion adapter (INSERT OR REPLACE), an update adapter keyed by _id and one shared DELETE
 * statement, each inside its own transaction. Reads bind their arguments into a RoomSQLiteQuery,
 * run it with a cancellation signal and turn each cursor row into an entity through one private
 * converter. Both binders and the converter rely on TimestampConverter for the Date column and on
 * the same set of columns, so the three have to change together when a column changes.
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
import com.brivono.common.db_room.entity.SearchSuggestionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Reads and writes rows of the SearchSuggestion table as SearchSuggestionEntity objects, in the
 * shape Room generates for SearchSuggestionDao. A row's ITEM_TYPE, ITEM_UUID and TIMESTAMP are the
 * type, uuid and last selection date of the DAO's queries.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchSuggestionDao_Impl implements SearchSuggestionDao {
  // Turns the entity's Date into the Long stored in TIMESTAMP and back; both binders and the row
  // converter use this one instance.
  private final TimestampConverter __timestampConverter = new TimestampConverter();

  private final RoomDatabase __db;

  // Binds an entity to the ten placeholders of INSERT OR REPLACE. A row whose _id already exists
  // is replaced as a whole, and a null id binds NULL so SQLite assigns a new key.
  private final EntityInsertionAdapter<SearchSuggestionEntity> __insertionAdapterOfSearchSuggestionEntity;

  // Runs the UPDATE keyed by _id. Under OR ABORT a constraint failure aborts the statement, and
  // the exception then ends the caller's transaction without it being marked successful.
  private final EntityDeletionOrUpdateAdapter<SearchSuggestionEntity> __updateAdapterOfSearchSuggestionEntity;

  // One DELETE statement that is handed out by acquire() and given back by release(), so each call
  // binds and runs its own copy.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only prepares the adapters and the statement; no SQL runs until a DAO method is called, and
  // every method works on this database.
  public SearchSuggestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchSuggestionEntity = new EntityInsertionAdapter<SearchSuggestionEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 10 below; reordering one without the
        // other would write values into the wrong columns.
        return "INSERT OR REPLACE INTO `SearchSuggestion` (`_id`,`TIMESTAMP`,`TEXT`,`TEXT_LOWER_CASE`,`TEXT_EXTRA`,`ITEM_UUID`,`ITEM_TYPE`,`VISIBLE`,`SEARCH_SETTINGS_ID`,`ITEM_LEGACY_ID`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchSuggestionEntity value) {
        // Each nullable field binds NULL when it is null, since a null boxed value cannot be
        // unboxed into bindLong or bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The Date goes through the converter first; NULL is stored when the converter returns
        // null.
        final Long _tmp_2 = __timestampConverter.dateToTimestamp(value.getTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_2);
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getTextLowerCase() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTextLowerCase());
        }
        if (value.getTextExtra() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTextExtra());
        }
        if (value.getItemUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemUuid());
        }
        if (value.getItemType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemType());
        }
        // A Boolean is stored as INTEGER 1 or 0, and null stays NULL; the converter below reads
        // any non-zero value back as true.
        final Integer _tmp_8 = value.getVisible() == null ? null : (value.getVisible() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_8);
        }
        // The filterSettingsId property goes into the SEARCH_SETTINGS_ID column; the property and
        // column names differ.
        if (value.getFilterSettingsId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFilterSettingsId());
        }
        if (value.getItemLegacyId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getItemLegacyId());
        }
      }
    };
    this.__updateAdapterOfSearchSuggestionEntity = new EntityDeletionOrUpdateAdapter<SearchSuggestionEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites all ten columns, including _id with its own value, and the
        // eleventh placeholder picks the row by the entity's id.
        return "UPDATE OR ABORT `SearchSuggestion` SET `_id` = ?,`TIMESTAMP` = ?,`TEXT` = ?,`TEXT_LOWER_CASE` = ?,`TEXT_EXTRA` = ?,`ITEM_UUID` = ?,`ITEM_TYPE` = ?,`VISIBLE` = ?,`SEARCH_SETTINGS_ID` = ?,`ITEM_LEGACY_ID` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchSuggestionEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final Long _tmp_2 = __timestampConverter.dateToTimestamp(value.getTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_2);
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getTextLowerCase() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTextLowerCase());
        }
        if (value.getTextExtra() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTextExtra());
        }
        if (value.getItemUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemUuid());
        }
        if (value.getItemType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemType());
        }
        final Integer _tmp_8 = value.getVisible() == null ? null : (value.getVisible() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_8);
        }
        if (value.getFilterSettingsId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFilterSettingsId());
        }
        if (value.getItemLegacyId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getItemLegacyId());
        }
        // Position 11 is the WHERE key. With a null id it binds NULL, and `_id` = NULL is never
        // true in SQL, so no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed in one statement.
        final String _query = "DELETE FROM SearchSuggestion";
        return _query;
      }
    };
  }

  @Override
  public Object insertOrReplace(final SearchSuggestionEntity suggestion,
      final Continuation<? super Long> continuation) {
    // CoroutinesRoom.execute suspends the caller and runs the callable on a database thread; the
    // Object return is how the suspend function looks from Java.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the rowid of the written row, which for an INTEGER PRIMARY KEY
          // is the _id. When REPLACE hits an existing id, that same id is returned.
          long _result = __insertionAdapterOfSearchSuggestionEntity.insertAndReturnId(suggestion);
          // Without this mark, endTransaction rolls back, so an exception from the insert discards
          // the write and reaches the suspending caller.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final SearchSuggestionEntity searchSuggestionEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE. The count of changed rows is not
          // returned, so an id that matches no row goes unreported.
          __updateAdapterOfSearchSuggestionEntity.handle(searchSuggestionEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it goes back even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object findByTypeAndTextCase(final String type, final String textLowerCase, final Continuation<? super SearchSuggestionEntity> continuation) {
    // Keeps rows of the given type whose lower-case text contains the argument anywhere. ORDER BY
    // TEXT_LOWER_CASE = ? DESC puts an exact match (1) ahead of partial matches (0); for example,
    // "rome" returns "rome" before "rome center" when both exist. The query sets no order among
    // partial matches. Any % or _ inside the argument acts as a LIKE wildcard.
    final String _sql = "SELECT * FROM SearchSuggestion WHERE TEXT_LOWER_CASE LIKE '%' || ? || '%' AND ITEM_TYPE = ? ORDER BY TEXT_LOWER_CASE = ? DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // textLowerCase fills both placeholder 1 and placeholder 3, so the filter and the exact-match
    // ordering use the same string.
    _statement.bindString(1, textLowerCase);
    _statement.bindString(2, type);
    _statement.bindString(3, textLowerCase);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SearchSuggestionEntity>() {
      @Override
      public SearchSuggestionEntity call() throws Exception {
        // The false flag leaves the cursor uncopied. The finally closes it and releases the query
        // even when the row conversion throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SearchSuggestionEntity _result;
          // Only the first row is read, and no row gives null, which the Kotlin caller sees as no
          // suggestion.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comBrivonoCommonDbRoomEntitySearchSuggestionEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // release returns the query object to Room's shared pool, so it must not be touched
          // after this line.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByTypeAndUuid(final String type, final String uuid, final Continuation<? super SearchSuggestionEntity> continuation) {
    // LIMIT 1 stops at the first match; when several rows share the uuid and type, the query does
    // not fix which one comes back.
    final String _sql = "SELECT * FROM SearchSuggestion WHERE ITEM_UUID = ? AND ITEM_TYPE = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, uuid);
    _statement.bindString(2, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SearchSuggestionEntity>() {
      @Override
      public SearchSuggestionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SearchSuggestionEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comBrivonoCommonDbRoomEntitySearchSuggestionEntity(_cursor);
          } else {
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

  @Override
  public Object getSuggestionsForCitiesRegionsAndCountries(final int limit, final Continuation<? super List<SearchSuggestionEntity>> continuation) {
    // The type names are literals in the SQL. Rows come newest TIMESTAMP first and are capped at
    // limit; for example, limit 5 with 8 matching rows gives the 5 most recent. NULL timestamps
    // sort last under DESC, and SQLite treats a negative LIMIT as no cap.
    final String _sql = "SELECT * FROM SearchSuggestion WHERE ITEM_TYPE IN ('region', 'city', 'country') ORDER BY TIMESTAMP DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchSuggestionEntity>>() {
      @Override
      public List<SearchSuggestionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list up front, and no matching rows gives an empty list, not null.
          final List<SearchSuggestionEntity> _result = new ArrayList<SearchSuggestionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comBrivonoCommonDbRoomEntitySearchSuggestionEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSuggestionsForHotels(final int limit, final Continuation<? super List<SearchSuggestionEntity>> continuation) {
    // Same shape as the destination query, but for the single type 'hotel'.
    final String _sql = "SELECT * FROM SearchSuggestion WHERE ITEM_TYPE = 'hotel' ORDER BY TIMESTAMP DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchSuggestionEntity>>() {
      @Override
      public List<SearchSuggestionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SearchSuggestionEntity> _result = new ArrayList<SearchSuggestionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comBrivonoCommonDbRoomEntitySearchSuggestionEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSuggestionOrderedByTimestamp(final Continuation<? super List<SearchSuggestionEntity>> continuation) {
    // No filter and no cap, so every row comes back, newest first.
    final String _sql = "SELECT * FROM SearchSuggestion ORDER BY TIMESTAMP DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchSuggestionEntity>>() {
      @Override
      public List<SearchSuggestionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SearchSuggestionEntity> _result = new ArrayList<SearchSuggestionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comBrivonoCommonDbRoomEntitySearchSuggestionEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Called once per row, so the ten column lookups repeat for each row of a list query. The
  // lookups go by name, so SELECT * works whatever the column order, and a missing column throws.
  // An SQL NULL stays null in every field, so the entity keeps "absent" apart from zero or false.
  private SearchSuggestionEntity __entityCursorConverter_comBrivonoCommonDbRoomEntitySearchSuggestionEntity(final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "TIMESTAMP");
    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "TEXT");
    final int _cursorIndexOfTextLowerCase = CursorUtil.getColumnIndexOrThrow(cursor, "TEXT_LOWER_CASE");
    final int _cursorIndexOfTextExtra = CursorUtil.getColumnIndexOrThrow(cursor, "TEXT_EXTRA");
    final int _cursorIndexOfItemUuid = CursorUtil.getColumnIndexOrThrow(cursor, "ITEM_UUID");
    final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(cursor, "ITEM_TYPE");
    final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(cursor, "VISIBLE");
    final int _cursorIndexOfFilterSettingsId = CursorUtil.getColumnIndexOrThrow(cursor, "SEARCH_SETTINGS_ID");
    final int _cursorIndexOfItemLegacyId = CursorUtil.getColumnIndexOrThrow(cursor, "ITEM_LEGACY_ID");
    final Long _tmpId = cursor.isNull(_cursorIndexOfId) ? null : cursor.getLong(_cursorIndexOfId);
    final Long _tmpTimestamp_1 = cursor.isNull(_cursorIndexOfTimestamp) ? null : cursor.getLong(_cursorIndexOfTimestamp);
    // A NULL TIMESTAMP passes null into the converter, and whatever it returns becomes the
    // entity's timestamp.
    final Date _tmpTimestamp = __timestampConverter.fromTimestamp(_tmpTimestamp_1);
    final String _tmpText = cursor.isNull(_cursorIndexOfText) ? null : cursor.getString(_cursorIndexOfText);
    final String _tmpTextLowerCase = cursor.isNull(_cursorIndexOfTextLowerCase) ? null : cursor.getString(_cursorIndexOfTextLowerCase);
    final String _tmpTextExtra = cursor.isNull(_cursorIndexOfTextExtra) ? null : cursor.getString(_cursorIndexOfTextExtra);
    final String _tmpItemUuid = cursor.isNull(_cursorIndexOfItemUuid) ? null : cursor.getString(_cursorIndexOfItemUuid);
    final String _tmpItemType = cursor.isNull(_cursorIndexOfItemType) ? null : cursor.getString(_cursorIndexOfItemType);
    final Integer _tmpVisible_1 = cursor.isNull(_cursorIndexOfVisible) ? null : cursor.getInt(_cursorIndexOfVisible);
    // Any non-zero INTEGER reads as true; for example, a stored 2 gives visible = true.
    final Boolean _tmpVisible = _tmpVisible_1 == null ? null : _tmpVisible_1 != 0;
    final Long _tmpFilterSettingsId = cursor.isNull(_cursorIndexOfFilterSettingsId) ? null : cursor.getLong(_cursorIndexOfFilterSettingsId);
    final Long _tmpItemLegacyId = cursor.isNull(_cursorIndexOfItemLegacyId) ? null : cursor.getLong(_cursorIndexOfItemLegacyId);
    return new SearchSuggestionEntity(_tmpId, _tmpTimestamp, _tmpText, _tmpTextLowerCase, _tmpTextExtra, _tmpItemUuid, _tmpItemType, _tmpVisible, _tmpFilterSettingsId, _tmpItemLegacyId);
  }

  // Empty, because the TimestampConverter used here is created by this class itself rather than
  // supplied by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
