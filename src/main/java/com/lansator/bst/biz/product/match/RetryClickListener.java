/*
 * Click listener for the full-page error view that reloads the owning fragment with the full-page
 * loading state shown again.
 */
package com.lansator.bst.biz.product.match;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final DRProductFragment fragment;

    RetryClickListener(DRProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadData(true);
    }
}
