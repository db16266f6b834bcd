/*
 * Cancel listener of the page alert dialog. Closing the dialog with back cancels the JsResult, so
 * the page's blocked alert() call returns and the page goes on.
 */
package com.lansator.bst.widget.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * The alert was dismissed with back: the page's alert() returns.
 */
class DelayedImageRunnable implements DialogInterface.OnCancelListener {
    final CommonWebFragment.ChromeClient client;
    final JsResult result;

    DelayedImageRunnable(CommonWebFragment.ChromeClient client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        result.cancel();
    }
}
