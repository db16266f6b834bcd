/*
 * Inserts or replaces every entity in the iterable in one transaction, then returns the same
 * iterable to the subscriber.
 */
package com.lansator.async;

import java.util.concurrent.Callable;

import org.greenrobot.greendao.AbstractDao;

class InsertOrReplaceInTxCallable<T, K> implements Callable<Iterable<T>> {
    final AbstractDao<T, K> dao;
    final Iterable<T> entities;

    InsertOrReplaceInTxCallable(AsyncDao<T, K> asyncDao, Iterable<T> entities) {
        this.dao = asyncDao.dao;
        this.entities = entities;
    }

    @Override
    public Iterable<T> call() throws Exception {
        dao.insertOrReplaceInTx(entities);
        return entities;
    }
}
