/*
 * Keeps one SQLite database with four ORMLite tables, one per push event kind, and hands out
 * cached DAOs for them. initHelper must run once with a Context before getInstance returns
 * anything but null; after that every caller shares the same helper. Tables are created on first
 * open and, when the schema version rises, dropped and rebuilt, so stored rows do not survive an
 * upgrade.
 */
package com.dorrobex.alipush;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Despite the name, this is passed to the parent constructor as the SQLite database file name,
     * not a table name.
     */
    private static final String TABLE_NAME = "sqlit-alipush.db";

    private Dao<MessageBean, Integer> messageDao;
    private Dao<MessageAddBean, Integer> messageAddDao;
    private Dao<MessageOpenBean, Integer> messageOpenDao;
    private Dao<MessageRemoveBean, Integer> messageRemoveDao;

    /**
     * Set once by initHelper and not cleared by close.
     */
    private static DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        // The last argument, 5, is the schema version; opening a database made with a lower
        // version runs onUpgrade.
        super(context, TABLE_NAME, null, 5);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        // All four creates share one try, so an SQLException on one table is only printed and the
        // tables after it are not created.
        try {
            TableUtils.createTable(connectionSource, MessageBean.class);
            TableUtils.createTable(connectionSource, MessageAddBean.class);
            TableUtils.createTable(connectionSource, MessageOpenBean.class);
            TableUtils.createTable(connectionSource, MessageRemoveBean.class);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVesion) {
        try {
            // The true flag tells ORMLite to ignore errors, so a table that does not exist yet
            // does not stop the rebuild.
            TableUtils.dropTable(connectionSource, MessageBean.class, true);
            TableUtils.dropTable(connectionSource, MessageAddBean.class, true);
            TableUtils.dropTable(connectionSource, MessageOpenBean.class, true);
            TableUtils.dropTable(connectionSource, MessageRemoveBean.class, true);
            onCreate(sqLiteDatabase, connectionSource);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the shared helper on the first call; later calls ignore their context and return
     * that first instance.
     */
    public static synchronized DatabaseHelper initHelper(Context context) {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    instance = new DatabaseHelper(context);
                }
            }
        }
        return instance;
    }

    public static synchronized DatabaseHelper getInstance() {
        return instance;

    }

    /**
     * Each getter creates its DAO on first use and keeps it in a field until close resets it.
     */
    public Dao<MessageBean, Integer> getMessageDao() throws SQLException {
        if (messageDao == null) {
            messageDao = getDao(MessageBean.class);
        }
        return messageDao;
    }

    public Dao<MessageAddBean, Integer> getMessageAddDao() throws SQLException {
        if (messageAddDao == null) {
            messageAddDao = getDao(MessageAddBean.class);
        }
        return messageAddDao;
    }

    public Dao<MessageOpenBean, Integer> getMessageOpenDao() throws SQLException {
        if (messageOpenDao == null) {
            messageOpenDao = getDao(MessageOpenBean.class);
        }
        return messageOpenDao;
    }

    public Dao<MessageRemoveBean, Integer> getMessageRemoveDao() throws SQLException {
        if (messageRemoveDao == null) {
            messageRemoveDao = getDao(MessageRemoveBean.class);
        }
        return messageRemoveDao;
    }


    @Override
    public void close() {
        super.close();
        // Clearing the cached DAOs makes the getters fetch new ones after the database is opened
        // again.
        messageDao = null;
        messageAddDao = null;
        messageOpenDao = null;
        messageRemoveDao = null;
    }
}
