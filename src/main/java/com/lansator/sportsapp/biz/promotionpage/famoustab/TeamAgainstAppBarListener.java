/*
 * Records the app bar's vertical offset in the activity's praiseStatus field on every change.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab;

import android.support.design.widget.AppBarLayout;

class TeamAgainstAppBarListener implements AppBarLayout.OnOffsetChangedListener {

    final TeamAgainstActivity activity;

    TeamAgainstAppBarListener(TeamAgainstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The value is 0 when fully expanded and becomes more negative as the bar collapses.
        activity.praiseStatus = i;
    }
}
