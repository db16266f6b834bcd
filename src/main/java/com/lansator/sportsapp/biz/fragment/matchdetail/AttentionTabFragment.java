/*
 * Hosts a two-page tab view. When the base class reports the tabs are ready, it names the view
 * pager, pairs a match page and an odds page with their titles, styles the tab strip and rebuilds
 * the tabs. Umeng page timing starts on resume and ends on pause under one tag.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.BaseTabFragment;

import com.umeng.analytics.MobclickAgent;

/**
 * 描述：关注Tab标签页
 */
@Deprecated
public class AttentionTabFragment extends BaseTabFragment {

    private static final String TAG2 = "AttentionTabFM";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 初始化tab头标和tab页
     */
    @Override
    public void onTabsReady() {
        setTabViewId(R.id.attention_tab_viewpager);
        // Titles and fragments are appended in the same order, so index 0 pairs 赛事 with the match
        // page and index 1 pairs 回报率 with the odds page. updateTabs runs only after both lists and
        // the styling are set.
        titles.add("赛事");
        titles.add("回报率");
        fragments.add(new AttentionMatchFragment());
        fragments.add(new OddsAttentionFragment());
        tabView.setTabTextColor(Color.BLACK);
        tabView.setTabSelectColor(getActivity().getResources().getColor(R.color.orange));
        tabView.setTabBackgroundResource(R.color.transparent);
        tabView.setTabLayoutBackgroundResource(R.color.white_timeselect);
        updateTabs();

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG2);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG2);
    }
}
