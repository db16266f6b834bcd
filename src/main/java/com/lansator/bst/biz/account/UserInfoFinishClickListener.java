/*
 * Finishes the held UserInfoActivity when any view carrying this listener is clicked, without
 * checking which view it was.
 */
package com.lansator.bst.biz.account;

import android.view.View;

class UserInfoFinishClickListener implements View.OnClickListener {

    final UserInfoActivity activity;

    UserInfoFinishClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
