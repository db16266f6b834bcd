/*
 * Reloads every entity in the iterable from the database inside one transaction, then returns the
 * same iterable.
 */
package com.lansator.async;

import java.util.concurrent.Callable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

class RefreshInTxCallable<T, K> implements Callable<Iterable<T>> {
    final AbstractDao<T, K> dao;
    final Iterable<T> entities;

    RefreshInTxCallable(AsyncDao<T, K> asyncDao, Iterable<T> entities) {
        this.dao = asyncDao.dao;
        this.entities = entities;
    }

    @Override
    public Iterable<T> call() throws Exception {
        Database db = dao.getDatabase();
        db.beginTransaction();
        try {
            for (T entity : entities) {
                dao.refresh(entity);
            }
            // Marked only after the whole loop; an exception skips it, so endTransaction in
            // finally rolls back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return entities;
    }
}
