/*
 * Stores LocationEntity records in the location_history table and reads them back, using a
 * RoomDatabase supplied by the caller. The constructor builds the write statements once: three
 * entity adapters and one shared delete statement. Each write then runs inside its own
 * transaction, which commits only if the statement finishes without throwing. Rows map to objects
 * field by field. Dates pass through RoomConverters and the provider type through a
 * LocationConvertor owned by this instance. Most reads return RxJava types that run the query on
 * subscription, and the Flowable ones query again when the table changes; the count is a blocking
 * call on the caller's thread.
 */
package com.elvilio.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvilio.data.database.convertor.LocationConvertor;
import com.elvilio.data.database.convertor.RoomConverters;
import com.elvilio.data.database.entity.LocationEntity;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Column order in each SQL string and the bind indices below are paired by position. Adding or
 * reordering a column means changing the insert binder, the update binder and every cursor reader
 * together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  // One converter instance is shared by all binders and readers here. Its encode and decode
  // methods are therefore called from whatever threads run writes and subscriptions.
  private final LocationConvertor __locationConvertor = new LocationConvertor();

  // All statements and queries run against this database. It also supplies the transactions and
  // the table-change notifications that the Flowable queries listen to.
  private final RoomDatabase __db;

  // Compiles the INSERT once and binds an entity's sixteen fields into it on each insert call.
  private final EntityInsertionAdapter<LocationEntity> __insertionAdapterOfLocationEntity;

  // Deletes by primary key; no field of the entity other than id is read.
  private final EntityDeletionOrUpdateAdapter<LocationEntity> __deletionAdapterOfLocationEntity;

  // Rewrites all sixteen columns of the row whose id matches, binding the id twice.
  private final EntityDeletionOrUpdateAdapter<LocationEntity> __updateAdapterOfLocationEntity;

  // A single compiled delete reused across clearSyncedBuffer calls. Each acquire must be paired
  // with a release around its use.
  private final SharedSQLiteStatement __preparedStmtOfClearSyncedBuffer;

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT makes a constraint conflict, such as a duplicate id, throw out of the insert
    // instead of replacing the existing row.
    this.__insertionAdapterOfLocationEntity = new EntityInsertionAdapter<LocationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `location_history` (`id`,`lat`,`lng`,`dateLocation`,`dateReceiving`,`dateSend`,`accuracy`,`satellites`,`altitude`,`bearing`,`speed`,`locationTypeProvider`,`buffered`,`synced`,`batteryPercent`,`isCharging`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationEntity value) {
        // A null id is bound as SQL NULL rather than as a number.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        // lat and lng are primitives, so they are always bound as numbers and never as NULL.
        stmt.bindDouble(2, value.lat);
        stmt.bindDouble(3, value.lng);
        final Long _tmp;
        // Dates pass through RoomConverters.toLong. Whenever it returns null the column is stored
        // as NULL, and the readers turn that back through RoomConverters.toDate.
        _tmp = RoomConverters.toLong(value.dateLocation);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = RoomConverters.toLong(value.dateReceiving);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = RoomConverters.toLong(value.dateSend);
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        // The remaining numeric fields are bound directly, with no null case and no range check.
        stmt.bindDouble(7, value.accuracy);
        stmt.bindLong(8, value.satellites);
        stmt.bindDouble(9, value.altitude);
        stmt.bindDouble(10, value.bearing);
        stmt.bindDouble(11, value.speed);
        String _tmp_3;
        // The stored text comes from encodeProviderType and is read back through
        // decodeProviderType. The two must stay inverse, or rows will not round-trip.
        _tmp_3 = __locationConvertor.encodeProviderType(value.locationTypeProvider);
        // A null from encodeProviderType is stored as NULL rather than as text.
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final int _tmp_4;
        // Booleans are stored as 1 or 0. The readers treat any nonzero value as true, so a stored
        // 2 would read back as true.
        _tmp_4 = value.buffered ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.synced ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        // Stored unchanged, so a value such as -1 or 150 is written exactly as given.
        stmt.bindLong(15, value.batteryPercent);
        final int _tmp_6;
        _tmp_6 = value.isCharging ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
      }
    };
    // Only the id is bound. With a null id the WHERE compares id = NULL, which SQL never treats as
    // true, so nothing is deleted.
    this.__deletionAdapterOfLocationEntity = new EntityDeletionOrUpdateAdapter<LocationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `location_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    // UPDATE OR ABORT throws on a constraint conflict and leaves the row as it was.
    this.__updateAdapterOfLocationEntity = new EntityDeletionOrUpdateAdapter<LocationEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `location_history` SET `id` = ?,`lat` = ?,`lng` = ?,`dateLocation` = ?,`dateReceiving` = ?,`dateSend` = ?,`accuracy` = ?,`satellites` = ?,`altitude` = ?,`bearing` = ?,`speed` = ?,`locationTypeProvider` = ?,`buffered` = ?,`synced` = ?,`batteryPercent` = ?,`isCharging` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        stmt.bindDouble(2, value.lat);
        stmt.bindDouble(3, value.lng);
        final Long _tmp;
        _tmp = RoomConverters.toLong(value.dateLocation);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = RoomConverters.toLong(value.dateReceiving);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = RoomConverters.toLong(value.dateSend);
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        stmt.bindDouble(7, value.accuracy);
        stmt.bindLong(8, value.satellites);
        stmt.bindDouble(9, value.altitude);
        stmt.bindDouble(10, value.bearing);
        stmt.bindDouble(11, value.speed);
        String _tmp_3;
        // Same encoding and column order as the insert binder, so a change to one must be made to
        // the other.
        _tmp_3 = __locationConvertor.encodeProviderType(value.locationTypeProvider);
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = value.buffered ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.synced ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        stmt.bindLong(15, value.batteryPercent);
        final int _tmp_6;
        _tmp_6 = value.isCharging ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        // Index 17 is the WHERE id and takes the same value as index 1, so the key is rewritten to
        // itself. A null id matches no row and the update changes nothing.
        if (value.id == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.id);
        }
      }
    };
    // Deletes only rows already marked synced whose dateReceiving lies in the inclusive range from
    // start to end. Unsynced rows in that range are kept.
    this.__preparedStmtOfClearSyncedBuffer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM location_history WHERE dateReceiving >= ? AND dateReceiving <= ? AND synced = 1";
        return _query;
      }
    };
  }

  @Override
  public long insert(final LocationEntity location) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned to the new row. If the insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
      final long _result = __insertionAdapterOfLocationEntity.insertAndReturnId(location);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending the transaction in finally closes it on every path, commit or rollback, so a
      // failure never leaves it open.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocationEntity location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded here. Deleting an entity
      // that has no stored row is silent.
      __deletionAdapterOfLocationEntity.handle(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LocationEntity location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row updates nothing and raises no error.
      __updateAdapterOfLocationEntity.handle(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearSyncedBuffer(final long startDate, final long endDate) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must go back through release, which the
    // finally block does after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSyncedBuffer.acquire();
    int _argIndex = 1;
    // Both bounds are compared with stored dateReceiving values, so they must use the same unit
    // that RoomConverters.toLong writes. Example: start 100 and end 200 delete synced rows stamped
    // 100, 150 or 200, but not 99 or 201. A start above the end deletes nothing.
    _stmt.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, endDate);
    __db.beginTransaction();
    try {
      // The count of removed rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSyncedBuffer.release(_stmt);
    }
  }

  @Override
  public Flowable<List<LocationEntity>> getAll() {
    // There is no WHERE clause, so the whole table is loaded into memory on each emission.
    final String _sql = "SELECT * FROM location_history";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable runs call on subscription and again each time Room reports that
    // location_history changed, emitting a fresh list each time. The false argument means the read
    // is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"location_history"}, new Callable<List<LocationEntity>>() {
      @Override
      public List<LocationEntity> call() throws Exception {
        // The cursor is closed in finally even when a column lookup or a conversion throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name once per query, so the column order of SELECT * does not
          // matter. A missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfDateLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLocation");
          final int _cursorIndexOfDateReceiving = CursorUtil.getColumnIndexOrThrow(_cursor, "dateReceiving");
          final int _cursorIndexOfDateSend = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSend");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfSatellites = CursorUtil.getColumnIndexOrThrow(_cursor, "satellites");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfLocationTypeProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "locationTypeProvider");
          final int _cursorIndexOfBuffered = CursorUtil.getColumnIndexOrThrow(_cursor, "buffered");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
          final int _cursorIndexOfBatteryPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryPercent");
          final int _cursorIndexOfIsCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "isCharging");
          // Sized from the cursor count to avoid regrowth. An empty table gives an empty list, not
          // null.
          final List<LocationEntity> _result = new ArrayList<LocationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationEntity _item;
            _item = new LocationEntity();
            // Only id and the three dates are null-checked; the other columns are read straight
            // into primitives.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getLong(_cursorIndexOfId);
            }
            _item.lat = _cursor.getDouble(_cursorIndexOfLat);
            _item.lng = _cursor.getDouble(_cursorIndexOfLng);
            final Date _tmpDateLocation;
            final Long _tmp;
            // isNull is checked first because getLong alone would not tell a NULL column apart
            // from a stored 0.
            if (_cursor.isNull(_cursorIndexOfDateLocation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateLocation);
            }
            // toDate receives null for a NULL column, so what a missing date becomes depends on
            // RoomConverters.
            _tmpDateLocation = RoomConverters.toDate(_tmp);
            _item.dateLocation = _tmpDateLocation;
            final Date _tmpDateReceiving;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateReceiving)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateReceiving);
            }
            _tmpDateReceiving = RoomConverters.toDate(_tmp_1);
            _item.dateReceiving = _tmpDateReceiving;
            final Date _tmpDateSend;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateSend)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDateSend);
            }
            _tmpDateSend = RoomConverters.toDate(_tmp_2);
            _item.dateSend = _tmpDateSend;
            _item.accuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            _item.satellites = _cursor.getInt(_cursorIndexOfSatellites);
            _item.altitude = _cursor.getDouble(_cursorIndexOfAltitude);
            _item.bearing = _cursor.getFloat(_cursorIndexOfBearing);
            _item.speed = _cursor.getFloat(_cursorIndexOfSpeed);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfLocationTypeProvider);
            // A NULL provider column is passed to decodeProviderType as null.
            _item.locationTypeProvider = __locationConvertor.decodeProviderType(_tmp_3);
            final boolean _tmpBuffered;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfBuffered);
            _tmpBuffered = _tmp_4 != 0;
            _item.buffered = _tmpBuffered;
            final boolean _tmpSynced;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_5 != 0;
            _item.synced = _tmpSynced;
            _item.batteryPercent = _cursor.getInt(_cursorIndexOfBatteryPercent);
            final boolean _tmpIsCharging;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCharging);
            _tmpIsCharging = _tmp_6 != 0;
            _item.isCharging = _tmpIsCharging;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same statement is reused on every re-query. It goes back to Room's pool only when the
      // callable itself is garbage-collected, not after a single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<LocationEntity>> getAllNonSynced() {
    final String _sql = "SELECT * FROM location_history WHERE synced = '0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike getAll, this Single runs the query once per subscription and does not watch the
    // table. Rows added later need a new subscription to be seen.
    return RxRoom.createSingle(new Callable<List<LocationEntity>>() {
      @Override
      public List<LocationEntity> call() throws Exception {
        // The query blocks whichever thread the Single is subscribed on.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfDateLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLocation");
          final int _cursorIndexOfDateReceiving = CursorUtil.getColumnIndexOrThrow(_cursor, "dateReceiving");
          final int _cursorIndexOfDateSend = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSend");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfSatellites = CursorUtil.getColumnIndexOrThrow(_cursor, "satellites");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfLocationTypeProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "locationTypeProvider");
          final int _cursorIndexOfBuffered = CursorUtil.getColumnIndexOrThrow(_cursor, "buffered");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
          final int _cursorIndexOfBatteryPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryPercent");
          final int _cursorIndexOfIsCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "isCharging");
          final List<LocationEntity> _result = new ArrayList<LocationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationEntity _item;
            _item = new LocationEntity();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getLong(_cursorIndexOfId);
            }
            _item.lat = _cursor.getDouble(_cursorIndexOfLat);
            _item.lng = _cursor.getDouble(_cursorIndexOfLng);
            final Date _tmpDateLocation;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateLocation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateLocation);
            }
            _tmpDateLocation = RoomConverters.toDate(_tmp);
            _item.dateLocation = _tmpDateLocation;
            final Date _tmpDateReceiving;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateReceiving)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateReceiving);
            }
            _tmpDateReceiving = RoomConverters.toDate(_tmp_1);
            _item.dateReceiving = _tmpDateReceiving;
            final Date _tmpDateSend;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateSend)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDateSend);
            }
            _tmpDateSend = RoomConverters.toDate(_tmp_2);
            _item.dateSend = _tmpDateSend;
            _item.accuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            _item.satellites = _cursor.getInt(_cursorIndexOfSatellites);
            _item.altitude = _cursor.getDouble(_cursorIndexOfAltitude);
            _item.bearing = _cursor.getFloat(_cursorIndexOfBearing);
            _item.speed = _cursor.getFloat(_cursorIndexOfSpeed);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfLocationTypeProvider);
            _item.locationTypeProvider = __locationConvertor.decodeProviderType(_tmp_3);
            final boolean _tmpBuffered;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfBuffered);
            _tmpBuffered = _tmp_4 != 0;
            _item.buffered = _tmpBuffered;
            final boolean _tmpSynced;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_5 != 0;
            _item.synced = _tmpSynced;
            _item.batteryPercent = _cursor.getInt(_cursorIndexOfBatteryPercent);
            final boolean _tmpIsCharging;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCharging);
            _tmpIsCharging = _tmp_6 != 0;
            _item.isCharging = _tmpIsCharging;
            _result.add(_item);
          }
          // Always a list, possibly empty, so the Single reports success rather than an error when
          // no row matches.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's pool once the callable is collected, since each new
        // subscription runs call again with the same statement.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<LocationEntity>> getPeriodLocation(final long startDate, final long endDate) {
    // Both bounds are inclusive. A row with NULL dateReceiving fails both comparisons and never
    // appears in the result.
    final String _sql = "SELECT * FROM location_history WHERE dateReceiving >= ? AND dateReceiving <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The arguments are bound once, when the method is called. Every later re-query by the
    // Flowable reuses these same two bounds.
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    // A new list is emitted whenever location_history changes, even when the change falls outside
    // the requested range.
    return RxRoom.createFlowable(__db, false, new String[]{"location_history"}, new Callable<List<LocationEntity>>() {
      @Override
      public List<LocationEntity> call() throws Exception {
        // Each emission queries fresh through the same bound statement, so results always reflect
        // the table at the time of the re-query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfDateLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLocation");
          final int _cursorIndexOfDateReceiving = CursorUtil.getColumnIndexOrThrow(_cursor, "dateReceiving");
          final int _cursorIndexOfDateSend = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSend");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfSatellites = CursorUtil.getColumnIndexOrThrow(_cursor, "satellites");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfLocationTypeProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "locationTypeProvider");
          final int _cursorIndexOfBuffered = CursorUtil.getColumnIndexOrThrow(_cursor, "buffered");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
          final int _cursorIndexOfBatteryPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryPercent");
          final int _cursorIndexOfIsCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "isCharging");
          final List<LocationEntity> _result = new ArrayList<LocationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationEntity _item;
            _item = new LocationEntity();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getLong(_cursorIndexOfId);
            }
            _item.lat = _cursor.getDouble(_cursorIndexOfLat);
            _item.lng = _cursor.getDouble(_cursorIndexOfLng);
            final Date _tmpDateLocation;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateLocation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateLocation);
            }
            _tmpDateLocation = RoomConverters.toDate(_tmp);
            _item.dateLocation = _tmpDateLocation;
            final Date _tmpDateReceiving;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateReceiving)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateReceiving);
            }
            _tmpDateReceiving = RoomConverters.toDate(_tmp_1);
            _item.dateReceiving = _tmpDateReceiving;
            final Date _tmpDateSend;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateSend)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDateSend);
            }
            _tmpDateSend = RoomConverters.toDate(_tmp_2);
            _item.dateSend = _tmpDateSend;
            _item.accuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            _item.satellites = _cursor.getInt(_cursorIndexOfSatellites);
            _item.altitude = _cursor.getDouble(_cursorIndexOfAltitude);
            _item.bearing = _cursor.getFloat(_cursorIndexOfBearing);
            _item.speed = _cursor.getFloat(_cursorIndexOfSpeed);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfLocationTypeProvider);
            _item.locationTypeProvider = __locationConvertor.decodeProviderType(_tmp_3);
            final boolean _tmpBuffered;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfBuffered);
            _tmpBuffered = _tmp_4 != 0;
            _item.buffered = _tmpBuffered;
            final boolean _tmpSynced;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_5 != 0;
            _item.synced = _tmpSynced;
            _item.batteryPercent = _cursor.getInt(_cursorIndexOfBatteryPercent);
            final boolean _tmpIsCharging;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCharging);
            _tmpIsCharging = _tmp_6 != 0;
            _item.isCharging = _tmpIsCharging;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only at collection time, because the Flowable may call the callable many times
        // with this one bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public long getNonSyncedCount() {
    // COUNT(id) counts only rows whose id is not NULL.
    final String _sql = "SELECT COUNT(id) FROM location_history WHERE synced = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously on the calling thread, unlike the RxJava methods, and blocks until the
    // count is read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An aggregate without GROUP BY yields one row, so the 0 fallback only covers a cursor that
      // has no first row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away because the query runs once, unlike the statements held by the
      // observable queries.
      _statement.release();
    }
  }

  @Override
  public Maybe<LocationEntity> getLastValidLocation() {
    // BETWEEN is inclusive: accuracy 0 and 51 qualify, while 51.5 and -1 do not. Among the
    // qualifying rows, the one with the latest dateReceiving wins. SQLite sorts NULL below every
    // value, so rows with NULL dateReceiving come last under DESC.
    final String _sql = "SELECT * FROM location_history WHERE accuracy BETWEEN 0 AND 51 ORDER BY dateReceiving DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable runs the query on each subscription and does not watch the table for
    // changes.
    return Maybe.fromCallable(new Callable<LocationEntity>() {
      @Override
      public LocationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These lookups run before moveToFirst, so a missing column throws even when no row
          // qualifies.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfDateLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLocation");
          final int _cursorIndexOfDateReceiving = CursorUtil.getColumnIndexOrThrow(_cursor, "dateReceiving");
          final int _cursorIndexOfDateSend = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSend");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfSatellites = CursorUtil.getColumnIndexOrThrow(_cursor, "satellites");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfLocationTypeProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "locationTypeProvider");
          final int _cursorIndexOfBuffered = CursorUtil.getColumnIndexOrThrow(_cursor, "buffered");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
          final int _cursorIndexOfBatteryPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryPercent");
          final int _cursorIndexOfIsCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "isCharging");
          final LocationEntity _result;
          // Only the first row is read, and LIMIT 1 means there is at most one.
          if (_cursor.moveToFirst()) {
            _result = new LocationEntity();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getLong(_cursorIndexOfId);
            }
            _result.lat = _cursor.getDouble(_cursorIndexOfLat);
            _result.lng = _cursor.getDouble(_cursorIndexOfLng);
            final Date _tmpDateLocation;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateLocation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateLocation);
            }
            _tmpDateLocation = RoomConverters.toDate(_tmp);
            _result.dateLocation = _tmpDateLocation;
            final Date _tmpDateReceiving;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateReceiving)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateReceiving);
            }
            _tmpDateReceiving = RoomConverters.toDate(_tmp_1);
            _result.dateReceiving = _tmpDateReceiving;
            final Date _tmpDateSend;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateSend)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDateSend);
            }
            _tmpDateSend = RoomConverters.toDate(_tmp_2);
            _result.dateSend = _tmpDateSend;
            _result.accuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            _result.satellites = _cursor.getInt(_cursorIndexOfSatellites);
            _result.altitude = _cursor.getDouble(_cursorIndexOfAltitude);
            _result.bearing = _cursor.getFloat(_cursorIndexOfBearing);
            _result.speed = _cursor.getFloat(_cursorIndexOfSpeed);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfLocationTypeProvider);
            _result.locationTypeProvider = __locationConvertor.decodeProviderType(_tmp_3);
            final boolean _tmpBuffered;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfBuffered);
            _tmpBuffered = _tmp_4 != 0;
            _result.buffered = _tmpBuffered;
            final boolean _tmpSynced;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_5 != 0;
            _result.synced = _tmpSynced;
            _result.batteryPercent = _cursor.getInt(_cursorIndexOfBatteryPercent);
            final boolean _tmpIsCharging;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCharging);
            _tmpIsCharging = _tmp_6 != 0;
            _result.isCharging = _tmpIsCharging;
          } else {
            // No qualifying row gives null, which Maybe.fromCallable turns into completion without
            // a value rather than an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's pool when the callable is collected, since every
        // subscription to the Maybe reuses the same statement.
        _statement.release();
      }
    });
  }
}
