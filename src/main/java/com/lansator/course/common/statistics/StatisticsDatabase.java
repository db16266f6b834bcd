/*
 * getSession hands out one Session per database file name, caching it in a static map under a
 * class-wide lock. The first call for a name opens a writable database through OpenHelper, which
 * creates the events table on a new file, and wraps it in a Session holding the single events DAO.
 * Later calls with the same name return the cached Session without reopening the file.
 */
package com.lansator.course.common.statistics;

import android.content.Context;

import com.lansator.course.model.event.StatisticsEventInfo;
import com.lansator.course.model.event.StatisticsEventInfoDao;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The local SQLite database that keeps statistics events until they are uploaded; one open
 * session per database file.
 */
public class StatisticsDatabase {

    /**
     * Passed to the open helper as the database version. OpenHelper overrides only onCreate.
     */
    private static final int SCHEMA_VERSION = 1;
    /**
     * Keyed by database file name and read and written only inside the synchronized getSession.
     */
    private static final Map<String, Session> SESSIONS = new HashMap<>();

    public static synchronized Session getSession(Context context, String dbName) {
        Session session = SESSIONS.get(dbName);
        if (session == null) {
            // The application context is used so the cached session does not hold on to a
            // short-lived activity.
            session = new Session(new OpenHelper(context.getApplicationContext(), dbName).getWritableDb());
            SESSIONS.put(dbName, session);
        }
        return session;
    }

    public static class Session extends AbstractDaoSession {
        private final StatisticsEventInfoDao statisticsEventInfoDao;

        Session(Database db) {
            super(db);
            DaoConfig config = new DaoConfig(db, StatisticsEventInfoDao.class);
            // With no identity scope, each load builds new entity objects instead of returning
            // cached instances.
            config.initIdentityScope(IdentityScopeType.None);
            statisticsEventInfoDao = new StatisticsEventInfoDao(config, this);
            registerDao(StatisticsEventInfo.class, statisticsEventInfoDao);
        }

        public StatisticsEventInfoDao getStatisticsEventInfoDao() {
            return statisticsEventInfoDao;
        }
    }

    private static class OpenHelper extends DatabaseOpenHelper {
        OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // The true argument creates the table only if it does not already exist.
            StatisticsEventInfoDao.createTable(db, true);
        }
    }
}
