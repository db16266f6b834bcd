/*
 * Attached by showBottomPopup to the popup view itself, so a tap on that view removes it through
 * the manager.
 */
package com.lansator.sportsapp.util;

import android.view.View;

class PopupDismissClickListener implements View.OnClickListener {
    final PopupWindowManager popupWindowManager;

    PopupDismissClickListener(PopupWindowManager popupWindowManager) {
        this.popupWindowManager = popupWindowManager;
    }

    public void onClick(View view) {
        this.popupWindowManager.dismiss();
    }
}
