/*
 * DAO for NewsModules rows; each instance builds its own AppDbHelper and inherits its CRUD calls
 * from AbDBDaoImpl.
 */
package com.lansator.database;

import android.content.Context;

import com.ab.db.orm.dao.AbDBDaoImpl;
import com.lansator.sportsapp.model.NewsModules;

public class NewsModulesDao extends AbDBDaoImpl<NewsModules> {
    public NewsModulesDao(Context context) {
        super(new AppDbHelper(context), NewsModules.class);
    }
}
