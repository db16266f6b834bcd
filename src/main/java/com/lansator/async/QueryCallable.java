/*
 * Runs a stored greenDAO query on call, using forCurrentThread to get the calling thread's query
 * instance, and returns its rows.
 */
package com.lansator.async;

import java.util.List;
import java.util.concurrent.Callable;

class QueryCallable implements Callable {
    final DaoSession2 rxQuery;

    QueryCallable(DaoSession2 rxQuery) {
        this.rxQuery = rxQuery;
    }

    @Override
    public List call() throws Exception {
        return rxQuery.query.forCurrentThread().list();
    }
}
