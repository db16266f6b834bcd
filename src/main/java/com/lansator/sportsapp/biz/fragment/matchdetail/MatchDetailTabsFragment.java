/*
 * Hosts three tabs for a match (events, statistics and lineup) in a ViewPager linked to a
 * TabLayout. onCreate takes the match from the host activity, which must be a MatchDetailActivity,
 * and builds the events page once. setupTabs runs on each view creation and builds a new adapter
 * holding that page plus two newly made pages.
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
 * 事件，统计，阵容tab
 */

public class MatchDetailTabsFragment extends BaseFragment {

    private View rootView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private MatchScoresItem matchItem;

    private MatchEventsFragment eventsFragment;//事件页

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast fails if the fragment sits in any other activity; initViews supplies the match
        // item shared by all three pages.
        MatchDetailActivity activity = (MatchDetailActivity) getActivity();
        matchItem = activity.initViews();

        eventsFragment = MatchEventsFragment.newInstance(matchItem);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", matchItem);
        eventsFragment.setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_hint, container, false);

        setupTabs();
        return rootView;
    }

    private void setupTabs() {
        tabLayout = (TabLayout) rootView.findViewById(R.id.tablayout);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpage);

        // Uses the child fragment manager because the pages are nested inside this fragment.
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager());

        adapter.addFragment(eventsFragment, "事件");
        adapter.addFragment(MatchEventFragment2.newInstance(matchItem), "统计");
        adapter.addFragment(MatchEventFragment.newInstance(matchItem), "阵容");

        viewPager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page alive while switching tabs.
        viewPager.setOffscreenPageLimit(3);

        // TabLayout takes its tabs from the pager's adapter.
        tabLayout.setupWithViewPager(viewPager);
    }
}
