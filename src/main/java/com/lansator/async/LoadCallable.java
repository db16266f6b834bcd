/*
 * Loads the entity whose primary key is key; a null result makes RxBase.wrap complete without an
 * item.
 */
package com.lansator.async;

import java.util.concurrent.Callable;

import org.greenrobot.greendao.AbstractDao;

class LoadCallable<T, K> implements Callable<T> {
    final AbstractDao<T, K> dao;
    final K key;

    LoadCallable(AsyncDao<T, K> asyncDao, K key) {
        this.dao = asyncDao.dao;
        this.key = key;
    }

    @Override
    public T call() throws Exception {
        return dao.load(key);
    }
}
