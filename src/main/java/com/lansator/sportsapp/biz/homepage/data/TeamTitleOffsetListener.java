/*
 * App bar offset listener for the team detail screen. It ties the team name's height and opacity,
 * and the team image's scale, to how far the bar has collapsed. The last offset seen is kept in
 * the activity's verticalOffset field, so repeated calls with the same offset do nothing.
 * totalScrollRange is fixed when the listener is built.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.support.design.widget.AppBarLayout;
import android.view.ViewGroup;

import com.ab.util.AbViewUtil;
import com.lansator.sportsapp.core.AppLog;

import com.nineoldandroids.view.ViewHelper;

class TeamTitleOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final ballTeamDetailActivity activity;
    final int totalScrollRange;

    TeamTitleOffsetListener(ballTeamDetailActivity ball_team_detail_activity, int i) {
        this.activity = ball_team_detail_activity;
        this.totalScrollRange = i;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        AppLog.logInfo("aaaa", "verticalOffset:" + this.activity.verticalOffset);
        if (i != this.activity.verticalOffset) {
            this.activity.verticalOffset = i;
            // Fade and shrink the team header as the app bar collapses
            float f = (1.0f - (((float) Math.abs(i)) / ((float) this.totalScrollRange))) * 1.0f;
            int dip2px = AbViewUtil.dip2px(this.activity, 45.0f);
            ViewGroup.LayoutParams layoutParams = this.activity.tvTeamName.getLayoutParams();
            // The name's height shrinks from 45dp toward 0. At f = 0.5 it is half of 45dp in
            // pixels, with the fraction cut off.
            layoutParams.height = (int) (((float) dip2px) * f);
            this.activity.tvTeamName.setLayoutParams(layoutParams);
            ViewHelper.setAlpha(this.activity.tvTeamName, f);
            // The image scale is f/3 + 2/3, going from 1.0 when expanded to about 0.667 when
            // collapsed. At f = 0.5 it is about 0.833.
            ViewHelper.setScaleX(this.activity.itemImage, (f / 3.0f) + 0.6666667f);
            ViewHelper.setScaleY(this.activity.itemImage, (f / 3.0f) + 0.6666667f);
        }
    }
}
