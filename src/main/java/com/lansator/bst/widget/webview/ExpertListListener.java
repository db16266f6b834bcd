/*
 * Positive button of the page alert dialog. It confirms the JsResult, which ends the page's
 * waiting call; a JavaScript confirm() then yields true.
 */
package com.lansator.bst.widget.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * "确定" on a page alert.
 */
class ExpertListListener implements DialogInterface.OnClickListener {
    final CommonWebFragment.ChromeClient client;
    final JsResult result;

    ExpertListListener(CommonWebFragment.ChromeClient client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
