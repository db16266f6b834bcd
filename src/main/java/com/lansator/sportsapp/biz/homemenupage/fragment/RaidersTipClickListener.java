/*
 * On click, shows a rules popup anchored to the RecommendClubActivity toolbar, with its message
 * text fixed in the code below.
 */
package com.lansator.sportsapp.biz.homemenupage.fragment;

import android.view.View;

import com.lansator.sportsapp.core.PopupUtil;

class RaidersTipClickListener implements View.OnClickListener {
    final RecommendClubActivity activity;

    RaidersTipClickListener(RecommendClubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PopupUtil.showRulesPopup(activity, activity.mToolBar, "理财达人取自上一周的理财数据，逢周一更新");
    }
}
