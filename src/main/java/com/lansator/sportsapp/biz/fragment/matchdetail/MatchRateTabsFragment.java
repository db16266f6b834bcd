/*
 * Hosts three MatchRateFragment pages, for the play types ep, an and ou, in a ViewPager linked to
 * a TabLayout. The match comes from the host activity, which must be a MatchDetailActivity.
 * setupTabs builds new pages and a new adapter each time the view is created.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.matchpage.MatchDetailActivity;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

/**
 * 包含欧赔,亚盘,大小球的TabLayout的Fragment
 */

public class MatchRateTabsFragment extends BaseFragment {

    private View rootView;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    private MatchScoresItem matchItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_hint, container, false);

        setupTabs();
        return rootView;
    }

    private void setupTabs() {
        MatchDetailActivity activity = (MatchDetailActivity) getActivity();
        // The cast fails outside MatchDetailActivity; initViews supplies the match shared by all
        // three pages.
        matchItem = activity.initViews();

        tabLayout = (TabLayout) rootView.findViewById(R.id.tablayout);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpage);

        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager());

        // Each page gets its own play type, which decides its request and its header title.
        MatchRateFragment fragment1 = MatchRateFragment.newInstance(matchItem, "ep");//欧赔
        MatchRateFragment fragment2 = MatchRateFragment.newInstance(matchItem, "an");//亚盘
        MatchRateFragment fragment3 = MatchRateFragment.newInstance(matchItem, "ou");//大小球

        adapter.addFragment(fragment1, "欧赔");
        adapter.addFragment(fragment2, "亚盘");
        adapter.addFragment(fragment3, "大小球");

        viewPager.setAdapter(adapter);
        // Three pages with a limit of 3 keeps all of them alive while switching tabs.
        viewPager.setOffscreenPageLimit(3);

        tabLayout.setupWithViewPager(viewPager);

    }
}
