/*
 * Configures the SQLite helper that every DAO in this package builds a new copy of: the database
 * file name, the schema version and the model classes passed to AbDBHelper.
 */
package com.lansator.database;

import android.content.Context;

import com.ab.db.orm.AbDBHelper;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.model.NewsItem;
import com.lansator.sportsapp.model.NewsModules;
import com.lansator.sportsapp.model.Promotion;

public class AppDbHelper extends AbDBHelper {
    private static final String DB_NAME = "bst.db";

    private static final int DB_VERSION = 11;

    private static final Class<?>[] MODEL_CLASSES = {NewsModules.class, Promotion.class, MatchScoresItem.class, NewsItem.class};

    public AppDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION, MODEL_CLASSES);
    }
}
