/*
 * Hosts a two-tab pager of analysis lists, each an AnalysisListFragment: type "1" (临场推介) and type
 * "2" (竞彩攻略). Views are found in onCreateView, but the adapter is built only on lazy load, so the
 * child lists are created when this page is first shown.
 */
package com.lansator.bst.biz.worldCup.analysis;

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
 * Description : 最新分析
 */

public class WorldCupAnalysisFragment extends BaseFragment{
    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Built on the child fragment manager, so the list pages are nested inside this fragment.
        FragmentTabAdapter adapter = new StatelessFragmentAdapter(getChildFragmentManager());
        adapter.addFragment(AnalysisListFragment.newInstance("1"), "临场推介");
        adapter.addFragment(AnalysisListFragment.newInstance("2"), "竞彩攻略");
        viewPager.setAdapter(adapter);
        tabStrip.setViewPager(viewPager);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_world_cup_analysis,container,false);
        tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.tab_strip);
        viewPager = (ViewPager) view.findViewById(R.id.content_vp);

        return view;
    }
}
