package com.lansator.statistic;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * One {@link DaoProvider} per database name, so that every StatisticDataManager of the same
 * database shares its open helper and session.
 */
public class DaoProviders {
    private static final Map<String, DaoProvider> providers = new HashMap<>();

    public static synchronized DaoProvider get(Context context, String dbName) {
        DaoProvider provider = providers.get(dbName);
        if (provider == null) {
            provider = new DaoProvider(context, dbName);
            providers.put(dbName, provider);
        }
        return provider;
    }
}
