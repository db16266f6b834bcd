/*
 * Remembers opened items by id, as a string set under one key in a private preferences file.
 * isBrowsed tests whether an id is in the set, and record adds to it. A single instance is kept,
 * made on the first getInstance call.
 */
package com.lansator.course.common.history;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansator.course.model.product.TjListItem;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers which analyses the user has opened, kept in the app's preferences, so a list can
 * stop marking them as new.
 */
public class BrowseRecorder {

    private static final String PREFS = "course_browsed";
    private static final String KEY_IDS = "ids";

    private static BrowseRecorder instance;

    private final SharedPreferences prefs;

    private BrowseRecorder(Context context) {
        // Holding the application context keeps the kept instance from holding an activity.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized BrowseRecorder getInstance(Context context) {
        if (instance == null) {
            instance = new BrowseRecorder(context);
        }
        return instance;
    }

    public boolean isBrowsed(TjListItem item) {
        // An item with no id never counts as browsed.
        return item.getId() != null && prefs.getStringSet(KEY_IDS, new HashSet<String>()).contains(item.getId());
    }

    public void record(Context context, TjListItem item) {
        if (item.getId() == null) {
            return;
        }
        // The set returned by getStringSet must not be modified, so a copy is changed and written
        // back whole.
        Set<String> ids = new HashSet<>(prefs.getStringSet(KEY_IDS, new HashSet<String>()));
        ids.add(item.getId());
        // apply writes in the background. A following isBrowsed on the same prefs already sees the
        // new id.
        prefs.edit().putStringSet(KEY_IDS, ids).apply();
    }
}
