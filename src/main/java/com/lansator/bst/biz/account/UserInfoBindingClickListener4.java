/*
 * Sends the clicked view to UserInfoActivity.onClick, so the activity decides what to do by view,
 * once ButterKnife's DebouncingOnClickListener has filtered out rapid repeats.
 */
package com.lansator.bst.biz.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoBindingClickListener4 extends DebouncingOnClickListener {

    final UserInfoActivity_ViewBinding binding;
    final UserInfoActivity activity;

    UserInfoBindingClickListener4(UserInfoActivity_ViewBinding binding, UserInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
