/*
 * Reacts to the app bar's scroll by storing the vertical offset it reports into the fragment's
 * selectedTab field on every change.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import android.support.design.widget.AppBarLayout;

class ExpertPageOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final RealLiveFragment fragment;

    ExpertPageOffsetListener(RealLiveFragment realLiveFragment) {
        this.fragment = realLiveFragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        this.fragment.selectedTab = i;
    }
}
