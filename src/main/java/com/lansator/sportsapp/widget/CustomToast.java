package com.lansator.sportsapp.widget;

import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.util.ToastUtil;

/**
 * Short notices shown from places that hold no screen (the live room's gift and exchange results):
 * the app's toast under the application's context.
 */
public class CustomToast {

    private static CustomToast instance;

    public static synchronized CustomToast getInstance() {
        if (instance == null) {
            instance = new CustomToast();
        }
        return instance;
    }

    public void showToast(String message) {
        ToastUtil.getInstance(MyApplication.appContext).showToast(message);
    }
}
