package com.lansator.sportsapp.biz;

import com.lansator.bst.common.ui.dialog.ActionSheetDialog;

/**
 * When the action sheet is dismissed, asks MyWebViewActivity to send its pay broadcast.
 */
class WebViewDialogCallback implements ActionSheetDialog.DismissListener{
    final MyWebViewActivity activity;

    WebViewDialogCallback(MyWebViewActivity myWebViewActivity) {
        this.activity = myWebViewActivity;
    }

    @Override
    public void onDismiss(ActionSheetDialog actionSheetDialog) {
        this.activity.sendPayBroadcast();
    }
}
