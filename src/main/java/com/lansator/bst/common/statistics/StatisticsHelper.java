package com.lansator.bst.common.statistics;

import android.content.Context;

import com.lansator.bst.model.common.DaoSession;

/**
 * Access to the session of the bst database (statistics events and live-room online times).
 */
public final class StatisticsHelper {

    private final DaoManager manager;

    private StatisticsHelper(DaoManager manager) {
        this.manager = manager;
    }

    /**
     * An empty name means the default statistics database.
     */
    public static StatisticsHelper getInstance(Context context, String dbName) {
        return new StatisticsHelper(DaoManagerProvider.get(context, dbName));
    }

    public DaoSession getDaoSession() {
        return manager.getSession();
    }
}
