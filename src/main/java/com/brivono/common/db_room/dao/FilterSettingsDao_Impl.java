/*
 * Stores and loads search-filter records in the SearchSettings table of a Room database, exposing
 * them as Kotlin suspend calls and one observable flow. The constructor builds three reusable
 * write helpers on the same database: an insert-or-replace adapter, an update-by-_id adapter and a
 * delete-all statement. All of them share one TimestampConverter for the UPDATED_AT column. Writes
 * run inside an explicit transaction through CoroutinesRoom. Reads bind their query on the
 * caller's side, then map the first cursor row field by field into a FilterSettingsEntity, or null
 * when no row matches. The SQL column lists, the bind indexes and the entity constructor's
 * argument order all follow one column order and must change together.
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
import com.brivono.common.db_room.entity.FilterSettingsEntity;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FilterSettingsDao_Impl implements FilterSettingsDao {
  // Every adapter, shared statement and query in this class runs against this one handle. The
  // write methods begin and end their transactions on it within a single call, so a transaction
  // never spans two DAO calls.
  private final RoomDatabase __db;

  // Created once in the constructor and reused by every insertOrReplace call. Its SQL names 37
  // columns, and its bind method fills placeholders 1 to 37 in exactly that column order. A column
  // added to one but not the other would shift every later value into the wrong column.
  private final EntityInsertionAdapter<FilterSettingsEntity> __insertionAdapterOfFilterSettingsEntity;

  // Reused by every update call. Its statement sets all 37 columns and then matches the row by
  // _id, so it needs 38 bound values per entity.
  private final EntityDeletionOrUpdateAdapter<FilterSettingsEntity> __updateAdapterOfFilterSettingsEntity;

  // Delete-all statement for clearData. It is a shared statement, so each use acquires it and must
  // release it in a finally block. Otherwise later calls could not get it back.
  private final SharedSQLiteStatement __preparedStmtOfClearData;

  // One instance converts UPDATED_AT between Date and a stored number for both write adapters and
  // all three read paths. That keeps writing and reading symmetric. Because the instance is
  // created here, getRequiredConverters has nothing to ask the database for.
  private final TimestampConverter __timestampConverter = new TimestampConverter();

  // Only builds the helper objects and keeps the database handle; no SQL is executed while
  // constructing this object. The adapters and the shared statement keep a reference to the same
  // database passed in here.
  public FilterSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilterSettingsEntity = new EntityInsertionAdapter<FilterSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that collides on a unique key such as an existing _id is deleted
        // and the new row inserted in its place. All 37 columns are overwritten then, and a
        // property the caller left null is stored as NULL rather than keeping the old value. The
        // 37 question marks line up one-to-one with the 37 listed columns.
        return "INSERT OR REPLACE INTO `SearchSettings` (`_id`,`TRAVEL_TYPE`,`AIRPORTS`,`START_DATE`,`END_DATE`,`ACCOMMODATION_START_DATE`,`ACCOMMODATION_END_DATE`,`DURATION`,`HOTEL_CATEGORY`,`BOARD`,`TRANSFER`,`ADULTS`,`CHILDREN`,`ROOM_TYPE`,`SEA_VIEW`,`SHOW_HOTELS`,`FACILITIES_ALL`,`RECOMMENDATION_GROUPS`,`RATING_SUMMARIES`,`TOUR_OPERATORS_NAMES`,`TOUR_OPERATORS_IDS`,`SORT_HOTELS`,`UPDATED_AT`,`DIRECT_FLIGHT`,`DEPARTURE_FLIGHT_TIME_ENUM`,`DESTINATION_FLIGHT_TIME_ENUM`,`RAIL_AND_FLY`,`PRICE_RANGE_START`,`PRICE_RANGE_END`,`FREE_CANCELLATION`,`SELECTED_SEARCH_CATEGORY`,`CAR_RENTAL_START_DATE`,`CAR_RENTAL_END_DATE`,`CAR_RENTAL_PICKUP_TIME`,`CAR_RENTAL_DROP_OFF_TIME`,`DRIVER_AGE`,`COUNTRY_OF_RESIDENCE_ID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterSettingsEntity value) {
        // Each property follows the same rule: null binds SQL NULL, otherwise the value is bound
        // as text or integer. A null on the entity therefore reads back as null through the query
        // methods, not as an empty string or zero.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTravelType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTravelType());
        }
        if (value.getAirports() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAirports());
        }
        if (value.getPackageStartDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPackageStartDate());
        }
        if (value.getPackageEndDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPackageEndDate());
        }
        if (value.getAccommodationStartDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccommodationStartDate());
        }
        if (value.getAccommodationEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccommodationEndDate());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDuration());
        }
        if (value.getHotelCategory() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHotelCategory());
        }
        if (value.getBoard() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBoard());
        }
        if (value.getTransfer() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTransfer());
        }
        if (value.getAdults() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAdults());
        }
        if (value.getChildren() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getChildren());
        }
        if (value.getRoomType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRoomType());
        }
        if (value.getSeaView() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSeaView());
        }
        if (value.getShowHotels() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getShowHotels());
        }
        if (value.getFacilitiesAll() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFacilitiesAll());
        }
        if (value.getRecommendationGroups() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRecommendationGroups());
        }
        if (value.getRatingSummaries() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRatingSummaries());
        }
        if (value.getTourOperatorNames() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTourOperatorNames());
        }
        if (value.getTourOperatorIds() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTourOperatorIds());
        }
        if (value.getSortHotels() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSortHotels());
        }
        // UPDATED_AT is stored as the number the converter derives from the entity's Date. A null
        // result is bound as NULL. getLatest and the flow sort on this stored number, so the value
        // written here decides which row counts as newest.
        final Long _tmp = __timestampConverter.dateToTimestamp(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp);
        }
        // Nullable booleans are stored in three states: Boolean.TRUE becomes 1, Boolean.FALSE
        // becomes 0, and null becomes NULL. The read side maps any non-zero integer to true, so 1
        // and 0 written here come back unchanged.
        final Integer _tmp_1;
        if (value.getDirectFlight() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDirectFlight() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_1);
        }
        if (value.getDepartureFlightTimeEnum() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDepartureFlightTimeEnum());
        }
        if (value.getDestinationFlightTimeEnum() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDestinationFlightTimeEnum());
        }
        final Integer _tmp_2;
        if (value.getRailAndFly() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getRailAndFly() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_2);
        }
        // The two price bounds and the driver age are bound with bindLong. The query methods read
        // them back with getInt into Integer values, so these columns round-trip as int-sized
        // numbers.
        if (value.getPriceRangeStart() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getPriceRangeStart());
        }
        if (value.getPriceRangeEnd() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getPriceRangeEnd());
        }
        if (value.getFreeCancellation() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getFreeCancellation());
        }
        if (value.getSelectedSearchCategory() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSelectedSearchCategory());
        }
        if (value.getCarRentalStartDate() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCarRentalStartDate());
        }
        if (value.getCarRentalEndDate() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCarRentalEndDate());
        }
        if (value.getCarRentalPickupTime() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCarRentalPickupTime());
        }
        if (value.getCarRentalDropOffTime() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCarRentalDropOffTime());
        }
        if (value.getDriverAge() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getDriverAge());
        }
        if (value.getCountryOfResidenceId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCountryOfResidenceId());
        }
      }
    };
    // The update counterpart of the insert adapter. handle, as called from update, binds one
    // entity and runs the statement once.
    this.__updateAdapterOfFilterSettingsEntity = new EntityDeletionOrUpdateAdapter<FilterSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 37 fill the SET list in the same column order as the insert, and
        // parameter 38 is the WHERE key. OR ABORT makes a constraint violation abort this
        // statement and throw, so update's transaction ends without being marked successful. If no
        // row has the given _id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `SearchSettings` SET `_id` = ?,`TRAVEL_TYPE` = ?,`AIRPORTS` = ?,`START_DATE` = ?,`END_DATE` = ?,`ACCOMMODATION_START_DATE` = ?,`ACCOMMODATION_END_DATE` = ?,`DURATION` = ?,`HOTEL_CATEGORY` = ?,`BOARD` = ?,`TRANSFER` = ?,`ADULTS` = ?,`CHILDREN` = ?,`ROOM_TYPE` = ?,`SEA_VIEW` = ?,`SHOW_HOTELS` = ?,`FACILITIES_ALL` = ?,`RECOMMENDATION_GROUPS` = ?,`RATING_SUMMARIES` = ?,`TOUR_OPERATORS_NAMES` = ?,`TOUR_OPERATORS_IDS` = ?,`SORT_HOTELS` = ?,`UPDATED_AT` = ?,`DIRECT_FLIGHT` = ?,`DEPARTURE_FLIGHT_TIME_ENUM` = ?,`DESTINATION_FLIGHT_TIME_ENUM` = ?,`RAIL_AND_FLY` = ?,`PRICE_RANGE_START` = ?,`PRICE_RANGE_END` = ?,`FREE_CANCELLATION` = ?,`SELECTED_SEARCH_CATEGORY` = ?,`CAR_RENTAL_START_DATE` = ?,`CAR_RENTAL_END_DATE` = ?,`CAR_RENTAL_PICKUP_TIME` = ?,`CAR_RENTAL_DROP_OFF_TIME` = ?,`DRIVER_AGE` = ?,`COUNTRY_OF_RESIDENCE_ID` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterSettingsEntity value) {
        // Indexes 1 to 37 are bound exactly as in the insert adapter's bind method. A change to
        // any column's binding has to be made in both places to keep the two writes consistent.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTravelType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTravelType());
        }
        if (value.getAirports() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAirports());
        }
        if (value.getPackageStartDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPackageStartDate());
        }
        if (value.getPackageEndDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPackageEndDate());
        }
        if (value.getAccommodationStartDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccommodationStartDate());
        }
        if (value.getAccommodationEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccommodationEndDate());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDuration());
        }
        if (value.getHotelCategory() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHotelCategory());
        }
        if (value.getBoard() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBoard());
        }
        if (value.getTransfer() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTransfer());
        }
        if (value.getAdults() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAdults());
        }
        if (value.getChildren() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getChildren());
        }
        if (value.getRoomType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRoomType());
        }
        if (value.getSeaView() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSeaView());
        }
        if (value.getShowHotels() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getShowHotels());
        }
        if (value.getFacilitiesAll() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFacilitiesAll());
        }
        if (value.getRecommendationGroups() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRecommendationGroups());
        }
        if (value.getRatingSummaries() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRatingSummaries());
        }
        if (value.getTourOperatorNames() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTourOperatorNames());
        }
        if (value.getTourOperatorIds() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTourOperatorIds());
        }
        if (value.getSortHotels() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSortHotels());
        }
        final Long _tmp = __timestampConverter.dateToTimestamp(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp);
        }
        final Integer _tmp_1;
        if (value.getDirectFlight() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDirectFlight() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_1);
        }
        if (value.getDepartureFlightTimeEnum() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDepartureFlightTimeEnum());
        }
        if (value.getDestinationFlightTimeEnum() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDestinationFlightTimeEnum());
        }
        final Integer _tmp_2;
        if (value.getRailAndFly() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getRailAndFly() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_2);
        }
        if (value.getPriceRangeStart() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getPriceRangeStart());
        }
        if (value.getPriceRangeEnd() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getPriceRangeEnd());
        }
        if (value.getFreeCancellation() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getFreeCancellation());
        }
        if (value.getSelectedSearchCategory() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSelectedSearchCategory());
        }
        if (value.getCarRentalStartDate() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCarRentalStartDate());
        }
        if (value.getCarRentalEndDate() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCarRentalEndDate());
        }
        if (value.getCarRentalPickupTime() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCarRentalPickupTime());
        }
        if (value.getCarRentalDropOffTime() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCarRentalDropOffTime());
        }
        if (value.getDriverAge() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getDriverAge());
        }
        if (value.getCountryOfResidenceId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCountryOfResidenceId());
        }
        // The key is bound a second time for the WHERE clause. For example, entity id 5 binds 5 at
        // index 1 and at index 38, giving SET _id = 5 … WHERE _id = 5, so the key is rewritten
        // with its own value. With a null id the clause becomes _id = NULL, which is never true in
        // SQL, so no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getId());
        }
      }
    };
    // Takes no parameters, so the shared statement can be reused without binding anything between
    // uses.
    this.__preparedStmtOfClearData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in SearchSettings is removed regardless of its _id.
        final String _query = "DELETE FROM SearchSettings";
        return _query;
      }
    };
  }

  // Suspends until the row is written, then resumes with the id from insertAndReturnId. An
  // exception thrown while writing reaches the suspended caller instead of a result.
  @Override
  public Object insertOrReplace(final FilterSettingsEntity filterSettingsEntity,
      final Continuation<? super Long> $completion) {
    // The true argument runs the callable in the database's transaction context through
    // CoroutinesRoom rather than directly on the caller's thread. The Continuation passed last is
    // resumed with the callable's return value.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // beginTransaction, setTransactionSuccessful and endTransaction work as a unit.
        // endTransaction in the finally commits only if the success mark was set first. If
        // insertAndReturnId throws, the mark is skipped and the insert is rolled back.
        __db.beginTransaction();
        try {
          // The id returned is the rowid of the row just inserted. That includes the case where OR
          // REPLACE removed an older row with the same key first, so the caller gets back the
          // row's current key.
          final Long _result = __insertionAdapterOfFilterSettingsEntity.insertAndReturnId(filterSettingsEntity);
          // Marking success must come after the insert and before endTransaction. Moving it
          // earlier would commit even when the insert failed partway.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on every path, success or exception, so the transaction opened above is never
          // left open on the database.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resumes with Unit once the update has run. The affected-row count from handle is not returned,
  // so a caller cannot tell from this method whether any row had a matching _id.
  @Override
  public Object update(final FilterSettingsEntity settings,
      final Continuation<? super Unit> $completion) {
    // Same transaction pattern as insertOrReplace. A failing UPDATE OR ABORT throws before
    // setTransactionSuccessful, and the finally then rolls the transaction back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds all 38 parameters from the given entity and runs the UPDATE once. The count of
          // changed rows it produces is dropped here.
          __updateAdapterOfFilterSettingsEntity.handle(settings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resumes with Unit after every row of SearchSettings has been deleted inside one transaction.
  // An already empty table completes the same way, without error.
  @Override
  public Object clearData(final Continuation<? super Unit> $completion) {
    // Runs as a write in transaction context, as the other two write methods do, so the delete
    // cannot interleave with a half-finished insert or update from this class.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction begins and released in the outer
        // finally. It is returned even if beginTransaction or the delete throws, so a failure here
        // does not block later clearData calls.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearData.acquire();
        try {
          __db.beginTransaction();
          try {
            // Returns the number of deleted rows, which is ignored. Zero rows deleted is not
            // treated as a failure.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returning the statement must happen after endTransaction in the inner finally, so
          // release never hands out a statement that is still executing.
          __preparedStmtOfClearData.release(_stmt);
        }
      }
    }, $completion);
  }

  // Resumes with the entity whose _id equals the argument, or with null when no row has that id.
  // The query is prepared and bound before suspending, and the cursor work runs inside the
  // callable.
  @Override
  public Object getById(final long id, final Continuation<? super FilterSettingsEntity> $completion) {
    // LIMIT 1 caps the result at one row, and the mapping below reads only the first row in any
    // case.
    final String _sql = "SELECT * FROM SearchSettings WHERE _id = ? LIMIT 1";
    // Takes a pooled query object sized for one argument. The callable releases it in its finally,
    // so each getById call must acquire its own, and the callable must not run twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, and the single placeholder in the SQL receives the id.
    _statement.bindLong(_argIndex, id);
    // The signal ties the running SQLite query to the coroutine. If the caller's coroutine is
    // cancelled, CoroutinesRoom can cancel the query instead of letting it finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the read is not wrapped in a transaction. It reads whatever rows
    // are committed when the query runs.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FilterSettingsEntity>() {
      @Override
      public FilterSettingsEntity call() throws Exception {
        // The cursor opened here is owned by this callable and is closed in its finally block,
        // whether or not mapping succeeds.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, instead of relying on the order SELECT *
          // returns. getColumnIndexOrThrow throws if a name is absent, so a table without any of
          // these 37 columns fails here before anything is read. Several names differ from the
          // entity's properties, for example START_DATE feeds packageStartDate and
          // TOUR_OPERATORS_NAMES feeds tourOperatorNames.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTravelType = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_TYPE");
          final int _cursorIndexOfAirports = CursorUtil.getColumnIndexOrThrow(_cursor, "AIRPORTS");
          final int _cursorIndexOfPackageStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "START_DATE");
          final int _cursorIndexOfPackageEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "END_DATE");
          final int _cursorIndexOfAccommodationStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOMMODATION_START_DATE");
          final int _cursorIndexOfAccommodationEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOMMODATION_END_DATE");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
          final int _cursorIndexOfHotelCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "HOTEL_CATEGORY");
          final int _cursorIndexOfBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "BOARD");
          final int _cursorIndexOfTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSFER");
          final int _cursorIndexOfAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "ADULTS");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "CHILDREN");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "ROOM_TYPE");
          final int _cursorIndexOfSeaView = CursorUtil.getColumnIndexOrThrow(_cursor, "SEA_VIEW");
          final int _cursorIndexOfShowHotels = CursorUtil.getColumnIndexOrThrow(_cursor, "SHOW_HOTELS");
          final int _cursorIndexOfFacilitiesAll = CursorUtil.getColumnIndexOrThrow(_cursor, "FACILITIES_ALL");
          final int _cursorIndexOfRecommendationGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "RECOMMENDATION_GROUPS");
          final int _cursorIndexOfRatingSummaries = CursorUtil.getColumnIndexOrThrow(_cursor, "RATING_SUMMARIES");
          final int _cursorIndexOfTourOperatorNames = CursorUtil.getColumnIndexOrThrow(_cursor, "TOUR_OPERATORS_NAMES");
          final int _cursorIndexOfTourOperatorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "TOUR_OPERATORS_IDS");
          final int _cursorIndexOfSortHotels = CursorUtil.getColumnIndexOrThrow(_cursor, "SORT_HOTELS");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
          final int _cursorIndexOfDirectFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "DIRECT_FLIGHT");
          final int _cursorIndexOfDepartureFlightTimeEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "DEPARTURE_FLIGHT_TIME_ENUM");
          final int _cursorIndexOfDestinationFlightTimeEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "DESTINATION_FLIGHT_TIME_ENUM");
          final int _cursorIndexOfRailAndFly = CursorUtil.getColumnIndexOrThrow(_cursor, "RAIL_AND_FLY");
          final int _cursorIndexOfPriceRangeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "PRICE_RANGE_START");
          final int _cursorIndexOfPriceRangeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "PRICE_RANGE_END");
          final int _cursorIndexOfFreeCancellation = CursorUtil.getColumnIndexOrThrow(_cursor, "FREE_CANCELLATION");
          final int _cursorIndexOfSelectedSearchCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "SELECTED_SEARCH_CATEGORY");
          final int _cursorIndexOfCarRentalStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CAR_RENTAL_START_DATE");
          final int _cursorIndexOfCarRentalEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CAR_RENTAL_END_DATE");
          final int _cursorIndexOfCarRentalPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CAR_RENTAL_PICKUP_TIME");
          final int _cursorIndexOfCarRentalDropOffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CAR_RENTAL_DROP_OFF_TIME");
          final int _cursorIndexOfDriverAge = CursorUtil.getColumnIndexOrThrow(_cursor, "DRIVER_AGE");
          final int _cursorIndexOfCountryOfResidenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_OF_RESIDENCE_ID");
          // Assigned exactly once on either branch below. It stays null when the query returned no
          // row.
          final FilterSettingsEntity _result;
          // moveToFirst returns false on an empty result, so a missing id yields null rather than
          // an exception from reading a nonexistent row.
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            // Every column is checked with isNull before reading. getLong, getInt and getString
            // are only called on non-NULL values, so each NULL in the row becomes a null field
            // instead of a default such as 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpTravelType;
            if (_cursor.isNull(_cursorIndexOfTravelType)) {
              _tmpTravelType = null;
            } else {
              _tmpTravelType = _cursor.getString(_cursorIndexOfTravelType);
            }
            final String _tmpAirports;
            if (_cursor.isNull(_cursorIndexOfAirports)) {
              _tmpAirports = null;
            } else {
              _tmpAirports = _cursor.getString(_cursorIndexOfAirports);
            }
            final String _tmpPackageStartDate;
            if (_cursor.isNull(_cursorIndexOfPackageStartDate)) {
              _tmpPackageStartDate = null;
            } else {
              _tmpPackageStartDate = _cursor.getString(_cursorIndexOfPackageStartDate);
            }
            final String _tmpPackageEndDate;
            if (_cursor.isNull(_cursorIndexOfPackageEndDate)) {
              _tmpPackageEndDate = null;
            } else {
              _tmpPackageEndDate = _cursor.getString(_cursorIndexOfPackageEndDate);
            }
            final String _tmpAccommodationStartDate;
            if (_cursor.isNull(_cursorIndexOfAccommodationStartDate)) {
              _tmpAccommodationStartDate = null;
            } else {
              _tmpAccommodationStartDate = _cursor.getString(_cursorIndexOfAccommodationStartDate);
            }
            final String _tmpAccommodationEndDate;
            if (_cursor.isNull(_cursorIndexOfAccommodationEndDate)) {
              _tmpAccommodationEndDate = null;
            } else {
              _tmpAccommodationEndDate = _cursor.getString(_cursorIndexOfAccommodationEndDate);
            }
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            final String _tmpHotelCategory;
            if (_cursor.isNull(_cursorIndexOfHotelCategory)) {
              _tmpHotelCategory = null;
            } else {
              _tmpHotelCategory = _cursor.getString(_cursorIndexOfHotelCategory);
            }
            final String _tmpBoard;
            if (_cursor.isNull(_cursorIndexOfBoard)) {
              _tmpBoard = null;
            } else {
              _tmpBoard = _cursor.getString(_cursorIndexOfBoard);
            }
            final String _tmpTransfer;
            if (_cursor.isNull(_cursorIndexOfTransfer)) {
              _tmpTransfer = null;
            } else {
              _tmpTransfer = _cursor.getString(_cursorIndexOfTransfer);
            }
            final String _tmpAdults;
            if (_cursor.isNull(_cursorIndexOfAdults)) {
              _tmpAdults = null;
            } else {
              _tmpAdults = _cursor.getString(_cursorIndexOfAdults);
            }
            final String _tmpChildren;
            if (_cursor.isNull(_cursorIndexOfChildren)) {
              _tmpChildren = null;
            } else {
              _tmpChildren = _cursor.getString(_cursorIndexOfChildren);
            }
            final String _tmpRoomType;
            if (_cursor.isNull(_cursorIndexOfRoomType)) {
              _tmpRoomType = null;
            } else {
              _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            }
            final String _tmpSeaView;
            if (_cursor.isNull(_cursorIndexOfSeaView)) {
              _tmpSeaView = null;
            } else {
              _tmpSeaView = _cursor.getString(_cursorIndexOfSeaView);
            }
            final String _tmpShowHotels;
            if (_cursor.isNull(_cursorIndexOfShowHotels)) {
              _tmpShowHotels = null;
            } else {
              _tmpShowHotels = _cursor.getString(_cursorIndexOfShowHotels);
            }
            final String _tmpFacilitiesAll;
            if (_cursor.isNull(_cursorIndexOfFacilitiesAll)) {
              _tmpFacilitiesAll = null;
            } else {
              _tmpFacilitiesAll = _cursor.getString(_cursorIndexOfFacilitiesAll);
            }
            final String _tmpRecommendationGroups;
            if (_cursor.isNull(_cursorIndexOfRecommendationGroups)) {
              _tmpRecommendationGroups = null;
            } else {
              _tmpRecommendationGroups = _cursor.getString(_cursorIndexOfRecommendationGroups);
            }
            final String _tmpRatingSummaries;
            if (_cursor.isNull(_cursorIndexOfRatingSummaries)) {
              _tmpRatingSummaries = null;
            } else {
              _tmpRatingSummaries = _cursor.getString(_cursorIndexOfRatingSummaries);
            }
            final String _tmpTourOperatorNames;
            if (_cursor.isNull(_cursorIndexOfTourOperatorNames)) {
              _tmpTourOperatorNames = null;
            } else {
              _tmpTourOperatorNames = _cursor.getString(_cursorIndexOfTourOperatorNames);
            }
            final String _tmpTourOperatorIds;
            if (_cursor.isNull(_cursorIndexOfTourOperatorIds)) {
              _tmpTourOperatorIds = null;
            } else {
              _tmpTourOperatorIds = _cursor.getString(_cursorIndexOfTourOperatorIds);
            }
            final String _tmpSortHotels;
            if (_cursor.isNull(_cursorIndexOfSortHotels)) {
              _tmpSortHotels = null;
            } else {
              _tmpSortHotels = _cursor.getString(_cursorIndexOfSortHotels);
            }
            // UPDATED_AT is first read into a boxed Long so that a NULL column is handed to the
            // converter as null, not as the number 0.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            // The converter turns the stored number back into the Date on the entity. This is the
            // reverse of the dateToTimestamp call in both write adapters.
            final Date _tmpUpdatedAt = __timestampConverter.fromTimestamp(_tmp);
            // Decodes the three-state boolean: a NULL column gives null, otherwise any non-zero
            // integer gives true. For example, 1 gives true, 0 gives false, and 7 would also give
            // true.
            final Boolean _tmpDirectFlight;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDirectFlight)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDirectFlight);
            }
            if (_tmp_1 == null) {
              _tmpDirectFlight = null;
            } else {
              _tmpDirectFlight = _tmp_1 != 0;
            }
            final String _tmpDepartureFlightTimeEnum;
            if (_cursor.isNull(_cursorIndexOfDepartureFlightTimeEnum)) {
              _tmpDepartureFlightTimeEnum = null;
            } else {
              _tmpDepartureFlightTimeEnum = _cursor.getString(_cursorIndexOfDepartureFlightTimeEnum);
            }
            final String _tmpDestinationFlightTimeEnum;
            if (_cursor.isNull(_cursorIndexOfDestinationFlightTimeEnum)) {
              _tmpDestinationFlightTimeEnum = null;
            } else {
              _tmpDestinationFlightTimeEnum = _cursor.getString(_cursorIndexOfDestinationFlightTimeEnum);
            }
            final Boolean _tmpRailAndFly;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRailAndFly)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRailAndFly);
            }
            if (_tmp_2 == null) {
              _tmpRailAndFly = null;
            } else {
              _tmpRailAndFly = _tmp_2 != 0;
            }
            // The price bounds and the driver age further below are read with getInt into Integer.
            // This mirrors the bindLong calls on the write side for the same columns.
            final Integer _tmpPriceRangeStart;
            if (_cursor.isNull(_cursorIndexOfPriceRangeStart)) {
              _tmpPriceRangeStart = null;
            } else {
              _tmpPriceRangeStart = _cursor.getInt(_cursorIndexOfPriceRangeStart);
            }
            final Integer _tmpPriceRangeEnd;
            if (_cursor.isNull(_cursorIndexOfPriceRangeEnd)) {
              _tmpPriceRangeEnd = null;
            } else {
              _tmpPriceRangeEnd = _cursor.getInt(_cursorIndexOfPriceRangeEnd);
            }
            final String _tmpFreeCancellation;
            if (_cursor.isNull(_cursorIndexOfFreeCancellation)) {
              _tmpFreeCancellation = null;
            } else {
              _tmpFreeCancellation = _cursor.getString(_cursorIndexOfFreeCancellation);
            }
            final String _tmpSelectedSearchCategory;
            if (_cursor.isNull(_cursorIndexOfSelectedSearchCategory)) {
              _tmpSelectedSearchCategory = null;
            } else {
              _tmpSelectedSearchCategory = _cursor.getString(_cursorIndexOfSelectedSearchCategory);
            }
            final String _tmpCarRentalStartDate;
            if (_cursor.isNull(_cursorIndexOfCarRentalStartDate)) {
              _tmpCarRentalStartDate = null;
            } else {
              _tmpCarRentalStartDate = _cursor.getString(_cursorIndexOfCarRentalStartDate);
            }
            final String _tmpCarRentalEndDate;
            if (_cursor.isNull(_cursorIndexOfCarRentalEndDate)) {
              _tmpCarRentalEndDate = null;
            } else {
              _tmpCarRentalEndDate = _cursor.getString(_cursorIndexOfCarRentalEndDate);
            }
            final String _tmpCarRentalPickupTime;
            if (_cursor.isNull(_cursorIndexOfCarRentalPickupTime)) {
              _tmpCarRentalPickupTime = null;
            } else {
              _tmpCarRentalPickupTime = _cursor.getString(_cursorIndexOfCarRentalPickupTime);
            }
            final String _tmpCarRentalDropOffTime;
            if (_cursor.isNull(_cursorIndexOfCarRentalDropOffTime)) {
              _tmpCarRentalDropOffTime = null;
            } else {
              _tmpCarRentalDropOffTime = _cursor.getString(_cursorIndexOfCarRentalDropOffTime);
            }
            final Integer _tmpDriverAge;
            if (_cursor.isNull(_cursorIndexOfDriverAge)) {
              _tmpDriverAge = null;
            } else {
              _tmpDriverAge = _cursor.getInt(_cursorIndexOfDriverAge);
            }
            final String _tmpCountryOfResidenceId;
            if (_cursor.isNull(_cursorIndexOfCountryOfResidenceId)) {
              _tmpCountryOfResidenceId = null;
            } else {
              _tmpCountryOfResidenceId = _cursor.getString(_cursorIndexOfCountryOfResidenceId);
            }
            // Arguments are positional and follow the same column order as the INSERT list. Most
            // of them are String, so swapping two adjacent arguments would still compile while
            // silently storing values in the wrong fields.
            _result = new FilterSettingsEntity(_tmpId,_tmpTravelType,_tmpAirports,_tmpPackageStartDate,_tmpPackageEndDate,_tmpAccommodationStartDate,_tmpAccommodationEndDate,_tmpDuration,_tmpHotelCategory,_tmpBoard,_tmpTransfer,_tmpAdults,_tmpChildren,_tmpRoomType,_tmpSeaView,_tmpShowHotels,_tmpFacilitiesAll,_tmpRecommendationGroups,_tmpRatingSummaries,_tmpTourOperatorNames,_tmpTourOperatorIds,_tmpSortHotels,_tmpUpdatedAt,_tmpDirectFlight,_tmpDepartureFlightTimeEnum,_tmpDestinationFlightTimeEnum,_tmpRailAndFly,_tmpPriceRangeStart,_tmpPriceRangeEnd,_tmpFreeCancellation,_tmpSelectedSearchCategory,_tmpCarRentalStartDate,_tmpCarRentalEndDate,_tmpCarRentalPickupTime,_tmpCarRentalDropOffTime,_tmpDriverAge,_tmpCountryOfResidenceId);
          } else {
            // The no-row case from moveToFirst. The suspend call then resumes with null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query object goes back to the pool. After this point
          // _statement must not be used again, which is why the whole method is a one-shot call.
          _cursor.close();
          // Releases the query object acquired before suspension, pairing with the acquire above
          // for each call.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Resumes with the row whose UPDATED_AT is largest, or with null when the table is empty.
  // Mapping, cursor handling and release follow the same steps as getById.
  @Override
  public Object getLatest(final Continuation<? super FilterSettingsEntity> $completion) {
    // For example, rows with UPDATED_AT 1000, 2000 and NULL return the 2000 row. SQLite puts NULLs
    // last in descending order, so an undated row is returned only when no row carries a
    // timestamp. Two rows with the same largest value are returned in no guaranteed order.
    final String _sql = "SELECT * FROM SearchSettings ORDER BY UPDATED_AT DESC LIMIT 1";
    // Zero arguments, so nothing is bound before the callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FilterSettingsEntity>() {
      @Override
      public FilterSettingsEntity call() throws Exception {
        // From here the mapping matches getById line for line. Any column change has to be
        // repeated in all three read paths and in both bind methods.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTravelType = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_TYPE");
          final int _cursorIndexOfAirports = CursorUtil.getColumnIndexOrThrow(_cursor, "AIRPORTS");
          final int _cursorIndexOfPackageStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "START_DATE");
          final int _cursorIndexOfPackageEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "END_DATE");
          final int _cursorIndexOfAccommodationStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOMMODATION_START_DATE");
          final int _cursorIndexOfAccommodationEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOMMODATION_END_DATE");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
          final int _cursorIndexOfHotelCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "HOTEL_CATEGORY");
          final int _cursorIndexOfBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "BOARD");
          final int _cursorIndexOfTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSFER");
          final int _cursorIndexOfAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "ADULTS");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "CHILDREN");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "ROOM_TYPE");
          final int _cursorIndexOfSeaView = CursorUtil.getColumnIndexOrThrow(_cursor, "SEA_VIEW");
          final int _cursorIndexOfShowHotels = CursorUtil.getColumnIndexOrThrow(_cursor, "SHOW_HOTELS");
          final int _cursorIndexOfFacilitiesAll = CursorUtil.getColumnIndexOrThrow(_cursor, "FACILITIES_ALL");
          final int _cursorIndexOfRecommendationGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "RECOMMENDATION_GROUPS");
          final int _cursorIndexOfRatingSummaries = CursorUtil.getColumnIndexOrThrow(_cursor, "RATING_SUMMARIES");
          final int _cursorIndexOfTourOperatorNames = CursorUtil.getColumnIndexOrThrow(_cursor, "TOUR_OPERATORS_NAMES");
          final int _cursorIndexOfTourOperatorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "TOUR_OPERATORS_IDS");
          final int _cursorIndexOfSortHotels = CursorUtil.getColumnIndexOrThrow(_cursor, "SORT_HOTELS");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
          final int _cursorIndexOfDirectFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "DIRECT_FLIGHT");
          final int _cursorIndexOfDepartureFlightTimeEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "DEPARTURE_FLIGHT_TIME_ENUM");
          final int _cursorIndexOfDestinationFlightTimeEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "DESTINATION_FLIGHT_TIME_ENUM");
          final int _cursorIndexOfRailAndFly = CursorUtil.getColumnIndexOrThrow(_cursor, "RAIL_AND_FLY");
          final int _cursorIndexOfPriceRangeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "PRICE_RANGE_START");
          final int _cursorIndexOfPriceRangeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "PRICE_RANGE_END");
          final int _cursorIndexOfFreeCancellation = CursorUtil.getColumnIndexOrThrow(_cursor, "FREE_CANCELLATION");
          final int _cursorIndexOfSelectedSearchCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "SELECTED_SEARCH_CATEGORY");
          final int _cursorIndexOfCarRentalStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CAR_RENTAL_START_DATE");
          final int _cursorIndexOfCarRentalEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CAR_RENTAL_END_DATE");
          final int _cursorIndexOfCarRentalPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CAR_RENTAL_PICKUP_TIME");
          final int _cursorIndexOfCarRentalDropOffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CAR_RENTAL_DROP_OFF_TIME");
          final int _cursorIndexOfDriverAge = CursorUtil.getColumnIndexOrThrow(_cursor, "DRIVER_AGE");
          final int _cursorIndexOfCountryOfResidenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_OF_RESIDENCE_ID");
          final FilterSettingsEntity _result;
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpTravelType;
            if (_cursor.isNull(_cursorIndexOfTravelType)) {
              _tmpTravelType = null;
            } else {
              _tmpTravelType = _cursor.getString(_cursorIndexOfTravelType);
            }
            final String _tmpAirports;
            if (_cursor.isNull(_cursorIndexOfAirports)) {
              _tmpAirports = null;
            } else {
              _tmpAirports = _cursor.getString(_cursorIndexOfAirports);
            }
            final String _tmpPackageStartDate;
            if (_cursor.isNull(_cursorIndexOfPackageStartDate)) {
              _tmpPackageStartDate = null;
            } else {
              _tmpPackageStartDate = _cursor.getString(_cursorIndexOfPackageStartDate);
            }
            final String _tmpPackageEndDate;
            if (_cursor.isNull(_cursorIndexOfPackageEndDate)) {
              _tmpPackageEndDate = null;
            } else {
              _tmpPackageEndDate = _cursor.getString(_cursorIndexOfPackageEndDate);
            }
            final String _tmpAccommodationStartDate;
            if (_cursor.isNull(_cursorIndexOfAccommodationStartDate)) {
              _tmpAccommodationStartDate = null;
            } else {
              _tmpAccommodationStartDate = _cursor.getString(_cursorIndexOfAccommodationStartDate);
            }
            final String _tmpAccommodationEndDate;
            if (_cursor.isNull(_cursorIndexOfAccommodationEndDate)) {
              _tmpAccommodationEndDate = null;
            } else {
              _tmpAccommodationEndDate = _cursor.getString(_cursorIndexOfAccommodationEndDate);
            }
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            final String _tmpHotelCategory;
            if (_cursor.isNull(_cursorIndexOfHotelCategory)) {
              _tmpHotelCategory = null;
            } else {
              _tmpHotelCategory = _cursor.getString(_cursorIndexOfHotelCategory);
            }
            final String _tmpBoard;
            if (_cursor.isNull(_cursorIndexOfBoard)) {
              _tmpBoard = null;
            } else {
              _tmpBoard = _cursor.getString(_cursorIndexOfBoard);
            }
            final String _tmpTransfer;
            if (_cursor.isNull(_cursorIndexOfTransfer)) {
              _tmpTransfer = null;
            } else {
              _tmpTransfer = _cursor.getString(_cursorIndexOfTransfer);
            }
            final String _tmpAdults;
            if (_cursor.isNull(_cursorIndexOfAdults)) {
              _tmpAdults = null;
            } else {
              _tmpAdults = _cursor.getString(_cursorIndexOfAdults);
            }
            final String _tmpChildren;
            if (_cursor.isNull(_cursorIndexOfChildren)) {
              _tmpChildren = null;
            } else {
              _tmpChildren = _cursor.getString(_cursorIndexOfChildren);
            }
            final String _tmpRoomType;
            if (_cursor.isNull(_cursorIndexOfRoomType)) {
              _tmpRoomType = null;
            } else {
              _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            }
            final String _tmpSeaView;
            if (_cursor.isNull(_cursorIndexOfSeaView)) {
              _tmpSeaView = null;
            } else {
              _tmpSeaView = _cursor.getString(_cursorIndexOfSeaView);
            }
            final String _tmpShowHotels;
            if (_cursor.isNull(_cursorIndexOfShowHotels)) {
              _tmpShowHotels = null;
            } else {
              _tmpShowHotels = _cursor.getString(_cursorIndexOfShowHotels);
            }
            final String _tmpFacilitiesAll;
            if (_cursor.isNull(_cursorIndexOfFacilitiesAll)) {
              _tmpFacilitiesAll = null;
            } else {
              _tmpFacilitiesAll = _cursor.getString(_cursorIndexOfFacilitiesAll);
            }
            final String _tmpRecommendationGroups;
            if (_cursor.isNull(_cursorIndexOfRecommendationGroups)) {
              _tmpRecommendationGroups = null;
            } else {
              _tmpRecommendationGroups = _cursor.getString(_cursorIndexOfRecommendationGroups);
            }
            final String _tmpRatingSummaries;
            if (_cursor.isNull(_cursorIndexOfRatingSummaries)) {
              _tmpRatingSummaries = null;
            } else {
              _tmpRatingSummaries = _cursor.getString(_cursorIndexOfRatingSummaries);
            }
            final String _tmpTourOperatorNames;
            if (_cursor.isNull(_cursorIndexOfTourOperatorNames)) {
              _tmpTourOperatorNames = null;
            } else {
              _tmpTourOperatorNames = _cursor.getString(_cursorIndexOfTourOperatorNames);
            }
            final String _tmpTourOperatorIds;
            if (_cursor.isNull(_cursorIndexOfTourOperatorIds)) {
              _tmpTourOperatorIds = null;
            } else {
              _tmpTourOperatorIds = _cursor.getString(_cursorIndexOfTourOperatorIds);
            }
            final String _tmpSortHotels;
            if (_cursor.isNull(_cursorIndexOfSortHotels)) {
              _tmpSortHotels = null;
            } else {
              _tmpSortHotels = _cursor.getString(_cursorIndexOfSortHotels);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            // Same Date conversion as the other read paths, so the newest-row choice here and in
            // the flow agree with what getById returns for that row.
            final Date _tmpUpdatedAt = __timestampConverter.fromTimestamp(_tmp);
            final Boolean _tmpDirectFlight;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDirectFlight)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDirectFlight);
            }
            if (_tmp_1 == null) {
              _tmpDirectFlight = null;
            } else {
              _tmpDirectFlight = _tmp_1 != 0;
            }
            final String _tmpDepartureFlightTimeEnum;
            if (_cursor.isNull(_cursorIndexOfDepartureFlightTimeEnum)) {
              _tmpDepartureFlightTimeEnum = null;
            } else {
              _tmpDepartureFlightTimeEnum = _cursor.getString(_cursorIndexOfDepartureFlightTimeEnum);
            }
            final String _tmpDestinationFlightTimeEnum;
            if (_cursor.isNull(_cursorIndexOfDestinationFlightTimeEnum)) {
              _tmpDestinationFlightTimeEnum = null;
            } else {
              _tmpDestinationFlightTimeEnum = _cursor.getString(_cursorIndexOfDestinationFlightTimeEnum);
            }
            final Boolean _tmpRailAndFly;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRailAndFly)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRailAndFly);
            }
            if (_tmp_2 == null) {
              _tmpRailAndFly = null;
            } else {
              _tmpRailAndFly = _tmp_2 != 0;
            }
            final Integer _tmpPriceRangeStart;
            if (_cursor.isNull(_cursorIndexOfPriceRangeStart)) {
              _tmpPriceRangeStart = null;
            } else {
              _tmpPriceRangeStart = _cursor.getInt(_cursorIndexOfPriceRangeStart);
            }
            final Integer _tmpPriceRangeEnd;
            if (_cursor.isNull(_cursorIndexOfPriceRangeEnd)) {
              _tmpPriceRangeEnd = null;
            } else {
              _tmpPriceRangeEnd = _cursor.getInt(_cursorIndexOfPriceRangeEnd);
            }
            final String _tmpFreeCancellation;
            if (_cursor.isNull(_cursorIndexOfFreeCancellation)) {
              _tmpFreeCancellation = null;
            } else {
              _tmpFreeCancellation = _cursor.getString(_cursorIndexOfFreeCancellation);
            }
            final String _tmpSelectedSearchCategory;
            if (_cursor.isNull(_cursorIndexOfSelectedSearchCategory)) {
              _tmpSelectedSearchCategory = null;
            } else {
              _tmpSelectedSearchCategory = _cursor.getString(_cursorIndexOfSelectedSearchCategory);
            }
            final String _tmpCarRentalStartDate;
            if (_cursor.isNull(_cursorIndexOfCarRentalStartDate)) {
              _tmpCarRentalStartDate = null;
            } else {
              _tmpCarRentalStartDate = _cursor.getString(_cursorIndexOfCarRentalStartDate);
            }
            final String _tmpCarRentalEndDate;
            if (_cursor.isNull(_cursorIndexOfCarRentalEndDate)) {
              _tmpCarRentalEndDate = null;
            } else {
              _tmpCarRentalEndDate = _cursor.getString(_cursorIndexOfCarRentalEndDate);
            }
            final String _tmpCarRentalPickupTime;
            if (_cursor.isNull(_cursorIndexOfCarRentalPickupTime)) {
              _tmpCarRentalPickupTime = null;
            } else {
              _tmpCarRentalPickupTime = _cursor.getString(_cursorIndexOfCarRentalPickupTime);
            }
            final String _tmpCarRentalDropOffTime;
            if (_cursor.isNull(_cursorIndexOfCarRentalDropOffTime)) {
              _tmpCarRentalDropOffTime = null;
            } else {
              _tmpCarRentalDropOffTime = _cursor.getString(_cursorIndexOfCarRentalDropOffTime);
            }
            final Integer _tmpDriverAge;
            if (_cursor.isNull(_cursorIndexOfDriverAge)) {
              _tmpDriverAge = null;
            } else {
              _tmpDriverAge = _cursor.getInt(_cursorIndexOfDriverAge);
            }
            final String _tmpCountryOfResidenceId;
            if (_cursor.isNull(_cursorIndexOfCountryOfResidenceId)) {
              _tmpCountryOfResidenceId = null;
            } else {
              _tmpCountryOfResidenceId = _cursor.getString(_cursorIndexOfCountryOfResidenceId);
            }
            _result = new FilterSettingsEntity(_tmpId,_tmpTravelType,_tmpAirports,_tmpPackageStartDate,_tmpPackageEndDate,_tmpAccommodationStartDate,_tmpAccommodationEndDate,_tmpDuration,_tmpHotelCategory,_tmpBoard,_tmpTransfer,_tmpAdults,_tmpChildren,_tmpRoomType,_tmpSeaView,_tmpShowHotels,_tmpFacilitiesAll,_tmpRecommendationGroups,_tmpRatingSummaries,_tmpTourOperatorNames,_tmpTourOperatorIds,_tmpSortHotels,_tmpUpdatedAt,_tmpDirectFlight,_tmpDepartureFlightTimeEnum,_tmpDestinationFlightTimeEnum,_tmpRailAndFly,_tmpPriceRangeStart,_tmpPriceRangeEnd,_tmpFreeCancellation,_tmpSelectedSearchCategory,_tmpCarRentalStartDate,_tmpCarRentalEndDate,_tmpCarRentalPickupTime,_tmpCarRentalDropOffTime,_tmpDriverAge,_tmpCountryOfResidenceId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a raw Flow that emits the newest row by UPDATED_AT, or null when the table is empty.
  // The flow runs the query again after each change Room observes on SearchSettings.
  @Override
  public Flow latestFilterAsFlow() {
    // Same newest-first query as getLatest, so the flow's current value and a one-off getLatest
    // call pick the same row under the same data.
    final String _sql = "SELECT * FROM SearchSettings ORDER BY UPDATED_AT DESC LIMIT 1";
    // Acquired once for the lifetime of the flow, not once per emission, because the callable
    // below runs again on every table change and reuses this same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array lists what to observe. Inserts, updates and clearData all write
    // SearchSettings, so each can cause a new emission, including null after clearData. The false
    // argument means the re-query is not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SearchSettings"}, new Callable<FilterSettingsEntity>() {
      @Override
      public FilterSettingsEntity call() throws Exception {
        // Each run opens a fresh cursor over the same query object. Earlier emissions hold mapped
        // entities, not cursors, so nothing from a previous run is reused here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTravelType = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_TYPE");
          final int _cursorIndexOfAirports = CursorUtil.getColumnIndexOrThrow(_cursor, "AIRPORTS");
          final int _cursorIndexOfPackageStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "START_DATE");
          final int _cursorIndexOfPackageEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "END_DATE");
          final int _cursorIndexOfAccommodationStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOMMODATION_START_DATE");
          final int _cursorIndexOfAccommodationEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOMMODATION_END_DATE");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
          final int _cursorIndexOfHotelCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "HOTEL_CATEGORY");
          final int _cursorIndexOfBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "BOARD");
          final int _cursorIndexOfTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSFER");
          final int _cursorIndexOfAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "ADULTS");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "CHILDREN");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "ROOM_TYPE");
          final int _cursorIndexOfSeaView = CursorUtil.getColumnIndexOrThrow(_cursor, "SEA_VIEW");
          final int _cursorIndexOfShowHotels = CursorUtil.getColumnIndexOrThrow(_cursor, "SHOW_HOTELS");
          final int _cursorIndexOfFacilitiesAll = CursorUtil.getColumnIndexOrThrow(_cursor, "FACILITIES_ALL");
          final int _cursorIndexOfRecommendationGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "RECOMMENDATION_GROUPS");
          final int _cursorIndexOfRatingSummaries = CursorUtil.getColumnIndexOrThrow(_cursor, "RATING_SUMMARIES");
          final int _cursorIndexOfTourOperatorNames = CursorUtil.getColumnIndexOrThrow(_cursor, "TOUR_OPERATORS_NAMES");
          final int _cursorIndexOfTourOperatorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "TOUR_OPERATORS_IDS");
          final int _cursorIndexOfSortHotels = CursorUtil.getColumnIndexOrThrow(_cursor, "SORT_HOTELS");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
          final int _cursorIndexOfDirectFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "DIRECT_FLIGHT");
          final int _cursorIndexOfDepartureFlightTimeEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "DEPARTURE_FLIGHT_TIME_ENUM");
          final int _cursorIndexOfDestinationFlightTimeEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "DESTINATION_FLIGHT_TIME_ENUM");
          final int _cursorIndexOfRailAndFly = CursorUtil.getColumnIndexOrThrow(_cursor, "RAIL_AND_FLY");
          final int _cursorIndexOfPriceRangeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "PRICE_RANGE_START");
          final int _cursorIndexOfPriceRangeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "PRICE_RANGE_END");
          final int _cursorIndexOfFreeCancellation = CursorUtil.getColumnIndexOrThrow(_cursor, "FREE_CANCELLATION");
          final int _cursorIndexOfSelectedSearchCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "SELECTED_SEARCH_CATEGORY");
          final int _cursorIndexOfCarRentalStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CAR_RENTAL_START_DATE");
          final int _cursorIndexOfCarRentalEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CAR_RENTAL_END_DATE");
          final int _cursorIndexOfCarRentalPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CAR_RENTAL_PICKUP_TIME");
          final int _cursorIndexOfCarRentalDropOffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CAR_RENTAL_DROP_OFF_TIME");
          final int _cursorIndexOfDriverAge = CursorUtil.getColumnIndexOrThrow(_cursor, "DRIVER_AGE");
          final int _cursorIndexOfCountryOfResidenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_OF_RESIDENCE_ID");
          final FilterSettingsEntity _result;
          // When the table is empty, including right after clearData, this run emits null.
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpTravelType;
            if (_cursor.isNull(_cursorIndexOfTravelType)) {
              _tmpTravelType = null;
            } else {
              _tmpTravelType = _cursor.getString(_cursorIndexOfTravelType);
            }
            final String _tmpAirports;
            if (_cursor.isNull(_cursorIndexOfAirports)) {
              _tmpAirports = null;
            } else {
              _tmpAirports = _cursor.getString(_cursorIndexOfAirports);
            }
            final String _tmpPackageStartDate;
            if (_cursor.isNull(_cursorIndexOfPackageStartDate)) {
              _tmpPackageStartDate = null;
            } else {
              _tmpPackageStartDate = _cursor.getString(_cursorIndexOfPackageStartDate);
            }
            final String _tmpPackageEndDate;
            if (_cursor.isNull(_cursorIndexOfPackageEndDate)) {
              _tmpPackageEndDate = null;
            } else {
              _tmpPackageEndDate = _cursor.getString(_cursorIndexOfPackageEndDate);
            }
            final String _tmpAccommodationStartDate;
            if (_cursor.isNull(_cursorIndexOfAccommodationStartDate)) {
              _tmpAccommodationStartDate = null;
            } else {
              _tmpAccommodationStartDate = _cursor.getString(_cursorIndexOfAccommodationStartDate);
            }
            final String _tmpAccommodationEndDate;
            if (_cursor.isNull(_cursorIndexOfAccommodationEndDate)) {
              _tmpAccommodationEndDate = null;
            } else {
              _tmpAccommodationEndDate = _cursor.getString(_cursorIndexOfAccommodationEndDate);
            }
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            final String _tmpHotelCategory;
            if (_cursor.isNull(_cursorIndexOfHotelCategory)) {
              _tmpHotelCategory = null;
            } else {
              _tmpHotelCategory = _cursor.getString(_cursorIndexOfHotelCategory);
            }
            final String _tmpBoard;
            if (_cursor.isNull(_cursorIndexOfBoard)) {
              _tmpBoard = null;
            } else {
              _tmpBoard = _cursor.getString(_cursorIndexOfBoard);
            }
            final String _tmpTransfer;
            if (_cursor.isNull(_cursorIndexOfTransfer)) {
              _tmpTransfer = null;
            } else {
              _tmpTransfer = _cursor.getString(_cursorIndexOfTransfer);
            }
            final String _tmpAdults;
            if (_cursor.isNull(_cursorIndexOfAdults)) {
              _tmpAdults = null;
            } else {
              _tmpAdults = _cursor.getString(_cursorIndexOfAdults);
            }
            final String _tmpChildren;
            if (_cursor.isNull(_cursorIndexOfChildren)) {
              _tmpChildren = null;
            } else {
              _tmpChildren = _cursor.getString(_cursorIndexOfChildren);
            }
            final String _tmpRoomType;
            if (_cursor.isNull(_cursorIndexOfRoomType)) {
              _tmpRoomType = null;
            } else {
              _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            }
            final String _tmpSeaView;
            if (_cursor.isNull(_cursorIndexOfSeaView)) {
              _tmpSeaView = null;
            } else {
              _tmpSeaView = _cursor.getString(_cursorIndexOfSeaView);
            }
            final String _tmpShowHotels;
            if (_cursor.isNull(_cursorIndexOfShowHotels)) {
              _tmpShowHotels = null;
            } else {
              _tmpShowHotels = _cursor.getString(_cursorIndexOfShowHotels);
            }
            final String _tmpFacilitiesAll;
            if (_cursor.isNull(_cursorIndexOfFacilitiesAll)) {
              _tmpFacilitiesAll = null;
            } else {
              _tmpFacilitiesAll = _cursor.getString(_cursorIndexOfFacilitiesAll);
            }
            final String _tmpRecommendationGroups;
            if (_cursor.isNull(_cursorIndexOfRecommendationGroups)) {
              _tmpRecommendationGroups = null;
            } else {
              _tmpRecommendationGroups = _cursor.getString(_cursorIndexOfRecommendationGroups);
            }
            final String _tmpRatingSummaries;
            if (_cursor.isNull(_cursorIndexOfRatingSummaries)) {
              _tmpRatingSummaries = null;
            } else {
              _tmpRatingSummaries = _cursor.getString(_cursorIndexOfRatingSummaries);
            }
            final String _tmpTourOperatorNames;
            if (_cursor.isNull(_cursorIndexOfTourOperatorNames)) {
              _tmpTourOperatorNames = null;
            } else {
              _tmpTourOperatorNames = _cursor.getString(_cursorIndexOfTourOperatorNames);
            }
            final String _tmpTourOperatorIds;
            if (_cursor.isNull(_cursorIndexOfTourOperatorIds)) {
              _tmpTourOperatorIds = null;
            } else {
              _tmpTourOperatorIds = _cursor.getString(_cursorIndexOfTourOperatorIds);
            }
            final String _tmpSortHotels;
            if (_cursor.isNull(_cursorIndexOfSortHotels)) {
              _tmpSortHotels = null;
            } else {
              _tmpSortHotels = _cursor.getString(_cursorIndexOfSortHotels);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Date _tmpUpdatedAt = __timestampConverter.fromTimestamp(_tmp);
            final Boolean _tmpDirectFlight;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDirectFlight)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDirectFlight);
            }
            if (_tmp_1 == null) {
              _tmpDirectFlight = null;
            } else {
              _tmpDirectFlight = _tmp_1 != 0;
            }
            final String _tmpDepartureFlightTimeEnum;
            if (_cursor.isNull(_cursorIndexOfDepartureFlightTimeEnum)) {
              _tmpDepartureFlightTimeEnum = null;
            } else {
              _tmpDepartureFlightTimeEnum = _cursor.getString(_cursorIndexOfDepartureFlightTimeEnum);
            }
            final String _tmpDestinationFlightTimeEnum;
            if (_cursor.isNull(_cursorIndexOfDestinationFlightTimeEnum)) {
              _tmpDestinationFlightTimeEnum = null;
            } else {
              _tmpDestinationFlightTimeEnum = _cursor.getString(_cursorIndexOfDestinationFlightTimeEnum);
            }
            final Boolean _tmpRailAndFly;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRailAndFly)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRailAndFly);
            }
            if (_tmp_2 == null) {
              _tmpRailAndFly = null;
            } else {
              _tmpRailAndFly = _tmp_2 != 0;
            }
            final Integer _tmpPriceRangeStart;
            if (_cursor.isNull(_cursorIndexOfPriceRangeStart)) {
              _tmpPriceRangeStart = null;
            } else {
              _tmpPriceRangeStart = _cursor.getInt(_cursorIndexOfPriceRangeStart);
            }
            final Integer _tmpPriceRangeEnd;
            if (_cursor.isNull(_cursorIndexOfPriceRangeEnd)) {
              _tmpPriceRangeEnd = null;
            } else {
              _tmpPriceRangeEnd = _cursor.getInt(_cursorIndexOfPriceRangeEnd);
            }
            final String _tmpFreeCancellation;
            if (_cursor.isNull(_cursorIndexOfFreeCancellation)) {
              _tmpFreeCancellation = null;
            } else {
              _tmpFreeCancellation = _cursor.getString(_cursorIndexOfFreeCancellation);
            }
            final String _tmpSelectedSearchCategory;
            if (_cursor.isNull(_cursorIndexOfSelectedSearchCategory)) {
              _tmpSelectedSearchCategory = null;
            } else {
              _tmpSelectedSearchCategory = _cursor.getString(_cursorIndexOfSelectedSearchCategory);
            }
            final String _tmpCarRentalStartDate;
            if (_cursor.isNull(_cursorIndexOfCarRentalStartDate)) {
              _tmpCarRentalStartDate = null;
            } else {
              _tmpCarRentalStartDate = _cursor.getString(_cursorIndexOfCarRentalStartDate);
            }
            final String _tmpCarRentalEndDate;
            if (_cursor.isNull(_cursorIndexOfCarRentalEndDate)) {
              _tmpCarRentalEndDate = null;
            } else {
              _tmpCarRentalEndDate = _cursor.getString(_cursorIndexOfCarRentalEndDate);
            }
            final String _tmpCarRentalPickupTime;
            if (_cursor.isNull(_cursorIndexOfCarRentalPickupTime)) {
              _tmpCarRentalPickupTime = null;
            } else {
              _tmpCarRentalPickupTime = _cursor.getString(_cursorIndexOfCarRentalPickupTime);
            }
            final String _tmpCarRentalDropOffTime;
            if (_cursor.isNull(_cursorIndexOfCarRentalDropOffTime)) {
              _tmpCarRentalDropOffTime = null;
            } else {
              _tmpCarRentalDropOffTime = _cursor.getString(_cursorIndexOfCarRentalDropOffTime);
            }
            final Integer _tmpDriverAge;
            if (_cursor.isNull(_cursorIndexOfDriverAge)) {
              _tmpDriverAge = null;
            } else {
              _tmpDriverAge = _cursor.getInt(_cursorIndexOfDriverAge);
            }
            final String _tmpCountryOfResidenceId;
            if (_cursor.isNull(_cursorIndexOfCountryOfResidenceId)) {
              _tmpCountryOfResidenceId = null;
            } else {
              _tmpCountryOfResidenceId = _cursor.getString(_cursorIndexOfCountryOfResidenceId);
            }
            // Builds a new entity on every emission, so consumers never share a mutable instance
            // between emissions.
            _result = new FilterSettingsEntity(_tmpId,_tmpTravelType,_tmpAirports,_tmpPackageStartDate,_tmpPackageEndDate,_tmpAccommodationStartDate,_tmpAccommodationEndDate,_tmpDuration,_tmpHotelCategory,_tmpBoard,_tmpTransfer,_tmpAdults,_tmpChildren,_tmpRoomType,_tmpSeaView,_tmpShowHotels,_tmpFacilitiesAll,_tmpRecommendationGroups,_tmpRatingSummaries,_tmpTourOperatorNames,_tmpTourOperatorIds,_tmpSortHotels,_tmpUpdatedAt,_tmpDirectFlight,_tmpDepartureFlightTimeEnum,_tmpDestinationFlightTimeEnum,_tmpRailAndFly,_tmpPriceRangeStart,_tmpPriceRangeEnd,_tmpFreeCancellation,_tmpSelectedSearchCategory,_tmpCarRentalStartDate,_tmpCarRentalEndDate,_tmpCarRentalPickupTime,_tmpCarRentalDropOffTime,_tmpDriverAge,_tmpCountryOfResidenceId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The query object stays acquired because the next
          // table change runs this same callable with it again.
          _cursor.close();
        }
      }

      // The query object is returned to the pool only when this callable object is
      // garbage-collected, after the flow no longer references it. When that happens depends on
      // the collector, not on when collection of the flow stops.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so the database needs no externally supplied converter types for this
  // class. The TimestampConverter it uses is constructed directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
