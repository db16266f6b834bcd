/*
 * Updates an array of entities in one greenDAO transaction when called, using the AsyncDao's DAO,
 * and returns the same array, typed as Object[]; DAO failures propagate from call().
 */
package com.lansator.async;

import java.util.concurrent.Callable;

import org.greenrobot.greendao.AbstractDao;

class UpdateAllInTxCallable<T, K> implements Callable<Object[]> {
    final AbstractDao<T, K> dao;
    final T[] entities;

    UpdateAllInTxCallable(AsyncDao<T, K> asyncDao, T[] entities) {
        this.dao = asyncDao.dao;
        this.entities = entities;
    }

    @Override
    public Object[] call() throws Exception {
        dao.updateInTx(entities);
        return entities;
    }
}
