/*
 * Loads every row of the dao's table as a list of entities when called.
 */
package com.lansator.async;

import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.greendao.AbstractDao;

class LoadAllCallable<T, K> implements Callable<List<T>> {
    final AbstractDao<T, K> dao;

    LoadAllCallable(AsyncDao<T, K> asyncDao) {
        this.dao = asyncDao.dao;
    }

    @Override
    public List<T> call() throws Exception {
        return dao.loadAll();
    }
}
