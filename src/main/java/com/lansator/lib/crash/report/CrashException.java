package com.lansator.lib.crash.report;

/**
 * An uncaught error as the crash reporter hands it on: the original throwable is the cause, and
 * the message names the thread it killed.
 */
public class CrashException extends RuntimeException {

    public CrashException(Thread thread, Throwable cause) {
        super("uncaught in thread " + thread.getName(), cause);
    }
}
