/*
 * Deletes the single row whose primary key is key, returning null so no item is emitted.
 */
package com.lansator.async;

import java.util.concurrent.Callable;

import org.greenrobot.greendao.AbstractDao;

class DeleteByKeyCallable<T, K> implements Callable<Void> {
    final AbstractDao<T, K> dao;
    final K key;

    DeleteByKeyCallable(AsyncDao<T, K> asyncDao, K key) {
        this.dao = asyncDao.dao;
        this.key = key;
    }

    @Override
    public Void call() throws Exception {
        dao.deleteByKey(key);
        return null;
    }
}
