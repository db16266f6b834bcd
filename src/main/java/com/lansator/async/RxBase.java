package com.lansator.async;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;

/**
 * Turns a database call into an Observable that runs it on the default scheduler (or on the
 * subscribing thread when there is none). A call that returns null completes without an item.
 */
class RxBase {
    final Scheduler scheduler;

    RxBase(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    <R> Observable<R> wrap(final Callable<R> callable) {
        Observable<R> observable = Observable.create(new ObservableOnSubscribe<R>() {
            @Override
            public void subscribe(ObservableEmitter<R> emitter) throws Exception {
                R result = callable.call();
                if (result != null) {
                    emitter.onNext(result);
                }
                emitter.onComplete();
            }
        });
        return scheduler == null ? observable : observable.subscribeOn(scheduler);
    }
}
