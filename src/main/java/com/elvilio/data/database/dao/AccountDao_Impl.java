/*
 * Implements AccountDao against a RoomDatabase. Two statement adapters turn an AccountEntity into
 * the sixteen bound values of an insert-or-replace and of an update keyed by id, and three readers
 * map cursor rows back into entities. Writes run synchronously, each inside its own database
 * transaction. saveAccounts wraps the abstract class's insert-then-update loop in one outer
 * transaction, and the nested calls join it. Reads are lazy: each method builds its pooled query
 * at call time but runs it only when the returned Single is subscribed. It emits a list, a single
 * entity, or an EmptyResultSetException when no row matches.
 */
package com.elvilio.data.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvilio.data.database.entity.AccountEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl extends AccountDao {
  // All statements and queries below run against this database, and it also holds the transaction
  // state that the write methods begin and end.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement. A row whose key conflicts is deleted and
  // written again rather than rejected.
  private final EntityInsertionAdapter<AccountEntity> __insertionAdapterOfAccountEntity;

  // Binds the UPDATE OR ABORT statement, which rewrites every column of the row whose id equals
  // the entity's id.
  private final EntityDeletionOrUpdateAdapter<AccountEntity> __updateAdapterOfAccountEntity;

  // Both adapters are created once here and reused by every write, so they share this database
  // instance.
  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountEntity = new EntityInsertionAdapter<AccountEntity>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the positions that bind uses: id is 1, isDefault is
        // 5 and frontendRoleName is 16. Reordering either side shifts values into the wrong
        // columns without any error.
        return "INSERT OR REPLACE INTO `account` (`id`,`code`,`name`,`primaryAddress`,`isDefault`,`displayingSettingId`,`landmarkRadius`,`maxCountGeocoding`,`remainedGeocoding`,`outageNotificationsCount`,`unreadMessagesCount`,`speedingThreshold`,`token`,`usdotNumber`,`frontendRoleSymbol`,`frontendRoleName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountEntity value) {
        // id is bound directly with no null branch, so it is never written as NULL.
        stmt.bindLong(1, value.id);
        // Each string field is checked first, and a null field is bound as SQL NULL instead of
        // being passed to bindString.
        if (value.code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.code);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.primaryAddress == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.primaryAddress);
        }
        final int _tmp;
        // SQLite has no boolean type, so isDefault is stored as 1 for true and 0 for false. The
        // readers below treat any nonzero value as true.
        _tmp = value.isDefault ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // displayingSettingId can be null, so it is tested before bindLong unboxes it. Without
        // this test a null value would throw NullPointerException.
        if (value.displayingSettingId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.displayingSettingId);
        }
        // landmarkRadius gets the same null test before it is unboxed for bindDouble.
        if (value.landmarkRadius == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.landmarkRadius);
        }
        // Positions 8 to 12 are bound with no null branch, unlike the nullable fields above.
        // speedingThreshold at 12 goes through bindDouble because it is fractional.
        stmt.bindLong(8, value.maxCountGeocoding);
        stmt.bindLong(9, value.remainedGeocoding);
        stmt.bindLong(10, value.outageNotificationsCount);
        stmt.bindLong(11, value.unreadMessagesCount);
        stmt.bindDouble(12, value.speedingThreshold);
        if (value.token == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.token);
        }
        if (value.usdotNumber == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.usdotNumber);
        }
        if (value.frontendRoleSymbol == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.frontendRoleSymbol);
        }
        if (value.frontendRoleName == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.frontendRoleName);
        }
      }
    };
    this.__updateAdapterOfAccountEntity = new EntityDeletionOrUpdateAdapter<AccountEntity>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 16 set every column, id included, and position 17 feeds the WHERE clause.
        // Both carry the same id, so the key is rewritten to its current value.
        return "UPDATE OR ABORT `account` SET `id` = ?,`code` = ?,`name` = ?,`primaryAddress` = ?,`isDefault` = ?,`displayingSettingId` = ?,`landmarkRadius` = ?,`maxCountGeocoding` = ?,`remainedGeocoding` = ?,`outageNotificationsCount` = ?,`unreadMessagesCount` = ?,`speedingThreshold` = ?,`token` = ?,`usdotNumber` = ?,`frontendRoleSymbol` = ?,`frontendRoleName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountEntity value) {
        // Positions 1 to 16 are bound exactly as in the insertion adapter and must stay in step
        // with the SET list.
        stmt.bindLong(1, value.id);
        if (value.code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.code);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.primaryAddress == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.primaryAddress);
        }
        final int _tmp;
        _tmp = value.isDefault ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.displayingSettingId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.displayingSettingId);
        }
        if (value.landmarkRadius == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.landmarkRadius);
        }
        stmt.bindLong(8, value.maxCountGeocoding);
        stmt.bindLong(9, value.remainedGeocoding);
        stmt.bindLong(10, value.outageNotificationsCount);
        stmt.bindLong(11, value.unreadMessagesCount);
        stmt.bindDouble(12, value.speedingThreshold);
        if (value.token == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.token);
        }
        if (value.usdotNumber == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.usdotNumber);
        }
        if (value.frontendRoleSymbol == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.frontendRoleSymbol);
        }
        if (value.frontendRoleName == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.frontendRoleName);
        }
        // Position 17 is the WHERE id value. If no row has that id, the update changes nothing and
        // raises no error.
        stmt.bindLong(17, value.id);
      }
    };
  }

  @Override
  public Long insertAccount(AccountEntity accounts) {
    // Room check that rejects this blocking call while a suspending transaction is running on the
    // same database.
    __db.assertNotSuspendingTransaction();
    // Each insert gets its own transaction; when it is called from saveAccounts, this transaction
    // nests inside the outer one.
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the row id of the inserted row, or -1 if no row was inserted;
      // saveAccounts relies on that -1.
      Long _result = __insertionAdapterOfAccountEntity.insertAndReturnId(accounts);
      // Success is marked only after the insert returns, so an exception skips this line and
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // This sits in finally so the transaction closes on both success and exception. When nested,
      // an inner transaction that ends unsuccessfully makes the outer one roll back as well.
      __db.endTransaction();
    }
  }

  @Override
  public void updateAccount(AccountEntity accounts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is ignored here, so an update that
      // matches no id is a silent no-op.
      __updateAdapterOfAccountEntity.handle(accounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAccounts(List<AccountEntity> accounts) {
    // This outer transaction is the one every insert and update in the loop joins. Either the
    // whole list is written, or on any exception none of it is.
    __db.beginTransaction();
    try {
      // Runs the abstract class's insert-or-update loop. Its calls to insertAccount and
      // updateAccount go to this class's transactional overrides.
      super.saveAccounts(accounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<AccountEntity>> getAccounts() {
    final String _sql = "SELECT * FROM account";
    // Borrows a pooled query object sized for zero arguments; it goes back to the pool only in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs yet. The callable runs on each subscription, so subscribing again reads the
    // table again.
    return RxRoom.createSingle(new Callable<List<AccountEntity>>() {
      @Override
      public List<AccountEntity> call() throws Exception {
        // false asks for the cursor as returned rather than a copied window, and null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if a column is missing, and that reaches subscribers as the Single's error.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrimaryAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryAddress");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfDisplayingSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "displayingSettingId");
          final int _cursorIndexOfLandmarkRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "landmarkRadius");
          final int _cursorIndexOfMaxCountGeocoding = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCountGeocoding");
          final int _cursorIndexOfRemainedGeocoding = CursorUtil.getColumnIndexOrThrow(_cursor, "remainedGeocoding");
          final int _cursorIndexOfOutageNotificationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "outageNotificationsCount");
          final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessagesCount");
          final int _cursorIndexOfSpeedingThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "speedingThreshold");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfUsdotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "usdotNumber");
          final int _cursorIndexOfFrontendRoleSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendRoleSymbol");
          final int _cursorIndexOfFrontendRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendRoleName");
          // The list is presized to the row count, so an empty table yields an empty list, not an
          // error.
          final List<AccountEntity> _result = new ArrayList<AccountEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AccountEntity _item;
            _item = new AccountEntity();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.code = _cursor.getString(_cursorIndexOfCode);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.primaryAddress = _cursor.getString(_cursorIndexOfPrimaryAddress);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            // Any nonzero value reads as true, matching the 1 or 0 that the adapters write.
            _item.isDefault = _tmp != 0;
            // Nullable columns are tested with isNull first, because getInt cannot represent NULL;
            // only a present value is boxed into the field.
            if (_cursor.isNull(_cursorIndexOfDisplayingSettingId)) {
              _item.displayingSettingId = null;
            } else {
              _item.displayingSettingId = _cursor.getInt(_cursorIndexOfDisplayingSettingId);
            }
            if (_cursor.isNull(_cursorIndexOfLandmarkRadius)) {
              _item.landmarkRadius = null;
            } else {
              _item.landmarkRadius = _cursor.getDouble(_cursorIndexOfLandmarkRadius);
            }
            // These columns are read with no isNull test, matching the unconditional binds in the
            // adapters.
            _item.maxCountGeocoding = _cursor.getInt(_cursorIndexOfMaxCountGeocoding);
            _item.remainedGeocoding = _cursor.getInt(_cursorIndexOfRemainedGeocoding);
            _item.outageNotificationsCount = _cursor.getInt(_cursorIndexOfOutageNotificationsCount);
            _item.unreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
            _item.speedingThreshold = _cursor.getDouble(_cursorIndexOfSpeedingThreshold);
            _item.token = _cursor.getString(_cursorIndexOfToken);
            _item.usdotNumber = _cursor.getString(_cursorIndexOfUsdotNumber);
            _item.frontendRoleSymbol = _cursor.getString(_cursorIndexOfFrontendRoleSymbol);
            _item.frontendRoleName = _cursor.getString(_cursorIndexOfFrontendRoleName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor whether mapping finishes or throws, so a failed read does not leave
          // it open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned when the callable is garbage collected, not after each
        // run, so repeated subscriptions reuse the same prepared query.
        _statement.release();
      }
    });
  }

  @Override
  public Single<AccountEntity> getAccountById(int accountId) {
    // LIMIT 1 means at most one row comes back even if several rows match.
    final String _sql = "SELECT * FROM account WHERE id=? LIMIT 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // accountId fills the single placeholder now, at call time, so every subscription to the
    // returned Single queries that same id.
    _statement.bindLong(_argIndex, accountId);
    return RxRoom.createSingle(new Callable<AccountEntity>() {
      @Override
      public AccountEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrimaryAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryAddress");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfDisplayingSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "displayingSettingId");
          final int _cursorIndexOfLandmarkRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "landmarkRadius");
          final int _cursorIndexOfMaxCountGeocoding = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCountGeocoding");
          final int _cursorIndexOfRemainedGeocoding = CursorUtil.getColumnIndexOrThrow(_cursor, "remainedGeocoding");
          final int _cursorIndexOfOutageNotificationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "outageNotificationsCount");
          final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessagesCount");
          final int _cursorIndexOfSpeedingThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "speedingThreshold");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfUsdotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "usdotNumber");
          final int _cursorIndexOfFrontendRoleSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendRoleSymbol");
          final int _cursorIndexOfFrontendRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendRoleName");
          final AccountEntity _result;
          // moveToFirst is false when no row matched, and the result then stays null.
          if(_cursor.moveToFirst()) {
            _result = new AccountEntity();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.code = _cursor.getString(_cursorIndexOfCode);
            _result.name = _cursor.getString(_cursorIndexOfName);
            _result.primaryAddress = _cursor.getString(_cursorIndexOfPrimaryAddress);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _result.isDefault = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfDisplayingSettingId)) {
              _result.displayingSettingId = null;
            } else {
              _result.displayingSettingId = _cursor.getInt(_cursorIndexOfDisplayingSettingId);
            }
            if (_cursor.isNull(_cursorIndexOfLandmarkRadius)) {
              _result.landmarkRadius = null;
            } else {
              _result.landmarkRadius = _cursor.getDouble(_cursorIndexOfLandmarkRadius);
            }
            _result.maxCountGeocoding = _cursor.getInt(_cursorIndexOfMaxCountGeocoding);
            _result.remainedGeocoding = _cursor.getInt(_cursorIndexOfRemainedGeocoding);
            _result.outageNotificationsCount = _cursor.getInt(_cursorIndexOfOutageNotificationsCount);
            _result.unreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
            _result.speedingThreshold = _cursor.getDouble(_cursorIndexOfSpeedingThreshold);
            _result.token = _cursor.getString(_cursorIndexOfToken);
            _result.usdotNumber = _cursor.getString(_cursorIndexOfUsdotNumber);
            _result.frontendRoleSymbol = _cursor.getString(_cursorIndexOfFrontendRoleSymbol);
            _result.frontendRoleName = _cursor.getString(_cursorIndexOfFrontendRoleName);
          } else {
            _result = null;
          }
          // An empty result becomes an EmptyResultSetException, because a Single must emit either
          // a value or an error. For example, asking for id 42 when no such row exists gives this
          // error through onError.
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
  public Single<AccountEntity> getAccountByToken(String token) {
    final String _sql = "SELECT * FROM account WHERE token=? LIMIT 1;";
    // One placeholder for the token value, bound below before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null token binds SQL NULL. In SQL, token = NULL is never true, so this case always ends in
    // the EmptyResultSetException below.
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    return RxRoom.createSingle(new Callable<AccountEntity>() {
      @Override
      public AccountEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrimaryAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryAddress");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfDisplayingSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "displayingSettingId");
          final int _cursorIndexOfLandmarkRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "landmarkRadius");
          final int _cursorIndexOfMaxCountGeocoding = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCountGeocoding");
          final int _cursorIndexOfRemainedGeocoding = CursorUtil.getColumnIndexOrThrow(_cursor, "remainedGeocoding");
          final int _cursorIndexOfOutageNotificationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "outageNotificationsCount");
          final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessagesCount");
          final int _cursorIndexOfSpeedingThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "speedingThreshold");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfUsdotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "usdotNumber");
          final int _cursorIndexOfFrontendRoleSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendRoleSymbol");
          final int _cursorIndexOfFrontendRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendRoleName");
          final AccountEntity _result;
          // Maps the row the same way as getAccountById. If several accounts share a token, LIMIT
          // 1 returns whichever matching row SQLite yields first.
          if(_cursor.moveToFirst()) {
            _result = new AccountEntity();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.code = _cursor.getString(_cursorIndexOfCode);
            _result.name = _cursor.getString(_cursorIndexOfName);
            _result.primaryAddress = _cursor.getString(_cursorIndexOfPrimaryAddress);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _result.isDefault = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfDisplayingSettingId)) {
              _result.displayingSettingId = null;
            } else {
              _result.displayingSettingId = _cursor.getInt(_cursorIndexOfDisplayingSettingId);
            }
            if (_cursor.isNull(_cursorIndexOfLandmarkRadius)) {
              _result.landmarkRadius = null;
            } else {
              _result.landmarkRadius = _cursor.getDouble(_cursorIndexOfLandmarkRadius);
            }
            _result.maxCountGeocoding = _cursor.getInt(_cursorIndexOfMaxCountGeocoding);
            _result.remainedGeocoding = _cursor.getInt(_cursorIndexOfRemainedGeocoding);
            _result.outageNotificationsCount = _cursor.getInt(_cursorIndexOfOutageNotificationsCount);
            _result.unreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
            _result.speedingThreshold = _cursor.getDouble(_cursorIndexOfSpeedingThreshold);
            _result.token = _cursor.getString(_cursorIndexOfToken);
            _result.usdotNumber = _cursor.getString(_cursorIndexOfUsdotNumber);
            _result.frontendRoleSymbol = _cursor.getString(_cursorIndexOfFrontendRoleSymbol);
            _result.frontendRoleName = _cursor.getString(_cursorIndexOfFrontendRoleName);
          } else {
            _result = null;
          }
          // As in getAccountById, an unknown token reaches subscribers as an error rather than as
          // null.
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
        // Releases the pooled statement, with its bound token, only when this callable is
        // collected.
        _statement.release();
      }
    });
  }
}
