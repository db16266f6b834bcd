package com.lansator.sportsapp.util;

import android.content.Context;

/**
 * The shared toast of ToastUtil under the name some screens use.
 */
public class ToastHelper2 extends ToastUtil {

    private ToastHelper2(Context context) {
        super(context);
    }
}
