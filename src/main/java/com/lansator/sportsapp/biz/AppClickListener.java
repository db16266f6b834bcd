/*
 * Click listener that, on any click, casts the activity's Application to MyApplication and calls
 * its exitApp.
 */
package com.lansator.sportsapp.biz;

import android.view.View;

import com.lansator.sportsapp.core.MyApplication;

class AppClickListener implements View.OnClickListener {
    final MainActivity activity;

    AppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((MyApplication) activity.getApplication()).exitApp();
    }
}
