/*
 * Hosts a toolbar and a tabbed pager with two reward pages. Each page is a UserRewardDayFragment
 * built for TYPE_DAY or TYPE_WEEK, so one fragment class serves both periods. The pager gets its
 * adapter before the tab strip is attached, so the strip finds the two titled pages when it builds
 * its tabs.
 */
package com.lansator.bst.biz.user.award;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

public class UserRewardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_reward);

        Toolbar toolBar = findViewById(R.id.tool_bar);
        PagerSlidingTabStrip tabLayout = findViewById(R.id.tab_layout);
        ViewPager vpContent = findViewById(R.id.content_vp);
        ToolbarHelper helper = new ToolbarHelper(this, toolBar, true);
        helper.setTitle("奖励中心");

        // Tab order follows the order of the addFragment calls: daily first, weekly second.
        FragmentTabAdapter adapter = new StatelessFragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(UserRewardDayFragment.newInstance(UserRewardDayFragment.TYPE_DAY), "每日奖励");
        adapter.addFragment(UserRewardDayFragment.newInstance(UserRewardDayFragment.TYPE_WEEK), "每周奖励");
        vpContent.setAdapter(adapter);
        tabLayout.setViewPager(vpContent);

        NavigationHelper.init(this);
    }
}
