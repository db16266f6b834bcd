/*
 * DAO for Promotion rows; each instance builds its own AppDbHelper and inherits its CRUD calls
 * from AbDBDaoImpl.
 */
package com.lansator.database;

import android.content.Context;

import com.ab.db.orm.dao.AbDBDaoImpl;
import com.lansator.sportsapp.model.Promotion;

public class PromotionDao extends AbDBDaoImpl<Promotion> {
    public PromotionDao(Context context) {
        super(new AppDbHelper(context), Promotion.class);
    }
}
