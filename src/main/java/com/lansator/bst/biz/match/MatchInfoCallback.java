/*
 * Connects the fragment's TitleListener to the hosting activity's toolbar. Each title the fragment
 * reports is applied through the ToolbarHelper given at construction.
 */
package com.lansator.bst.biz.match;

import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 父容器回调更新标题
 */
class MatchInfoCallback implements MatchInfoFragment.TitleListener {
    final MatchInfoActivity activity;
    final ToolbarHelper helper;

    MatchInfoCallback(MatchInfoActivity activity, ToolbarHelper helper) {
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public void onTitleChanged(String title) {
        helper.setTitle(title);
    }
}
