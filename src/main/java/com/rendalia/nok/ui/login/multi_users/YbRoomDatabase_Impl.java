/*
 * Room's database class for YbRoomDatabase. It creates, checks and opens the SQLite file through
 * RoomOpenHelper, tracks changes to multi_user for observable queries, and hands out one
 * MultiUserDao. On open, Room compares the stored identity hash with IDENTITY_HASH and validates
 * the table's columns against the expected layout. Any change to MultiUserBean must therefore be
 * matched here, in the hash and in the version.
 */
package com.rendalia.nok.ui.login.multi_users;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.multiuser.MultiUserDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation Room looks up for YbRoomDatabase (its name plus "_Impl"), written as Room
 * 2.6.1's annotation processor writes it: version 1 with the one table multi_user of
 * MultiUserBean. The identity hash is the MD5 of that table's CREATE statement; Room stores it
 * and compares it on every open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class YbRoomDatabase_Impl extends YbRoomDatabase {
    // Written into room_master_table on create and passed to RoomOpenHelper as both identity and
    // legacy hash; a stored value that differs makes the open fail.
    private static final String IDENTITY_HASH = "1caf12ab5877512660fcf2dc65e7bfa4";

    // volatile so that the unsynchronized first check in multiUserDao sees a fully built instance.
    private volatile MultiUserDao _multiUserDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Delegate(1) sets schema version 1, which RoomOpenHelper compares with the file's version
        // to choose create, open or migration.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // user_id is the primary key and cannot be null, so each user has at most one row;
                // update_time is NOT NULL while the other columns may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `multi_user` (`user_id` TEXT NOT NULL, `token` TEXT, `avatar` TEXT, `nick_name` TEXT, `update_time` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 is Room's single metadata row; INSERT OR REPLACE keeps just that one.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `multi_user`");
                // Callbacks hear of the destructive migration only after the table is dropped.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // Stores the connection and starts change tracking before any user callback's
                // onOpen runs.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Clears the triggers Room adds for FTS tables before a migration; this schema
                // declares none.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Expected columns with type, NOT NULL flag and primary key position; user_id is
                // key column 1 and the rest are 0.
                final HashMap<String, TableInfo.Column> _columnsMultiUser = new HashMap<String, TableInfo.Column>(5);
                _columnsMultiUser.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMultiUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMultiUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMultiUser.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMultiUser.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMultiUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMultiUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMultiUser = new TableInfo("multi_user", _columnsMultiUser, _foreignKeysMultiUser, _indicesMultiUser);
                // Reads the actual table from the file. A missing table or any column difference
                // fails the check, and the message shows the expected and found layouts.
                final TableInfo _existingMultiUser = TableInfo.read(db, "multi_user");
                if (!_infoMultiUser.equals(_existingMultiUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "multi_user(app.multiuser.MultiUserBean).\n"
                            + " Expected:\n" + _infoMultiUser + "\n"
                            + " Found:\n" + _existingMultiUser);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // Opens the file named in the configuration through the configured helper factory; a null
        // name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only multi_user is watched; with no views or FTS tables, both maps stay empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "multi_user");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `multi_user`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint runs. VACUUM runs only when no
            // outer transaction is open, since SQLite cannot vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // MultiUserDao needs no type converters.
        _typeConvertersMap.put(MultiUserDao.class, MultiUserDaoImpl.emptyClassList());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations are declared, so this set and the list below are empty.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public MultiUserDao multiUserDao() {
        // Double-checked locking: the lock is taken only while no DAO exists yet, and every later
        // call gets the same instance.
        if (_multiUserDao != null) {
            return _multiUserDao;
        }
        synchronized (this) {
            if (_multiUserDao == null) {
                _multiUserDao = new MultiUserDaoImpl(this);
            }
            return _multiUserDao;
        }
    }
}
