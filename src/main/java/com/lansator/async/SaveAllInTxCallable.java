/*
 * Runs a greenDAO transactional save of an entity array as a Callable for an async executor, and
 * returns that same array once the save succeeds; a DAO failure propagates from call().
 */
package com.lansator.async;

import java.util.concurrent.Callable;

import org.greenrobot.greendao.AbstractDao;

class SaveAllInTxCallable<T, K> implements Callable<Object[]> {
    final AbstractDao<T, K> dao;
    final T[] entities;

    SaveAllInTxCallable(AsyncDao<T, K> asyncDao, T[] entities) {
        this.dao = asyncDao.dao;
        this.entities = entities;
    }

    @Override
    public Object[] call() throws Exception {
        dao.saveInTx(entities);
        return entities;
    }
}
