/*
 * Ties the two DAO classes to one schema version. The static helpers create or drop both tables in
 * one call. The constructor registers both DAO classes, so each gets a DaoConfig in daoConfigMap.
 * Each newSession builds a DaoSession from that shared map. The nested open helpers call
 * createAllTables for a new database file, and the dev helper rebuilds everything on a version
 * change.
 */
package com.lansator.bst.model.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lansator.bst.model.dkactvity.time.DkOnlineTimeRecordDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * greenDAO entry point of the bst database: the statistics events and the live-room online times.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Used by both the master and the open helpers. Raising it makes the open helper call
     * onUpgrade, which in DevOpenHelper wipes both tables.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Passing ifNotExists as true adds IF NOT EXISTS, so running this against an existing schema
     * does not fail. onCreate passes false because the file is new.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        StatisticsEventInfoDao.createTable(db, ifNotExists);
        DkOnlineTimeRecordDao.createTable(db, ifNotExists);
    }

    /**
     * When ifExists is false, a missing table makes the DROP statement an SQL error.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        StatisticsEventInfoDao.dropTable(db, ifExists);
        DkOnlineTimeRecordDao.dropTable(db, ifExists);
    }

    /**
     * Wraps a raw Android database in greenDAO's StandardDatabase adapter and delegates to the
     * other constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // DaoSession's constructor reads both of these entries. For a class not registered here it
        // would get null, and its clone call would throw.
        registerDaoClass(StatisticsEventInfoDao.class);
        registerDaoClass(DkOnlineTimeRecordDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Defaults to a session-wide identity scope, so loading the same key twice in one session
        // returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables on first open.
     */
    public abstract static class OpenHelper extends DatabaseOpenHelper {
        /**
         * Hands SCHEMA_VERSION to the helper so it can compare it with the version stored in the
         * database file.
         */
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

    /**
     * For development: an upgrade drops all tables and creates them again, losing their rows.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Drops with IF EXISTS so that even a partial schema upgrades, then recreates both
            // tables empty through onCreate.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
