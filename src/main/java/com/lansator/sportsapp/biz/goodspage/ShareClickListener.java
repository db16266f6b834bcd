/*
 * Opens the share fragment for the product on the detail screen. The product name serves as both
 * title and text, along with its picture path, and the link is ApiUrls.ffokUrl followed by the
 * productId.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.view.View;

import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;
import com.lansator.sportsapp.core.ApiUrls;

class ShareClickListener implements View.OnClickListener {
    final ProductResponseListener listener;

    ShareClickListener(ProductResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        ShareFragment shareFrag = ShareFragment.newInstance(
                this.listener.activity.product.getFPRODUCTNAME(),
                this.listener.activity.product.getFPRODUCTNAME(),
                this.listener.activity.product.getFPICPATH(),
                ApiUrls.ffokUrl + this.listener.activity.productId);
        // commitAllowingStateLoss lets the add go through even after the activity's state has been
        // saved, where commit would throw.
        this.listener.activity.getSupportFragmentManager()
                .beginTransaction().add(shareFrag, "share")
                .commitAllowingStateLoss();
    }
}
