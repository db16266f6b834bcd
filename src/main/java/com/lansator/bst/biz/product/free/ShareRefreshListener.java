/*
 * Reloads ProductFreeFragment's data by calling its loadData whenever a ShareFragment reports a
 * completed share.
 */
package com.lansator.bst.biz.product.free;

import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;

class ShareRefreshListener implements ShareFragment.ShareListener {
    final ProductFreeFragment fragment;

    ShareRefreshListener(ProductFreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShareComplete() {
        fragment.loadData();
    }
}
