/*
 * Adapts the Rx stream from LoadObjectTask to an ObjectCache.LoadListener: each emitted object
 * goes to onLoaded, an error is logged and becomes onFailure, and completion is only logged.
 */
package com.lansator.bst.common.cache;

import com.lansator.sportsapp.core.AppLog;

import io.reactivex.Observer;

final class LoadObserver implements Observer<Object> {
    final ObjectCache.LoadListener listener;

    LoadObserver(ObjectCache.LoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        listener.onLoaded(o);
    }

    @Override
    public void onError(Throwable e) {
        AppLog.logDebug("object_cache", e.toString());
        listener.onFailure();
    }

    @Override
    public void onComplete() {
        AppLog.logInfo("object_cache", "save object success");
    }
}
