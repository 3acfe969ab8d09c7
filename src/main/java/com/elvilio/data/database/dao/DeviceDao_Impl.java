/*
 * Room implementation of DeviceDao: it writes a DeviceEntity into api_device and reads one row
 * back into a new entity, both on the calling thread. The three date fields pass through
 * RoomConverters.toLong when written and RoomConverters.toDate when read, with SQL NULL standing
 * for a null value either way. String fields keep null as NULL in both directions, and id and
 * app_id are plain integers.
 */
package com.elvilio.data.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elvilio.data.database.convertor.RoomConverters;
import com.elvilio.data.database.entity.DeviceEntity;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl implements DeviceDao {
  private final RoomDatabase __db;

  // Built once per DAO; its compiled INSERT statement is reused across saveApiDevice calls.
  private final EntityInsertionAdapter<DeviceEntity> __insertionAdapterOfDeviceEntity;

  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceEntity = new EntityInsertionAdapter<DeviceEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means saving an entity whose id already exists overwrites that row instead of
        // failing. For example, saving id 3 twice leaves one row holding the second save's values.
        return "INSERT OR REPLACE INTO `api_device` (`id`,`app_id`,`app_title`,`app_key`,`title`,`detail`,`created_at`,`app_created_at`,`app_updated_at`,`token`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceEntity value) {
        // Statement parameters are 1-based and follow the column order in the INSERT. id and
        // app_id are written as they are, so 0 is stored as 0.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.app_id);
        if (value.app_title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.app_title);
        }
        if (value.app_key == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.app_key);
        }
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
        }
        if (value.detail == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.detail);
        }
        final Long _tmp;
        // A null from the converter binds NULL, so an unset date reads back as a null Date through
        // the null check in getApiDevice.
        _tmp = RoomConverters.toLong(value.created_at);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = RoomConverters.toLong(value.app_created_at);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = RoomConverters.toLong(value.app_updated_at);
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        if (value.token == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.token);
        }
      }
    };
  }

  @Override
  public void saveApiDevice(final DeviceEntity deviceEntity) {
    // Throws if called inside a suspending transaction on this thread. The explicit transaction
    // makes the insert atomic and lets observers be told once it commits.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceEntity.insert(deviceEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DeviceEntity getApiDevice() {
    // No WHERE or ORDER BY clause: only the first row the cursor returns is used, and an empty
    // table yields null.
    final String _sql = "SELECT * FROM api_device";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously with no cancellation signal; the false flag skips copying the cursor into
    // memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once, before reading any row; getColumnIndexOrThrow throws
      // if a column is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
      final int _cursorIndexOfAppTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "app_title");
      final int _cursorIndexOfAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "app_key");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfAppCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "app_created_at");
      final int _cursorIndexOfAppUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "app_updated_at");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final DeviceEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new DeviceEntity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.app_id = _cursor.getInt(_cursorIndexOfAppId);
        if (_cursor.isNull(_cursorIndexOfAppTitle)) {
          _result.app_title = null;
        } else {
          _result.app_title = _cursor.getString(_cursorIndexOfAppTitle);
        }
        if (_cursor.isNull(_cursorIndexOfAppKey)) {
          _result.app_key = null;
        } else {
          _result.app_key = _cursor.getString(_cursorIndexOfAppKey);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _result.detail = null;
        } else {
          _result.detail = _cursor.getString(_cursorIndexOfDetail);
        }
        final Long _tmp;
        // Checking isNull before getLong keeps a stored NULL as null rather than turning it into a
        // number before toDate sees it.
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _result.created_at = RoomConverters.toDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAppCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAppCreatedAt);
        }
        _result.app_created_at = RoomConverters.toDate(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAppUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAppUpdatedAt);
        }
        _result.app_updated_at = RoomConverters.toDate(_tmp_2);
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _result.token = null;
        } else {
          _result.token = _cursor.getString(_cursorIndexOfToken);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is returned to Room's pool even if reading a column
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Read by AppDatabase_Impl.getRequiredTypeConverters; returning an empty list means no
  // builder-supplied converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
