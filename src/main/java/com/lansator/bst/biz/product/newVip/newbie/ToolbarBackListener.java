/*
 * Forwards a toolbar navigation click to the activity's onBackPressed, so the back icon behaves
 * like the system back button.
 */
package com.lansator.bst.biz.product.newVip.newbie;

import android.view.View;

class ToolbarBackListener implements View.OnClickListener {

    final ProductNewbieActivity activity;

    ToolbarBackListener(ProductNewbieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
