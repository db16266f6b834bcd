package com.lansator.bst.biz.product.newVip;

import android.app.Activity;

/**
 * The screen that hosts the VIP header; a logged-out tap on the header starts login from it.
 */
class VipHost {
    final Activity activity;

    VipHost(Activity activity) {
        this.activity = activity;
    }
}
