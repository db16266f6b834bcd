/*
 * Marks the product as coming from a cancel only while the adapter is invalidated, then clears the
 * flag so it does not stay set on the product.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.view.View;

import com.lansator.sportsapp.model.BstProductInfo;

class CancelClickListener implements View.OnClickListener {
    final BstReferralSetFragment fragment;
    final BstProductInfo product;

    CancelClickListener(BstReferralSetFragment fragment, BstProductInfo product) {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        product.setIsFromCancel(true);
        fragment.adapter.notifyDataSetInvalidated();
        product.setIsFromCancel(false);
    }
}
