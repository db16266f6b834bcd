/*
 * Deletes the row of the given entity when called, returning null so no item is emitted.
 */
package com.lansator.async;

import java.util.concurrent.Callable;

import org.greenrobot.greendao.AbstractDao;

class DeleteCallable<T, K> implements Callable<Void> {
    final AbstractDao<T, K> dao;
    final T entity;

    DeleteCallable(AsyncDao<T, K> asyncDao, T entity) {
        this.dao = asyncDao.dao;
        this.entity = entity;
    }

    @Override
    public Void call() throws Exception {
        dao.delete(entity);
        return null;
    }
}
