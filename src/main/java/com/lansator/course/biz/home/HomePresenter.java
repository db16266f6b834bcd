package com.lansator.course.biz.home;

import android.content.Context;

import com.lansator.course.common.net.api.ApiCallbacks;
import com.lansator.course.common.net.api.impl.AppVersionChecker;

/**
 * Loads what the main screens need once they start: the app version, handed to the callback.
 */
public class HomePresenter {

    private static final String TAG = HomePresenter.class.getSimpleName();

    private final Context context;
    private final AppVersionChecker versionChecker = new AppVersionChecker();
    private ApiCallbacks.AppVersionCallback callback;

    public HomePresenter(Context context) {
        this.context = context;
    }

    public void setCallback(ApiCallbacks.AppVersionCallback callback) {
        this.callback = callback;
    }

    /**
     * Asks for the current app version; nothing is asked without a callback.
     */
    public void loadAppVersion() {
        if (callback != null) {
            versionChecker.check(context, TAG, callback);
        }
    }

    public void start() {
        loadAppVersion();
    }

    /**
     * Drops the requests still running; their results are not delivered.
     */
    public void release() {
        versionChecker.cancel(TAG);
        callback = null;
    }
}
