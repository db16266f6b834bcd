/*
 * Controls pull-to-refresh on MyquestionActivity by handing the reload to the page currently shown
 * in the question pager.
 */
package com.lansator.sportsapp.biz.myquestion;

import android.view.View;

import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class MyquestionRefreshHandler implements PtrHandler {
    final com.lansator.sportsapp.biz.myquestion.MyquestionActivity activity;
    MyquestionRefreshHandler(com.lansator.sportsapp.biz.myquestion.MyquestionActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // tabPosition holds the app bar offset, so a pull is allowed only when the bar is fully
        // expanded (offset 0) and initViews returns true. When the offset is negative, initViews
        // is not called at all.
        return activity.tabPosition>=0&&activity.initViews();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Only a current page that is an ExpertBaseFragment reloads, through loadData. With no
        // adapter, or with another fragment type, nothing is loaded.
        if (activity.pagerAdapter != null && activity.pagerAdapter.getFragments().get(activity.question_content_pager.getCurrentItem()) instanceof ExpertBaseFragment) {
            ((ExpertBaseFragment) activity.pagerAdapter.getFragments().get(activity.question_content_pager.getCurrentItem())).loadData();
        }
    }
}
