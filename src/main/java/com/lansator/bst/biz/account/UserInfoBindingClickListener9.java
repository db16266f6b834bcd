package com.lansator.bst.biz.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that UserInfoActivity_ViewBinding sets on one of its views; the click goes to onClick.
 */
class UserInfoBindingClickListener9 extends DebouncingOnClickListener {
    final UserInfoActivity_ViewBinding binding;
    final UserInfoActivity target;

    UserInfoBindingClickListener9(UserInfoActivity_ViewBinding binding, UserInfoActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
