/*
 * Deletes the rows for every key in the iterable in one transaction, returning null so no item is
 * emitted.
 */
package com.lansator.async;

import java.util.concurrent.Callable;

import org.greenrobot.greendao.AbstractDao;

class DeleteByKeyInTxCallable<T, K> implements Callable<Void> {
    final AbstractDao<T, K> dao;
    final Iterable<K> keys;

    DeleteByKeyInTxCallable(AsyncDao<T, K> asyncDao, Iterable<K> keys) {
        this.dao = asyncDao.dao;
        this.keys = keys;
    }

    @Override
    public Void call() throws Exception {
        dao.deleteByKeyInTx(keys);
        return null;
    }
}
