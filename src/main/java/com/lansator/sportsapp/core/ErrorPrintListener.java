/*
 * Receives errors from CrashReporter, as wired in MyApplication.initCrashReporter, and only prints
 * the stack trace. The stored application is not used in onError.
 */
package com.lansator.sportsapp.core;

import com.lansator.lib.crash.report.CrashException;
import com.lansator.lib.crash.report.CrashReporter;

/**
 * 直接输出错误
 */

class ErrorPrintListener implements CrashReporter.OnErrorListener {
    final MyApplication application;

    ErrorPrintListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onError(CrashException e) {
        e.printStackTrace();
    }
}
