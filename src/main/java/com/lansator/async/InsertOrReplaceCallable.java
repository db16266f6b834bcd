/*
 * Inserts the entity, or replaces the row with the same key, and hands the same object back.
 */
package com.lansator.async;

import java.util.concurrent.Callable;

import org.greenrobot.greendao.AbstractDao;

class InsertOrReplaceCallable<T, K> implements Callable<T> {
    final AbstractDao<T, K> dao;
    final T entity;

    InsertOrReplaceCallable(AsyncDao<T, K> asyncDao, T entity) {
        this.dao = asyncDao.dao;
        this.entity = entity;
    }

    @Override
    public T call() throws Exception {
        dao.insertOrReplace(entity);
        return entity;
    }
}
