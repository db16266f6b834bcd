/*
 * Records the app bar's latest vertical offset in MyquestionActivity.tabPosition. AppBarLayout
 * reports 0 when fully expanded and negative values as it collapses, and MyquestionRefreshHandler
 * reads this value.
 */
package com.lansator.sportsapp.biz.myquestion;

import android.support.design.widget.AppBarLayout;

class MyquestionOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final com.lansator.sportsapp.biz.myquestion.MyquestionActivity activity;
    MyquestionOffsetListener(com.lansator.sportsapp.biz.myquestion.MyquestionActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        activity.tabPosition=i;
    }
}
