/*
 * Butter Knife debouncing click listener that sends each accepted click to the team detail
 * activity's onClick. Quick repeat taps are dropped.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamActivityClickListener extends DebouncingOnClickListener {
    final ballTeamDetailActivity activity;
    final ballTeamDetailActivity_ViewBinding binding;

    TeamActivityClickListener(ballTeamDetailActivity_ViewBinding ball_team_detail_activity_viewbinding, ballTeamDetailActivity ball_team_detail_activity) {
        this.binding = ball_team_detail_activity_viewbinding;
        this.activity = ball_team_detail_activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
