/*
 * Wraps the activity's onClick in a debounced listener, so the activity tells the bound views
 * apart by the View it receives.
 */
package com.lansator.sportsapp.biz.userhomepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 功能介绍：新用户中心
 */
 class NewUserCenterBindingClick6 extends DebouncingOnClickListener {
     final NewUserCenterActivity_ViewBinding binding;

     final NewUserCenterActivity activity;

     NewUserCenterBindingClick6(NewUserCenterActivity_ViewBinding binding, NewUserCenterActivity activity) {
         this.binding = binding;
         this.activity = activity;
     }

     @Override
     public void doClick(View view) {
        // Reached through the base class's onClick, which drops repeat taps until it re-enables
        // clicks.
        activity.onClick(view);
     }
}
