/*
 * Confirm-button callback for PayHelper.showConfirmTips. It dismisses the dialog and resends the
 * order through requestPay with needConfirm "0", an empty status, and the product, web-service,
 * type and ticket ids the helper stored on its previous requestPay.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.support.v4.app.FragmentManager;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

// 购买事件监听器
class PayConfirmListener implements CommonTipsDialog.ButtonCallback {
    final FragmentManager fragmentManager;
    final PayHelper owner;

    PayConfirmListener(PayHelper owner, FragmentManager fragmentManager) {
        this.owner = owner;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
        owner.requestPay("0", owner.productId, owner.webServiceId, owner.productType, "", owner.ticketId, fragmentManager);
    }
}
