/*
 * Passes web view events back to MyWebViewActivity: file chooser requests store the page's
 * callback on the activity and open its image chooser, load progress drives the progress bar, and
 * page titles fill the title bar when no fixed title is set.
 */
package com.lansator.sportsapp.biz;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressWebChromeClient extends WebChromeClient {

    final MyWebViewActivity activity;

    ProgressWebChromeClient(MyWebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Older WebView chooser hook with a single-Uri callback; onShowFileChooser stores the array
     * form instead.
     */
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
        activity.filePathCallback = valueCallback;
        activity.showImageChooser();
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        activity.filePathCallback = valueCallback;
        activity.showImageChooser();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        activity.filePathCallbacks = filePathCallback;
        activity.showImageChooser();
        // true tells the WebView that the activity now holds filePathCallbacks and will deliver
        // the result.
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        activity.mProgressBar.setProgress(progress);
        // At 100 the web view is made visible and the bar is hidden.
        if (progress == 100) {
            activity.mWebView.setVisibility(View.VISIBLE);
            activity.mProgressBar.setVisibility(View.GONE); //加载完网页进度条消失
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // The page's title is used only when pageTitle is empty.
        if (TextUtils.isEmpty(activity.pageTitle)) {
            activity.mTitleTv.setText(title);
        }
    }
}
