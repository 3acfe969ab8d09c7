/*
 * Concrete Room database that builds the SQLite open helper, whose callback creates, drops and
 * checks the five tables. It also sets up change tracking over those tables and hands out one
 * lazily built DAO per table. On open, RoomOpenHelper compares the identity hash stored in
 * room_master_table with the expected one, and onValidateSchema checks each table's columns
 * against the expected layout. The DAO accessors share this instance's monitor while they are
 * being constructed. clearAllTables empties every table in one transaction, then checkpoints the
 * write-ahead log and vacuums the file.
 */
package com.elvilio.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import com.elvilio.data.database.dao.AccountDao;
import com.elvilio.data.database.dao.AccountDao_Impl;
import com.elvilio.data.database.dao.DeviceDao;
import com.elvilio.data.database.dao.DeviceDao_Impl;
import com.elvilio.data.database.dao.LocationDao;
import com.elvilio.data.database.dao.LocationDao_Impl;
import com.elvilio.data.database.dao.PhoneDao;
import com.elvilio.data.database.dao.PhoneDao_Impl;
import com.elvilio.data.database.dao.UserDao;
import com.elvilio.data.database.dao.UserDao_Impl;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // These DAO fields are volatile so that the unlocked first read in each accessor sees an
  // instance fully built under the lock. A non-null value is never replaced.
  private volatile PhoneDao _phoneDao;

  private volatile UserDao _userDao;

  private volatile AccountDao _accountDao;

  private volatile DeviceDao _deviceDao;

  private volatile LocationDao _locationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate must equal the @Database version. The two strings passed after the
    // delegate are the identity hash and legacy hash that RoomOpenHelper compares with the stored
    // row on every open; a mismatch fails the open unless a migration handles it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run safely on a file that already holds the table. Booleans and
        // dates are stored as INTEGER, and nullable Java types map to columns without NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `phone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phone` TEXT, `isManuallyEntered` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `firstName` TEXT, `middleName` TEXT, `lastName` TEXT, `phoneNumber` TEXT, `phoneCountryCode` TEXT, `email` TEXT, `jobTitle` TEXT, `twowayForward` INTEGER NOT NULL, `displaySettingId` INTEGER NOT NULL, `token` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`id` INTEGER NOT NULL, `code` TEXT, `name` TEXT, `primaryAddress` TEXT, `isDefault` INTEGER NOT NULL, `displayingSettingId` INTEGER, `landmarkRadius` REAL, `maxCountGeocoding` INTEGER NOT NULL, `remainedGeocoding` INTEGER NOT NULL, `outageNotificationsCount` INTEGER NOT NULL, `unreadMessagesCount` INTEGER NOT NULL, `speedingThreshold` REAL NOT NULL, `token` TEXT, `usdotNumber` TEXT, `frontendRoleSymbol` TEXT, `frontendRoleName` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `api_device` (`id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `app_title` TEXT, `app_key` TEXT, `title` TEXT, `detail` TEXT, `created_at` INTEGER, `app_created_at` INTEGER, `app_updated_at` INTEGER, `token` TEXT, PRIMARY KEY(`id`))");
        // Unlike the other tables, id here is AUTOINCREMENT without NOT NULL, which is why
        // validation below expects notNull false for this id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `location_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `dateLocation` INTEGER, `dateReceiving` INTEGER, `dateSend` INTEGER, `accuracy` REAL NOT NULL, `satellites` INTEGER NOT NULL, `altitude` REAL NOT NULL, `bearing` REAL NOT NULL, `speed` REAL NOT NULL, `locationTypeProvider` TEXT, `buffered` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `batteryPercent` INTEGER NOT NULL, `isCharging` INTEGER NOT NULL)");
        // Room keeps its own bookkeeping table outside the entity list, so dropAllTables leaves it
        // in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Uses a fixed row id with INSERT OR REPLACE so the table only ever holds one hash row,
        // which later opens compare against.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '41a75f8eec9bb893541876375ee4f1e8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration. Only the five entity tables are dropped;
        // createAllTables then rebuilds them and rewrites the hash.
        _db.execSQL("DROP TABLE IF EXISTS `phone`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `account`");
        _db.execSQL("DROP TABLE IF EXISTS `api_device`");
        _db.execSQL("DROP TABLE IF EXISTS `location_history`");
        // mCallbacks stays null when no callbacks were added to the builder, so every loop over it
        // is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the database before initializing the invalidation tracker, which installs its
        // tracking on this connection. User callbacks run last, when both are ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears full-text-search sync triggers ahead of a migration. This database declares no
        // FTS entities.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after migration, since no triggers or views are recreated here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table, builds the expected TableInfo from a column map and compares it with what
      // TableInfo.read finds in the file. The first mismatch returns an invalid result carrying
      // both descriptions, and Room then refuses to open. Column arguments are name, affinity,
      // notNull, primary-key position (1 for id, 0 otherwise), default value and origin.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsPhone = new HashMap<String, TableInfo.Column>(3);
        _columnsPhone.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhone.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhone.put("isManuallyEntered", new TableInfo.Column("isManuallyEntered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhone = new TableInfo("phone", _columnsPhone, _foreignKeysPhone, _indicesPhone);
        final TableInfo _existingPhone = TableInfo.read(_db, "phone");
        // equals compares columns, foreign keys and indices. A table that is missing reads back
        // with no columns, so it also fails here.
        if (! _infoPhone.equals(_existingPhone)) {
          return new RoomOpenHelper.ValidationResult(false, "phone(com.elvilio.data.database.entity.PhoneEntity).\n"
                  + " Expected:\n" + _infoPhone + "\n"
                  + " Found:\n" + _existingPhone);
        }
        // Map capacities equal the column counts: 11 for user, 16 for account, 10 for api_device
        // and 16 for location_history.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(11);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phoneCountryCode", new TableInfo.Column("phoneCountryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("twowayForward", new TableInfo.Column("twowayForward", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("displaySettingId", new TableInfo.Column("displaySettingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.elvilio.data.database.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(16);
        _columnsAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("primaryAddress", new TableInfo.Column("primaryAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("displayingSettingId", new TableInfo.Column("displayingSettingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("landmarkRadius", new TableInfo.Column("landmarkRadius", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("maxCountGeocoding", new TableInfo.Column("maxCountGeocoding", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("remainedGeocoding", new TableInfo.Column("remainedGeocoding", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("outageNotificationsCount", new TableInfo.Column("outageNotificationsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("unreadMessagesCount", new TableInfo.Column("unreadMessagesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("speedingThreshold", new TableInfo.Column("speedingThreshold", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("usdotNumber", new TableInfo.Column("usdotNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("frontendRoleSymbol", new TableInfo.Column("frontendRoleSymbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("frontendRoleName", new TableInfo.Column("frontendRoleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(_db, "account");
        if (! _infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "account(com.elvilio.data.database.entity.AccountEntity).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        final HashMap<String, TableInfo.Column> _columnsApiDevice = new HashMap<String, TableInfo.Column>(10);
        _columnsApiDevice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiDevice.put("app_id", new TableInfo.Column("app_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiDevice.put("app_title", new TableInfo.Column("app_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiDevice.put("app_key", new TableInfo.Column("app_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiDevice.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiDevice.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiDevice.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiDevice.put("app_created_at", new TableInfo.Column("app_created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiDevice.put("app_updated_at", new TableInfo.Column("app_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiDevice.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApiDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApiDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApiDevice = new TableInfo("api_device", _columnsApiDevice, _foreignKeysApiDevice, _indicesApiDevice);
        final TableInfo _existingApiDevice = TableInfo.read(_db, "api_device");
        if (! _infoApiDevice.equals(_existingApiDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "api_device(com.elvilio.data.database.entity.DeviceEntity).\n"
                  + " Expected:\n" + _infoApiDevice + "\n"
                  + " Found:\n" + _existingApiDevice);
        }
        final HashMap<String, TableInfo.Column> _columnsLocationHistory = new HashMap<String, TableInfo.Column>(16);
        // notNull is false only for this id, matching the CREATE statement; expecting true would
        // reject every existing file.
        _columnsLocationHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationHistory.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationHistory.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationHistory.put("dateLocation", new TableInfo.Column("dateLocation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationHistory.put("dateReceiving", new TableInfo.Column("dateReceiving", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationHistory.put("dateSend", new TableInfo.Column("dateSend", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationHistory.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationHistory.put("satellites", new TableInfo.Column("satellites", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationHistory.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationHistory.put("bearing", new TableInfo.Column("bearing", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationHistory.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationHistory.put("locationTypeProvider", new TableInfo.Column("locationTypeProvider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationHistory.put("buffered", new TableInfo.Column("buffered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationHistory.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationHistory.put("batteryPercent", new TableInfo.Column("batteryPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationHistory.put("isCharging", new TableInfo.Column("isCharging", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationHistory = new TableInfo("location_history", _columnsLocationHistory, _foreignKeysLocationHistory, _indicesLocationHistory);
        final TableInfo _existingLocationHistory = TableInfo.read(_db, "location_history");
        if (! _infoLocationHistory.equals(_existingLocationHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "location_history(com.elvilio.data.database.entity.LocationEntity).\n"
                  + " Expected:\n" + _infoLocationHistory + "\n"
                  + " Found:\n" + _existingLocationHistory);
        }
        // Reached only when all five tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "41a75f8eec9bb893541876375ee4f1e8", "01231b886d868306d92a0eec4fb7f7a8");
    // The name comes from the builder configuration; with a null name, SupportSQLiteOpenHelper
    // opens an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory, usually the framework one, produces the helper that runs _openCallback on first
    // access.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. The trailing names
    // are the tables whose writes notify observers such as the Flowable queries in LocationDao.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "phone","user","account","api_device","location_history");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs run in one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `phone`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `account`");
      _db.execSQL("DELETE FROM `api_device`");
      _db.execSQL("DELETE FROM `location_history`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction comes first because neither the checkpoint nor VACUUM can do their
      // work inside it.
      super.endTransaction();
      // Forces all write-ahead log pages into the main file. The returned cursor is only closed,
      // never read.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller holds an outer one;
      // the rows are still gone, only the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists, for each DAO, the converter classes it expects the builder to supply. PhoneDao and
    // DeviceDao report empty lists, and AccountDao and LocationDao are given empty lists directly.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PhoneDao.class, PhoneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public PhoneDao phoneDao() {
    // Double-checked lazy creation: the common path returns the cached DAO without locking. The
    // second null check inside the lock stops two threads that both saw null from building two
    // instances.
    if (_phoneDao != null) {
      return _phoneDao;
    } else {
      synchronized(this) {
        if(_phoneDao == null) {
          _phoneDao = new PhoneDao_Impl(this);
        }
        return _phoneDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Same lazy pattern as phoneDao, locking on this database instance.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public AccountDao accountDao() {
    // Same lazy pattern as phoneDao, locking on this database instance.
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  @Override
  public DeviceDao deviceDao() {
    // Same lazy pattern as phoneDao, locking on this database instance.
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  @Override
  public LocationDao locationDao() {
    // Same lazy pattern as phoneDao, locking on this database instance.
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }
}
