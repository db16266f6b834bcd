/*
 * Builds a three-tab pager with football and basketball analysis lists, created with sport codes
 * "1" and "2", and the experts list, while the tab strip shows the titles. Setup runs in
 * onLazyLoad, after onCreateView has found the strip and pager.
 */
package com.lansator.homepage.recommend;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

/**
 * 首页-专家-推荐 所对应的视图
 */
public class RecommendTabsFragment extends BaseFragment  {
    private PagerSlidingTabStrip tabStrip;
    private ViewPager contentPager;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        FragmentTabAdapter adapter = new StatelessFragmentAdapter(getChildFragmentManager());
        adapter.addFragment(AnalysisListFragment.newInstance("1"), "足球");
        adapter.addFragment(AnalysisListFragment.newInstance("2"), "篮球");
        adapter.addFragment(new MeetingExpertsFragment(), "专家");
        // A limit equal to the page count keeps every page within the offscreen range, so all
        // three children stay attached while the user switches tabs.
        contentPager.setOffscreenPageLimit(adapter.getCount());
        contentPager.setAdapter(adapter);
        // Bound after setAdapter so the strip attaches to a pager that already has its pages.
        tabStrip.setViewPager(contentPager);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_recommend_tab, container, false);
        tabStrip = view.findViewById(R.id.tab_strip);
        contentPager = view.findViewById(R.id.content_vp);
        return view;
    }
}
