package com.lansator.sportsapp.util;

import android.content.Context;
import android.widget.Toast;

/**
 * One short toast for the whole app: a new message replaces the one still showing instead of
 * queueing behind it.
 */
public final class ToastManager {

    private static ToastManager instance;

    private final Context context;
    private Toast toast;

    private ToastManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized ToastManager getInstance(Context context) {
        if (instance == null) {
            instance = new ToastManager(context);
        }
        return instance;
    }

    public void show(String message) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }
}
