/*
 * Builds a four-tab pager of match pages (not started, in progress, ended, referral) when the
 * lazy-load hook fires, not when the view is created. The in-progress page gets a
 * TabSelectListener so it can ask once to jump to its own tab, guarded by pendingTabSwitch. Page
 * changes go to a TabPageChangeListener, and an optional TabChangeListener is told of position 0
 * after the build. Balance queries are forwarded to the in-progress page.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ab.util.AbViewUtil;
import com.ab.view.viewpager.CustomViewPager;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.BalanceInfo;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

import com.umeng.analytics.MobclickAgent;

/**
 * 描述：实时
 */
public class RealTimeTabFragment extends BaseFragment implements BalanceInfo {
    private static final String TAG = "RealTimeTabFM";
    private MatchScheduleFragment notStartedFragment;
    private RunningLeagueScoreFragment inProgressFragment;
    private EndedLeagueFragment endedFragment;
    private ReferralFragment referralFragment;
    CustomViewPager viewPager;
    private TabLayout tabLayout;
    private View rootView;
     /**
      * Must be set before initTabs runs to receive the initial call with position 0.
      */
     TabChangeListener tabChangeListener;
    /**
     * Set to true by each initTabs. TabSelectListener clears it after its one switch, so only the
     * first request per build changes the page.
     */
    public boolean pendingTabSwitch = true;

    public void setTabChangeListener(TabChangeListener tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }

    public interface TabChangeListener{
        void onTabChanged(int position);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_hint, container, false);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tablayout);
        viewPager = (CustomViewPager) rootView.findViewById(R.id.viewpage);
        return rootView;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        initTabs();
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    private void initTabs() {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager());
        pendingTabSwitch = true;
        inProgressFragment = new RunningLeagueScoreFragment();
        inProgressFragment.setExpertProductClickListener(new TabSelectListener(this));
        notStartedFragment = new MatchScheduleFragment();
        endedFragment = new EndedLeagueFragment();
        referralFragment = new ReferralFragment();
        // The order of addFragment fixes the positions: 0 not started, 1 in progress, 2 ended, 3
        // referral. TabSelectListener relies on position 1.
        adapter.addFragment(notStartedFragment, "未开赛");
        adapter.addFragment(inProgressFragment, "进行中");
        adapter.addFragment(endedFragment, "已完场");
        adapter.addFragment(referralFragment, "推介");
        viewPager.setAdapter(adapter);
        // Keeps up to 4 pages on each side of the current one. With 4 pages the farthest is 3
        // away, so none is destroyed while swiping.
        viewPager.setOffscreenPageLimit(4);
        AbViewUtil.measureView(tabLayout);

        // The tab strip is measured before setup. If it fits within the screen width the tabs are
        // fixed and share that width; otherwise they scroll.
        if (tabLayout.getMeasuredWidth() < MyApplication.screenWidth) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        // Called after setAdapter so the tab titles come from the adapter's titles.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        if(null!= tabChangeListener)tabChangeListener.onTabChanged(0);
    }

    @Override
    public String getAvailableBalance() {
        // Returns an empty string until initTabs has created the in-progress page.
        return inProgressFragment != null ? inProgressFragment.getAvailableBalance() : "";
    }

    @Override
    public String getFrozenBalance() {
        return inProgressFragment != null ? inProgressFragment.getFrozenBalance() : "";
    }

}
