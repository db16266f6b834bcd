/*
 * Deletes the rows for every key in the array in one transaction, returning null so no item is
 * emitted.
 */
package com.lansator.async;

import java.util.concurrent.Callable;

import org.greenrobot.greendao.AbstractDao;

class DeleteByKeysInTxCallable<T, K> implements Callable<Void> {
    final AbstractDao<T, K> dao;
    final K[] keys;

    DeleteByKeysInTxCallable(AsyncDao<T, K> asyncDao, K[] keys) {
        this.dao = asyncDao.dao;
        this.keys = keys;
    }

    @Override
    public Void call() throws Exception {
        dao.deleteByKeyInTx(keys);
        return null;
    }
}
