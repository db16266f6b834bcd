package com.lansator.bst.common.cache;

import com.lansator.sportsapp.core.AppLog;

import e.a.F;

/**
 * Only logs the outcome; the values passed to the c_2 and Object overloads are ignored.
 */
final class SaveObserver implements F<Object> {

    @Override
    public void a() {
        AppLog.logInfo("object_cache", "save object success");

    }

    @Override
    public void a(e.a.b.c_2 d) {

    }

    @Override
    public void a(Object o) {

    }

    @Override
    public void a(Throwable e) {
        AppLog.logDebug("object_cache", e.toString());
    }
}
