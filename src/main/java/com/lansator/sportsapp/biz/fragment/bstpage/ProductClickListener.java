/*
 * Click handler bound to one product row. It hands that product and its type to the fragment's
 * postCheckChanged, the same call BindMobileHandler makes once a phone is bound.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.view.View;

import com.lansator.sportsapp.model.BstProductInfo;

class ProductClickListener implements View.OnClickListener {
    final BstReferralSetFragment fragment;
    final BstProductInfo product;
    final int type;

    ProductClickListener(BstReferralSetFragment fragment, BstProductInfo product, int type) {
        this.fragment = fragment;
        this.product = product;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        fragment.postCheckChanged(product, type);
    }
}
