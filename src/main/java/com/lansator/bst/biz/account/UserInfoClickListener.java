/*
 * Ignores which view was clicked and makes the held UserInfoActivity run loadUserInfo on every
 * click.
 */
package com.lansator.bst.biz.account;

import android.view.View;

class UserInfoClickListener implements View.OnClickListener {

    final UserInfoActivity activity;

    UserInfoClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadUserInfo();
    }
}
