/*
 * Updates an iterable of entities in one greenDAO transaction when called, with the DAO read from
 * the AsyncDao at construction, and returns the iterable it was given; failures propagate.
 */
package com.lansator.async;

import java.util.concurrent.Callable;

import org.greenrobot.greendao.AbstractDao;

class UpdateInTxCallable<T, K> implements Callable<Iterable<T>> {
    final AbstractDao<T, K> dao;
    final Iterable<T> entities;

    UpdateInTxCallable(AsyncDao<T, K> asyncDao, Iterable<T> entities) {
        this.dao = asyncDao.dao;
        this.entities = entities;
    }

    @Override
    public Iterable<T> call() throws Exception {
        dao.updateInTx(entities);
        return entities;
    }
}
