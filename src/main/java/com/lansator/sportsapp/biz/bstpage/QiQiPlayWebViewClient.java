package com.lansator.sportsapp.biz.bstpage;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lansator.sportsapp.util.ProfileNavigator;

/**
 *
 * web view 客户端
 */

class QiQiPlayWebViewClient extends WebViewClient {

    final QiQiPlayActivity activity;

    QiQiPlayWebViewClient(QiQiPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A link on the opened page's own host loads inside this WebView; a link to another site opens
        // in the browser, so it never gets the Android bridge. Returning true keeps the system from
        // handing the link on a second time.
        if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(activity.getIntent().getStringExtra(QiQiPlayActivity.EXTRA_URL)).getHost())) {
            view.loadUrl(url);
        } else {
            try {
                activity.startActivity(ProfileNavigator.createViewIntent(activity, url));
            } catch (ActivityNotFoundException e) {
            }
        }
        return true;
    }
}
