/*
 * Counts every row of the dao's table, for running that count as a deferred Callable.
 */
package com.lansator.async;

import java.util.concurrent.Callable;

import org.greenrobot.greendao.AbstractDao;

class CountCallable<T, K> implements Callable<Long> {
    final AbstractDao<T, K> dao;

    CountCallable(AsyncDao<T, K> asyncDao) {
        this.dao = asyncDao.dao;
    }

    @Override
    public Long call() throws Exception {
        return dao.count();
    }
}
