/*
 * Handles a tap on the title row's more icon by asking PageRouter's shared instance to open page
 * 21000 with a null argument.
 */
package com.lansator.bst.biz.home.user;

import android.view.View;

import com.lansator.sportsapp.biz.home.helper.PageRouter;

class MoreTitleClickListener implements View.OnClickListener{
    final UserTitleDelegate delegate;

    MoreTitleClickListener(UserTitleDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        PageRouter.getInstance().openPage(21000,null);
    }
}
