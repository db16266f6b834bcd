package com.lansator.bst.common.statistics;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * One DaoManager per database file, shared by the whole app.
 */
public final class DaoManagerProvider {

    static final String DEFAULT_DB_NAME = "statistic.db";

    private static final Map<String, DaoManager> MANAGERS = new HashMap<>();

    private DaoManagerProvider() {
    }

    /**
     * An empty name means the default statistics database.
     */
    public static synchronized DaoManager get(Context context, String dbName) {
        String name = TextUtils.isEmpty(dbName) ? DEFAULT_DB_NAME : dbName;
        DaoManager manager = MANAGERS.get(name);
        if (manager == null) {
            manager = new DaoManager(context, name);
            MANAGERS.put(name, manager);
        }
        return manager;
    }
}
