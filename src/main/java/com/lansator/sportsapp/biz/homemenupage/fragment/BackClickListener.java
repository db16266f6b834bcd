/*
 * Routes debounced clicks on the back button to ClubUserinfoActivity.OnClick, which finishes the
 * activity when the clicked view's id is left_button.
 */
package com.lansator.sportsapp.biz.homemenupage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final ClubUserinfoActivity_ViewBinding binding;
    final ClubUserinfoActivity activity;

    BackClickListener(ClubUserinfoActivity_ViewBinding clubUserinfoActivity_ViewBinding, ClubUserinfoActivity clubUserinfoActivity) {
        binding = clubUserinfoActivity_ViewBinding;
        activity = clubUserinfoActivity;
    }

    /**
     * Passing the view on lets the one OnClick method tell this button apart from the rules area.
     */
    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
