/*
 * Forwards a click to BstSettingMessageFragment.postCustomSmsSettings with the product and check
 * box captured at construction. The clicked view itself is ignored, so each listener instance
 * stays tied to one product and one box.
 */
package com.lansator.sportsapp.biz.homemenupage.set.fragment;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import com.lansator.sportsapp.model.BstProductInfo;

class BindClickListener implements View.OnClickListener {
    final BstSettingMessageFragment fragment;
    final BstProductInfo productInfo;
    final AppCompatCheckBox checkBox;

    BindClickListener(BstSettingMessageFragment fragment, BstProductInfo productInfo, AppCompatCheckBox checkBox) {
        this.fragment = fragment;
        this.productInfo = productInfo;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        fragment.postCustomSmsSettings(productInfo, checkBox);
    }
}
