/*
 * On popup dismissal, clears the static PopupUtil.commonPopup so later code finds no stale window.
 */
package com.lansator.sportsapp.core;

import android.widget.PopupWindow;

final class PopupClearListener implements PopupWindow.OnDismissListener {
    @Override
    public void onDismiss() {
        if (PopupUtil.commonPopup!=null){
            PopupUtil.commonPopup=null;
        }
    }
}
