/*
 * Room implementation of PhoneDao. Inserts run on the calling thread inside a transaction and
 * return the new row id. Reads are returned as RxJava Single and Maybe, so the query only runs
 * when something subscribes. isManuallyEntered is stored as 1 or 0 and read back as true for any
 * nonzero value.
 */
package com.elvilio.data.database.dao;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elvilio.data.database.entity.PhoneEntity;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhoneDao_Impl implements PhoneDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PhoneEntity> __insertionAdapterOfPhoneEntity;

  public PhoneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhoneEntity = new EntityInsertionAdapter<PhoneEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns the next AUTOINCREMENT id. For
        // example, an entity with id 0 might get 5. A nonzero id that already exists aborts with a
        // constraint error, and the insert's transaction is rolled back.
        return "INSERT OR ABORT INTO `phone` (`id`,`phone`,`isManuallyEntered`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhoneEntity value) {
        stmt.bindLong(1, value.id);
        if (value.phone == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.phone);
        }
        final int _tmp;
        // A boolean has no SQLite type, so it is stored as 1 or 0.
        _tmp = value.isManuallyEntered ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
  }

  @Override
  public long insert(final PhoneEntity phone) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigned; for an id-0 entity this is the generated id.
      long _result = __insertionAdapterOfPhoneEntity.insertAndReturnId(phone);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<PhoneEntity>> getAll() {
    final String _sql = "SELECT * FROM phone";
    // The statement is prepared when getAll is called, but it only runs on subscribe. It is
    // released in finalize instead of after each run, so the same Single can be subscribed to more
    // than once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle emits the list produced by call; an empty table gives an empty list, not
    // an error.
    return RxRoom.createSingle(new Callable<List<PhoneEntity>>() {
      @Override
      public List<PhoneEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfIsManuallyEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "isManuallyEntered");
          // Sized from the row count so adding rows never resizes the list.
          final List<PhoneEntity> _result = new ArrayList<PhoneEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhoneEntity _item;
            _item = new PhoneEntity();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _item.phone = null;
            } else {
              _item.phone = _cursor.getString(_cursorIndexOfPhone);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsManuallyEntered);
            // Any nonzero stored value reads as true.
            _item.isManuallyEntered = _tmp != 0;
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<PhoneEntity> getSelectedPhone(final long id) {
    final String _sql = "SELECT * FROM phone WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound now, when getSelectedPhone is called, so every later subscription queries
    // that same id.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Maybe.fromCallable completes without a value when call returns null, which is how a missing
    // id reaches subscribers.
    return Maybe.fromCallable(new Callable<PhoneEntity>() {
      @Override
      public PhoneEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfIsManuallyEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "isManuallyEntered");
          final PhoneEntity _result;
          // LIMIT 1 means at most one row; with no row, _result stays null.
          if(_cursor.moveToFirst()) {
            _result = new PhoneEntity();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _result.phone = null;
            } else {
              _result.phone = _cursor.getString(_cursorIndexOfPhone);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsManuallyEntered);
            _result.isManuallyEntered = _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty list: PhoneDao needs no converter classes from the builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
