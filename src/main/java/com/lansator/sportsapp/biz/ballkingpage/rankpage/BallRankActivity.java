/*
 * Shows the ball-king leaderboards as five swipeable tabs. onCreate inflates the layout, binds the
 * views with ButterKnife, and creates the title list and the StatelessFragmentAdapter; initTabs
 * then fills both. The first two pages are WeekMonthRankFragment for week and month, and the other
 * three are BKRecommendFragment with indices 0, 1 and 2. RankPageChangeListener also reads
 * tabTitles to name the statistics event for the selected page.
 */
package com.lansator.sportsapp.biz.ballkingpage.rankpage;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.ballkingpage.rankpage.fragment.BKRecommendFragment;
import com.lansator.sportsapp.biz.ballkingpage.rankpage.fragment.WeekMonthRankFragment;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

import java.util.ArrayList;

public class BallRankActivity extends AbstractActivity {

    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.mTabStrip)
    PagerSlidingTabStrip mTabStrip;

    /**
     * Titles are kept in page order, so index i names page i. This order must match the
     * addFragment calls.
     */
    ArrayList<String> tabTitles;
    StatelessFragmentAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ballrank);
        ButterKnife.bind(this);
        setTitle("球王排行榜");

        tabTitles = new ArrayList<String>();
        pagerAdapter = new StatelessFragmentAdapter(getSupportFragmentManager());

        // initTabs needs both fields created and viewpage and mTabStrip already bound.
        initTabs();
    }

    private void initTabs() {
        tabTitles.add("周榜");
        tabTitles.add("月榜");
        tabTitles.add("连红榜");
        tabTitles.add("收益榜");
        tabTitles.add("净胜榜");

        // Each page's title is taken from tabTitles by the same index as its position.
        pagerAdapter.addFragment(WeekMonthRankFragment.newInstance(WeekMonthRankFragment.TYPE_WEEK), tabTitles.get(0));
        pagerAdapter.addFragment(WeekMonthRankFragment.newInstance(WeekMonthRankFragment.TYPE_MONTH), tabTitles.get(1));
        pagerAdapter.addFragment(BKRecommendFragment.newInstance(0, false), tabTitles.get(2));
        pagerAdapter.addFragment(BKRecommendFragment.newInstance(1, false), tabTitles.get(3));
        pagerAdapter.addFragment(BKRecommendFragment.newInstance(2, false), tabTitles.get(4));
        viewpage.setAdapter(pagerAdapter);
        // The limit equals the tab count (5), so all five pages stay alive once created instead of
        // being rebuilt on swipes.
        viewpage.setOffscreenPageLimit(tabTitles.size());
        // The strip is attached after setAdapter so it sees the five pages and their titles.
        mTabStrip.setViewPager(viewpage);
        viewpage.addOnPageChangeListener(new RankPageChangeListener(this));
    }
}
