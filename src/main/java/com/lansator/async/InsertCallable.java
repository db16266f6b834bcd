/*
 * Inserts one entity when called and returns the same object, so the subscriber receives it.
 */
package com.lansator.async;

import java.util.concurrent.Callable;

import org.greenrobot.greendao.AbstractDao;

class InsertCallable<T, K> implements Callable<T> {
    final AbstractDao<T, K> dao;
    final T entity;

    InsertCallable(AsyncDao<T, K> asyncDao, T entity) {
        this.dao = asyncDao.dao;
        this.entity = entity;
    }

    @Override
    public T call() throws Exception {
        dao.insert(entity);
        return entity;
    }
}
