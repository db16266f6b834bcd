/*
 * Sends logged-in users to a PageRouter page on click and starts the login flow otherwise, the
 * same branching as NewVipFragment.OnClick.
 */
package com.lansator.bst.biz.product.newVip;

import android.view.View;

import com.lansator.sportsapp.biz.home.helper.PageRouter;
import com.lansator.sportsapp.core.LoginChecker;

class VipLoginClickListener implements View.OnClickListener {
    final VipHost host;

    VipLoginClickListener(VipHost host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        if (LoginChecker.isLoggedIn()) {
            PageRouter.getInstance().openPage(50000, null);
        } else {
            // The login screen is started from the host's activity field.
            LoginChecker.startLogin(host.activity);
        }
    }
}
