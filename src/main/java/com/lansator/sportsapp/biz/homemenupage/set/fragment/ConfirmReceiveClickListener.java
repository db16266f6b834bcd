/*
 * Confirms the SMS-receive choice for one product by passing that product and its checkbox to
 * BstSettingMessageFragment.postCustomSmsSettings.
 */
package com.lansator.sportsapp.biz.homemenupage.set.fragment;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import com.lansator.sportsapp.model.BstProductInfo;

/**
 * "确定" of the SMS-receive confirmation: the product's receive setting is sent.
 */
class ConfirmReceiveClickListener implements View.OnClickListener {
    final BstSettingMessageFragment fragment;
    final BstProductInfo productInfo;
    final AppCompatCheckBox checkBox;

    ConfirmReceiveClickListener(BstSettingMessageFragment fragment, BstProductInfo productInfo, AppCompatCheckBox checkBox) {
        this.fragment = fragment;
        this.productInfo = productInfo;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        // The checkbox itself is handed over rather than its checked value, so the fragment works
        // with the box as it is at the moment of the tap.
        fragment.postCustomSmsSettings(productInfo, checkBox);
    }
}
