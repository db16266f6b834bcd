/*
 * Builds a dialog whose content is a centred vertical column: a spinner, then a message view that
 * stays gone until a non-empty message is set. The show and dismiss methods are aliases.
 * showLoading and showDialog both call show, and dismissDialog and hideLoading both go through
 * dismissLoading.
 */
package com.lansator.sportsapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner dialog with an optional line of text ("正在发送...").
 */
public class LoadingDialog extends Dialog {

    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        // Removing the title must come before setContentView, as the platform Dialog requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp in pixels: 32 px at density 2, which gives a 640 px minimum width below.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        root.setMinimumWidth(pad * 20);   // a dialog's width (320 dp), for its message: the window takes its content's
        root.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setVisibility(View.GONE);
        root.addView(messageView);
        setContentView(root);
        // A touch outside does not close it; Back still can.
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
        messageView.setText(message);
        // A null or empty message hides the line again.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    public void showLoading() {
        show();
    }

    public void showDialog() {
        show();
    }

    /**
     * Closes the dialog if it is showing.
     */
    public void dismissLoading() {
        if (isShowing()) {
            dismiss();
        }
    }

    public void dismissDialog() {
        dismissLoading();
    }

    public void hideLoading() {
        dismissLoading();
    }
}
