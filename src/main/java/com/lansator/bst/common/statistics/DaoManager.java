/*
 * Lazily opens one greenDAO database by name and hands out a single cached DaoSession over it. On
 * first use, getSession builds the DaoMaster through getDaoMaster, which creates the open helper
 * and opens a writable database. release closes the helper first and then clears and drops the
 * session, so the next getSession reopens everything from scratch.
 */
package com.lansator.bst.common.statistics;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.lansator.bst.model.common.DaoMaster;
import com.lansator.bst.model.common.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

public class DaoManager {

    private static final String TAG = "a";

    private DaoMaster daoMaster;

    private DaoMaster.DevOpenHelper openHelper;

    private DaoSession session;

    private Context appContext;

    private String dbName;

    public DaoManager(Context context, String dbName) {
        // Keeps the application context rather than the given one, so an activity passed in is not
        // held by the manager.
        this.appContext = context.getApplicationContext();
        this.dbName = dbName;
    }

    public void setAppContext(Context appContext) {
        this.appContext = appContext;
    }

    public void clearSession() {
        if (session != null) {
            session.clear();
            session = null;
        }
    }

    public void closeHelper() {

        // Dropping daoMaster together with the helper makes the next getDaoMaster open a fresh
        // helper instead of reusing a master over the closed database.
        if (openHelper != null) {
            openHelper.close();
            openHelper = null;
            daoMaster = null;
        }
    }

    public DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            openHelper = new DaoMaster.DevOpenHelper(appContext, dbName, null);
            SQLiteOpenHelper helper = openHelper;
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    public DaoSession getSession() {
        if (session == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster();
            }
            session = daoMaster.newSession();
        }
        return session;
    }

    public void enableSqlLogging() {
        // These are static greenDAO flags, so SQL and value logging turn on for every QueryBuilder
        // in the process, not just for this database.
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
    }

    public void release() {
        closeHelper();
        clearSession();
    }

}
