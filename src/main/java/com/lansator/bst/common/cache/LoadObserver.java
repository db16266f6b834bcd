package com.lansator.bst.common.cache;

import com.lansator.sportsapp.core.AppLog;

import e.a.F;

/**
 * Forwards the read object to listener.onLoaded; any Throwable is logged and then reported as
 * onFailure.
 */
final class LoadObserver implements F<Object> {
    final ObjectCache.LoadListener listener;

    LoadObserver(ObjectCache.LoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(e.a.b.c_2 d) {

    }

    @Override
    public void a(Object o) {
        listener.onLoaded(o);
    }

    @Override
    public void a(Throwable e) {
        AppLog.logDebug("object_cache", e.toString());
        listener.onFailure();
    }

    @Override
    public void a() {
        AppLog.logInfo("object_cache", "save object success");
    }
}
