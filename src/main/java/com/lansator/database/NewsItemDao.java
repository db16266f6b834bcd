/*
 * DAO for NewsItem rows; each instance builds its own AppDbHelper and inherits its CRUD calls from
 * AbDBDaoImpl.
 */
package com.lansator.database;

import android.content.Context;

import com.ab.db.orm.dao.AbDBDaoImpl;
import com.lansator.sportsapp.model.NewsItem;

public class NewsItemDao extends AbDBDaoImpl<NewsItem> {
    public NewsItemDao(Context context) {
        super(new AppDbHelper(context), NewsItem.class);
    }
}
