/*
 * When its popup closes, puts the arrow icon back to the downward image. It then tells the
 * optional selection callback through onDismiss, so the caller can react to the close.
 */
package com.lansator.sportsapp.core;

import android.widget.ImageView;
import android.widget.PopupWindow;

import com.lansator.bstapplib.R;

/**
 * 恢复箭头
 */

final class ArrowResetDismissListener implements PopupWindow.OnDismissListener {
    final ImageView arrowView;
    final PopupUtil.OnExpertSelectListener dismissCallback;

    ArrowResetDismissListener(ImageView arrowView, PopupUtil.OnExpertSelectListener dismissCallback) {
        this.arrowView = arrowView;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void onDismiss() {
        arrowView.setImageResource(R.drawable.arrows_down);
        // A null callback is allowed, and the arrow is reset either way.
        if(dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }
}
