/*
 * Screen with three swipeable tabs, each an AnalysisListFragment created with a different first
 * argument, under a toolbar titled "星级推荐".
 */
package com.lansator.bst.biz.homepage.starRecommend;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.product.free.AnalysisListFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

public class StarRecommendActivity extends BaseActivity {
    Toolbar toolbar;
    PagerSlidingTabStrip tabStrip;
    ViewPager viewPager;

    /**
     * Requires toolbar, tabStrip and viewPager, so it may only run after onCreate has looked them
     * up.
     */
    private void setupPages() {
        new ToolbarHelper(this, toolbar, true).setTitle("星级推荐");
        FragmentTabAdapter adapter = new StatelessFragmentAdapter(getSupportFragmentManager());

        // The first argument differs for each tab ("1", "2", "4") and the second is "1" for all
        // three.
        AnalysisListFragment fragment = AnalysisListFragment.newInstance2("1", "1");
        adapter.addFragment(fragment, "临场推介");

        AnalysisListFragment oneFragment = AnalysisListFragment.newInstance2("2", "1");
        adapter.addFragment(oneFragment, "竞彩攻略");

        AnalysisListFragment basketFragment = AnalysisListFragment.newInstance2("4", "1");
        adapter.addFragment(basketFragment, "篮球推介");

        viewPager.setAdapter(adapter);
        // The limit equals the page count (3), so every tab stays alive off screen.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        // The strip is bound after the adapter is set, so it reads its tab titles from the
        // adapter.
        tabStrip.setViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_rank);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tap_strip);
        viewPager = (ViewPager) findViewById(R.id.content_vp);
        setupPages();
    }
}
