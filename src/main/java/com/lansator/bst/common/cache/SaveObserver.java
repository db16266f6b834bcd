package com.lansator.bst.common.cache;

import com.lansator.sportsapp.core.AppLog;

import io.reactivex.Observer;

/**
 * Only logs the outcome; the values passed to onSubscribe and onNext are ignored.
 */
final class SaveObserver implements Observer<Object> {

    @Override
    public void onComplete() {
        AppLog.logInfo("object_cache", "save object success");

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object o) {

    }

    @Override
    public void onError(Throwable e) {
        AppLog.logDebug("object_cache", e.toString());
    }
}
