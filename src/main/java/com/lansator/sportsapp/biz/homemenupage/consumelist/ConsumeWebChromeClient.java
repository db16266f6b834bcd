/*
 * Watches the WebView's load progress and calls stopRefresh on the pull view once progress reaches
 * 100. This ends the spinner started by the first refresh or by a pull.
 */
package com.lansator.sportsapp.biz.homemenupage.consumelist;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ConsumeWebChromeClient extends WebChromeClient {
    final ConsumeListActivity activity;

    ConsumeWebChromeClient(ConsumeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100) {
            //加载完毕监听
            activity.pullView.stopRefresh();
        }
    }
}
