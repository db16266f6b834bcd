/*
 * Sets the product's cancel flag around a call to the fragment adapter's notifyDataSetChanged and
 * clears it right after, so the flag is true only during that call.
 */
package com.lansator.sportsapp.biz.homemenupage.set.fragment;

import android.view.View;

import com.lansator.sportsapp.model.BstProductInfo;

class CancelClickListener implements View.OnClickListener {

    final BstSettingMessageFragment fragment;
    final BstProductInfo productInfo;

    CancelClickListener(BstSettingMessageFragment fragment, BstProductInfo productInfo) {
        this.fragment = fragment;
        this.productInfo = productInfo;
    }

    @Override
    public void onClick(View v) {
        productInfo.setIsFromCancel(true);
        fragment.adapter.notifyDataSetChanged();
        productInfo.setIsFromCancel(false);
    }
}
