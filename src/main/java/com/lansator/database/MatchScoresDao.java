/*
 * DAO for MatchScoresItem rows; each instance builds its own AppDbHelper and inherits its CRUD
 * calls from AbDBDaoImpl.
 */
package com.lansator.database;

import android.content.Context;

import com.ab.db.orm.dao.AbDBDaoImpl;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

public class MatchScoresDao extends AbDBDaoImpl<MatchScoresItem> {
    public MatchScoresDao(Context context) {
        super(new AppDbHelper(context), MatchScoresItem.class);
    }
}
