/*
 * Clears the selected state of the anchor view when its popup window is dismissed, so that view no
 * longer shows as selected once the popup is gone.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.fragment;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final View anchorView;
    final ExpertRecommendFragment fragment;

    PopupDismissListener(ExpertRecommendFragment fragment, View anchorView) {
        this.fragment = fragment;
        this.anchorView = anchorView;
    }

    @Override
    public void onDismiss() {
        anchorView.setSelected(false);
    }
}
