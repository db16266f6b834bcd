/*
 * Handles the confirm button of a tips dialog. The callback closes the dialog, then tells the
 * content holder to start its video.
 */
package com.lansator.bst.biz.homepage.hot.detail.item;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class TipsConfirmListener implements CommonTipsDialog.ButtonCallback {

    final HotNewsDetailContentID.ContentHolder holder;

    TipsConfirmListener(HotNewsDetailContentID.ContentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onButtonClick(int index, CommonTipsDialog dialog) {
        // Dismissing with state loss allowed avoids an exception if the host's state is already
        // saved.
        dialog.dismissAllowingStateLoss();
        holder.playVideo();
    }
}
