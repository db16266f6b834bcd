/*
 * Confirm action of an alert dialog. It closes that dialog, then opens the bind-phone dialog for
 * the same product and type, so a successful binding can later resume the product check with them.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.view.View;

import com.lansator.sportsapp.model.BstProductInfo;
import com.lansator.sportsapp.widget.dialog.AlertDialog;

class ConfirmDialogClickListener implements View.OnClickListener {
    final BstReferralSetFragment fragment;
    final AlertDialog dialog;
    final BstProductInfo product;
    final int type;

    ConfirmDialogClickListener(BstReferralSetFragment fragment, AlertDialog dialog, BstProductInfo product, int type) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.product = product;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        fragment.showBindPhoneDialog(product, type);
    }
}
