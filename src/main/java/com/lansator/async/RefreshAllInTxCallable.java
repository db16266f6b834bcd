/*
 * Reloads every entity in the array from the database inside one transaction and returns the same
 * array.
 */
package com.lansator.async;

import java.util.concurrent.Callable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

class RefreshAllInTxCallable<T, K> implements Callable<Object[]> {
    final AbstractDao<T, K> dao;
    final T[] entities;

    RefreshAllInTxCallable(AsyncDao<T, K> asyncDao, T[] entities) {
        this.dao = asyncDao.dao;
        this.entities = entities;
    }

    @Override
    public Object[] call() throws Exception {
        Database db = dao.getDatabase();
        db.beginTransaction();
        try {
            for (T entity : entities) {
                dao.refresh(entity);
            }
            // Reached only when every refresh succeeded; if one throws, endTransaction runs
            // without this mark and the transaction is rolled back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return entities;
    }
}
