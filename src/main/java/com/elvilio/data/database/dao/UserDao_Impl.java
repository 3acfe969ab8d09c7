/*
 * Implements UserDao against a RoomDatabase. saveUser binds a UserEntity's eleven fields into one
 * INSERT OR REPLACE statement inside a transaction. getLastUser wraps a one-row SELECT in an
 * RxJava Single and maps the cursor back into a UserEntity. The insert binds by position in the
 * SQL's column list, and the read looks columns up by name, so a field added to the entity must be
 * added to the SQL, the bind method and the cursor mapping together. The insertion adapter is
 * built once per instance and reused for every save.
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
import com.elvilio.data.database.entity.UserEntity;
import io.reactivex.Single;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The database that every statement and transaction of this DAO runs against.
  private final RoomDatabase __db;

  // Holds the insert SQL and the binding of a UserEntity onto it; built once in the constructor so
  // each save reuses it.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders, numbered 1 to 11 in this column order, which bind must follow. OR
        // REPLACE makes a row whose id already exists be replaced rather than fail.
        return "INSERT OR REPLACE INTO `user` (`id`,`firstName`,`middleName`,`lastName`,`phoneNumber`,`phoneCountryCode`,`email`,`jobTitle`,`twowayForward`,`displaySettingId`,`token`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // SQLite parameter indexes are 1-based, so index 1 is id. Each nullable String below binds
        // NULL explicitly instead of passing null to bindString.
        stmt.bindLong(1, value.id);
        if (value.firstName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.firstName);
        }
        if (value.middleName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.middleName);
        }
        if (value.lastName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.lastName);
        }
        if (value.phoneNumber == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.phoneNumber);
        }
        if (value.phoneCountryCode == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.phoneCountryCode);
        }
        if (value.email == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.email);
        }
        if (value.jobTitle == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.jobTitle);
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
        // getLastUser reads any nonzero value back as true.
        final int _tmp;
        _tmp = value.twowayForward ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.displaySettingId);
        if (value.token == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.token);
        }
      }
    };
  }

  @Override
  public void saveUser(final UserEntity user) {
    // Room's check that this blocking call is not made while a suspending transaction is open on
    // this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds user through bind above and executes the insert.
      __insertionAdapterOfUserEntity.insert(user);
      // Marks the transaction for commit; if insert throws, this is skipped and endTransaction in
      // the finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<UserEntity> getLastUser() {
    // Rows are ordered by SQLite's rowid, highest first, and LIMIT 1 keeps only that row.
    final String _sql = "SELECT * FROM user ORDER BY rowid DESC LIMIT 1";
    // Zero bound arguments because the query has no placeholders; the statement comes from Room's
    // pool and is handed back in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs when the Single is subscribed, so each subscription queries the database
    // again. Its return value becomes the Single's success, and any exception it throws becomes
    // the Single's error.
    return RxRoom.createSingle(new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        // The false and null arguments mean the cursor is not copied first and the query has no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once; a column missing from the result throws
          // here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfPhoneCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCountryCode");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfTwowayForward = CursorUtil.getColumnIndexOrThrow(_cursor, "twowayForward");
          final int _cursorIndexOfDisplaySettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "displaySettingId");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final UserEntity _result;
          // With an empty table moveToFirst returns false and _result stays null.
          if(_cursor.moveToFirst()) {
            _result = new UserEntity();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _result.firstName = null;
            } else {
              _result.firstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _result.middleName = null;
            } else {
              _result.middleName = _cursor.getString(_cursorIndexOfMiddleName);
            }
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _result.lastName = null;
            } else {
              _result.lastName = _cursor.getString(_cursorIndexOfLastName);
            }
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _result.phoneNumber = null;
            } else {
              _result.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            if (_cursor.isNull(_cursorIndexOfPhoneCountryCode)) {
              _result.phoneCountryCode = null;
            } else {
              _result.phoneCountryCode = _cursor.getString(_cursorIndexOfPhoneCountryCode);
            }
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _result.email = null;
            } else {
              _result.email = _cursor.getString(_cursorIndexOfEmail);
            }
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _result.jobTitle = null;
            } else {
              _result.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final int _tmp;
            // Reverse of the 1/0 encoding in bind: 0 reads as false and any other integer as true,
            // so a stored 2 also reads as true.
            _tmp = _cursor.getInt(_cursorIndexOfTwowayForward);
            _result.twowayForward = _tmp != 0;
            _result.displaySettingId = _cursor.getInt(_cursorIndexOfDisplaySettingId);
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _result.token = null;
            } else {
              _result.token = _cursor.getString(_cursorIndexOfToken);
            }
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty table is reported as EmptyResultSetException
          // carrying the SQL text, which subscribers receive through onError.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on success and on every exception, including the empty-result one
          // above.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query back only when the callable is garbage-collected, not after each
        // call, so repeated subscriptions keep reusing the same statement.
        _statement.release();
      }
    });
  }

  // UserEntity needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
