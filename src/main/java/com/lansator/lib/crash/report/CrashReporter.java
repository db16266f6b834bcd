/*
 * Becomes the default uncaught-exception handler when init gets a Builder with crash catching on,
 * and remembers the handler that was there before. On a crash it wraps the error in a
 * CrashException, logs, saves and reports it as the Builder's flags say, and last passes the
 * original error to the earlier handler. The Builder is kept by reference and its flags are read
 * at crash time, except crashCatch, which only init reads.
 */
package com.lansator.lib.crash.report;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Catches the errors no code caught: each is logged, written to a file under crash/ in the app's
 * files folder and handed to the error listener, as the Builder chose; then the system's own
 * handler ends the app as before.
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashReporter";

    private final Builder config;
    private final Thread.UncaughtExceptionHandler systemHandler;

    private CrashReporter(Builder config, Thread.UncaughtExceptionHandler systemHandler) {
        this.config = config;
        this.systemHandler = systemHandler;
    }

    /** Installs the reporter when the configuration catches crashes. */
    public static void init(Builder config) {
        if (config.crashCatch) {
            // The previous default is read before it is replaced, so this reporter can pass
            // crashes on to it.
            Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(config, Thread.getDefaultUncaughtExceptionHandler()));
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        CrashException crash = new CrashException(thread, error);
        if (config.logPrint) {
            Log.e(TAG, crash.getMessage(), error);
        }
        if (config.logSave) {
            save(crash);
        }
        if (config.errorListener != null) {
            config.errorListener.onError(crash);
        }
        // Called last so that the log, the file and the listener all finish first; with no earlier
        // handler, this method just returns.
        if (systemHandler != null) {
            systemHandler.uncaughtException(thread, error);
        }
    }

    private void save(CrashException crash) {
        File dir = new File(config.context.getFilesDir(), "crash");
        // Named by the time down to the millisecond, so crashes a second apart get separate files.
        String name = new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(new Date()) + ".txt";
        // If the folder is missing and cannot be made, the crash is not saved and nothing is
        // logged.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        try (PrintWriter out = new PrintWriter(new FileWriter(new File(dir, name)))) {
            crash.printStackTrace(out);
        } catch (IOException e) {
            Log.e(TAG, "crash log not saved", e);
        }
    }

    public interface OnErrorListener {
        void onError(CrashException e);
    }

    public static class Builder {
        final Context context;
        boolean crashCatch;
        boolean logPrint;
        boolean logSave;
        OnErrorListener errorListener;

        public Builder(Context context) {
            // Only the application context is kept, so a builder made from an Activity does not
            // hold on to it.
            this.context = context.getApplicationContext();
        }

        public Builder enableCrashCatch(boolean enable) {
            crashCatch = enable;
            return this;
        }

        public Builder enableLogPrint(boolean enable) {
            logPrint = enable;
            return this;
        }

        public Builder enableLogSave(boolean enable) {
            logSave = enable;
            return this;
        }

        public Builder setErrorListener(OnErrorListener listener) {
            errorListener = listener;
            return this;
        }

        public Builder build() {
            return this;
        }
    }
}
