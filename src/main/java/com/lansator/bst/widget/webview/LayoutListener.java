/*
 * Negative button of the page alert dialog. It cancels the JsResult, which ends the page's waiting
 * call; a JavaScript confirm() then yields false.
 */
package com.lansator.bst.widget.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * "取消" on a page alert.
 */
class LayoutListener implements DialogInterface.OnClickListener {
    final CommonWebFragment.ChromeClient client;
    final JsResult result;

    LayoutListener(CommonWebFragment.ChromeClient client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.cancel();
    }
}
