/*
 * Thin singleton over PromotionDao for Promotion rows. Each method opens the database, runs one
 * DAO call and closes it again. loadAll returns rows with no filter and no ordering. deleteByKey
 * passes its integer key straight to the DAO's delete.
 */
package com.lansator.database;

import android.content.Context;

import com.lansator.sportsapp.model.Promotion;

import java.util.List;

public class PromotionManager {
    private static PromotionDao dao;

    public PromotionManager() {
    }

    public static PromotionManager instance;

    public static PromotionManager getInstance(Context context) {
        // Only the first call creates the instance and sets the static DAO; later contexts are
        // ignored.
        if(instance == null){
            instance = new PromotionManager();
            dao = new PromotionDao(context);
        }
        return instance;
    }

    public void update(Promotion modules) {
        dao.startWritableDatabase(false);
        dao.update(modules);
        dao.closeDatabase(false);
    }

    public List<Promotion> loadAll() {
        dao.startReadableDatabase(false);
        List<Promotion> result = dao.queryList(null, null, null, null, null, null,null);
        dao.closeDatabase(false);
        return result;
    }

    public void deleteAll() {
        dao.startWritableDatabase(false);
        dao.deleteAll();
        dao.closeDatabase(false);
    }

    public void deleteByKey(int key) {
        dao.startWritableDatabase(false);
        dao.delete(key);
        dao.closeDatabase(false);
    }

    public void insert(Promotion modules) {
        dao.startWritableDatabase(false);
        dao.insert(modules);
        dao.closeDatabase(false);
    }
}
