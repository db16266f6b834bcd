/*
 * Deletes every row of the dao's table when called.
 */
package com.lansator.async;

import java.util.concurrent.Callable;

import org.greenrobot.greendao.AbstractDao;

class DeleteAllCallable<T, K> implements Callable<Void> {
    final AbstractDao<T, K> dao;

    DeleteAllCallable(AsyncDao<T, K> asyncDao) {
        this.dao = asyncDao.dao;
    }

    @Override
    public Void call() throws Exception {
        dao.deleteAll();
        // The null result means RxBase.wrap completes without emitting an item.
        return null;
    }
}
