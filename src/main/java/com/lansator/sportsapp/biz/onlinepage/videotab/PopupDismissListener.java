/*
 * Is set as the popup's dismiss listener and keeps a fragment reference; onDismiss takes no
 * action.
 */
package com.lansator.sportsapp.biz.onlinepage.videotab;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final ExpertPageTabFM fragment;

    PopupDismissListener(ExpertPageTabFM fm) {
        fragment = fm;
    }

    @Override
    public void onDismiss() {
    }
}
