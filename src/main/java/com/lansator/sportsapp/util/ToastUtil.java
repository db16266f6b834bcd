/*
 * Keeps one app-wide instance that shows short messages through a single Toast. Each new message
 * cancels the one still on screen before it is shown. with, get, from, make and create all return
 * getInstance.
 */
package com.lansator.sportsapp.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * One shared toast for the app: a new message replaces the one still showing instead of queueing
 * behind it.
 */
public class ToastUtil {

    /**
     * The first getInstance call makes this, and the contexts passed in later calls are ignored.
     */
    private static ToastUtil instance;

    private final Context context;
    private Toast toast;

    protected ToastUtil(Context context) {
        // The application context outlives any screen; the given context is kept only when that
        // returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized ToastUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ToastUtil(context);
        }
        return instance;
    }

    public static ToastUtil with(Context context) {
        return getInstance(context);
    }

    public static ToastUtil get(Context context) {
        return getInstance(context);
    }

    public static ToastUtil from(Context context) {
        return getInstance(context);
    }

    public static ToastUtil make(Context context) {
        return getInstance(context);
    }

    public static ToastUtil create(Context context) {
        return getInstance(context);
    }

    /**
     * Shows a short toast; an empty message shows nothing.
     */
    public void show(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    public void showToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    public void showToast(String message, int duration) {
        // Null or empty text returns early and leaves any toast already showing in place.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, message, duration);
        toast.show();
    }
}
