package com.lansator.async;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import org.greenrobot.greendao.query.Query;

/**
 * Runs a greenDAO query as an Observable of its result list.
 */
public class DaoSession2<T> extends RxBase {
    final Query<T> query;

    public DaoSession2(Query<T> query, Scheduler scheduler) {
        super(scheduler);
        this.query = query;
    }

    public Observable<List<T>> list() {
        return wrap(new QueryCallable(this));
    }
}
