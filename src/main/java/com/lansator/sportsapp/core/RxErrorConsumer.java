/*
 * Receives RxJava errors and only logs each throwable's message at debug level under the tag "rx
 * ex"; nothing is rethrown.
 */
package com.lansator.sportsapp.core;

import io.reactivex.functions.Consumer;

class RxErrorConsumer implements Consumer<Throwable> {
    final MyApplication app;

    RxErrorConsumer(MyApplication app) {
        this.app = app;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        AppLog.logDebug("rx ex", throwable.getMessage());
    }
}
