/*
 * Lazily opens a greenDAO database by name and hands out one cached DaoMaster and DaoSession.
 * getDaoSession builds the master through getDaoMaster when needed, so the first call opens the
 * writable database. Later calls reuse the cached objects until release closes the helper and
 * clears the session; the next call after that reopens everything.
 */
package com.lansator.statistic;

import android.content.Context;

import com.lansator.statistic.model.DaoMaster;
import com.lansator.statistic.model.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

public class DaoProvider {

    private static final String TAG = "b";
    private Context context;
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private DaoMaster.DevOpenHelper openHelper;
    private String dbName;

    public DaoProvider(Context context, String dbName) {
        // Keeps the application context so the cached database objects do not hold on to an
        // activity.
        this.context = context.getApplicationContext();
        this.dbName = dbName;
    }


    public void setContext(Context context) {
        this.context = context;
    }

    public void clearSession() {
        if (daoSession != null) {
            daoSession.clear();
            daoSession = null;
        }
    }

    public void closeHelper() {
        if (openHelper != null) {
            openHelper.close();
            openHelper = null;
            // Dropping daoMaster together with the helper makes getDaoMaster reopen the database
            // instead of returning a master bound to a closed connection.
            daoMaster = null;
        }
    }

    public DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
            daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        }
        return daoMaster;
    }

    public DaoSession getDaoSession() {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster();
            }
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }


    public void enableSqlLogging(){
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
    }


    public void release(){
        closeHelper();
        clearSession();
    }
}
