/*
 * Turns any download started in MyWebViewActivity's web view into an intent, built by
 * ProfileNavigator, that opens the URL outside the page.
 */
package com.lansator.sportsapp.biz;

import android.content.Intent;
import android.webkit.DownloadListener;

import com.lansator.sportsapp.util.ProfileNavigator;

class ActivityDownloadListener implements DownloadListener {

    final MyWebViewActivity activity;

    ActivityDownloadListener(MyWebViewActivity activity){
        this.activity = activity;
    }
    @Override
    public void onDownloadStart(
            String url,
            String userAgent,
            String contentDisposition,
            String mimetype,
            long contentLength
    ) {
        // Only the URL is used; user agent, content disposition, MIME type and length are ignored.
        activity.startActivity(ProfileNavigator.getOpenUrlIntent(activity, url));
    }
}
