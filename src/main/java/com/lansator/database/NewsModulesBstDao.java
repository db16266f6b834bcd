/*
 * DAO for NewsModulesBst rows; each instance builds its own AppDbHelper and takes its CRUD calls
 * from AbDBDaoImpl.
 */
package com.lansator.database;

import android.content.Context;

import com.ab.db.orm.dao.AbDBDaoImpl;
import com.lansator.sportsapp.model.NewsModulesBst;

public class NewsModulesBstDao extends AbDBDaoImpl<NewsModulesBst> {
    public NewsModulesBstDao(Context context) {
        super(new AppDbHelper(context), NewsModulesBst.class);
    }
}
