/*
 * Deletes the rows of every entity in the iterable in one transaction, returning null so no item
 * is emitted.
 */
package com.lansator.async;

import java.util.concurrent.Callable;

import org.greenrobot.greendao.AbstractDao;

class DeleteInTxCallable<T, K> implements Callable<Void> {
    final AbstractDao<T, K> dao;
    final Iterable<T> entities;

    DeleteInTxCallable(AsyncDao<T, K> asyncDao, Iterable<T> entities) {
        this.dao = asyncDao.dao;
        this.entities = entities;
    }

    @Override
    public Void call() throws Exception {
        dao.deleteInTx(entities);
        return null;
    }
}
