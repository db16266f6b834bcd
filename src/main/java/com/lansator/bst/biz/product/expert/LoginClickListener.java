/*
 * Starts UserLoginActivity with no extras on each click. The clicked view's own Context launches
 * it, so that Context must be able to start activities.
 */
package com.lansator.bst.biz.product.expert;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.usercenter.UserLoginActivity;

class LoginClickListener implements View.OnClickListener {
    final LoginDelegate delegate;

    LoginClickListener(LoginDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), UserLoginActivity.class);
        v.getContext().startActivity(intent);
    }
}
