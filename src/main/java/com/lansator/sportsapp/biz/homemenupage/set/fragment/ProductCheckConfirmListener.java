/*
 * Confirm handler for a product dialog: closes that dialog, then opens the fragment's
 * mobile-binding dialog for the same product and checkbox.
 */
package com.lansator.sportsapp.biz.homemenupage.set.fragment;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import com.lansator.sportsapp.model.BstProductInfo;
import com.lansator.sportsapp.widget.dialog.AlertDialog;

class ProductCheckConfirmListener implements View.OnClickListener {
    final AlertDialog dialog;
    final BstProductInfo product;
    final AppCompatCheckBox checkBox;
    final BstSettingMessageFragment fragment;

    ProductCheckConfirmListener(BstSettingMessageFragment fragment, AlertDialog dialog, BstProductInfo product, AppCompatCheckBox checkBox) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.product = product;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        // Dismissing before opening the next dialog keeps the two from being stacked on screen.
        this.dialog.dismiss();
        this.fragment.showBindMobileDialog(this.product, this.checkBox);
    }
}
