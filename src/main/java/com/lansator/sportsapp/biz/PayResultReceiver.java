/*
 * Reloads the pay WebView when the payment broadcast arrives; other actions are ignored.
 */
package com.lansator.sportsapp.biz;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PayResultReceiver extends BroadcastReceiver {

    private PayWebViewActivity activity;

    PayResultReceiver(PayWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.lansator.sportsapp.app.BasePayActivity.BASEPLAY_BROADCAST".equals(intent.getAction())) {
            // "&pay=1" is appended as an extra query parameter, so activity.url is expected to
            // already contain a query part.
            String url = activity.url + "&pay=1";
            activity.mWebView.loadUrl(url);
        }
    }
}
