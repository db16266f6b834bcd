/*
 * Saves an iterable of entities in one greenDAO transaction when called, using the DAO of the
 * given AsyncDao, and returns the iterable it was given; DAO failures propagate from call().
 */
package com.lansator.async;

import java.util.concurrent.Callable;

import org.greenrobot.greendao.AbstractDao;

class SaveInTxCallable<T, K> implements Callable<Iterable<T>> {
    final AbstractDao<T, K> dao;
    final Iterable<T> entities;

    SaveInTxCallable(AsyncDao<T, K> asyncDao, Iterable<T> entities) {
        this.dao = asyncDao.dao;
        this.entities = entities;
    }

    @Override
    public Iterable<T> call() throws Exception {
        dao.saveInTx(entities);
        return entities;
    }
}
