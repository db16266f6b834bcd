/*
 * Sets up a toolbar titled 我的奖励 and a two-page ViewPager, coupons first and gifts second, joined
 * to a fixed TabLayout.
 */
package com.lansator.bst.biz.product.golden.prize;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.product.golden.prize.coupon.CouponFragment;
import com.lansator.bst.biz.product.golden.prize.gift.GiftListFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

/**
 * The golden-top rewards (金顶服务 "奖励"): the coupons to exchange and the gifts, one tab each.
 */
public class GoldenTopPrizeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_cash_coupon);
        Toolbar toolbar = findViewById(R.id.cash_coupon_tool_bar);
        new ToolbarHelper(this, toolbar, true).setTitle("我的奖励");

        FragmentTabAdapter pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new CouponFragment(), "优惠券");
        pagerAdapter.addFragment(new GiftListFragment(), "礼品");
        ViewPager viewPager = findViewById(R.id.ViewPager);
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count (2), so both fragments stay alive when the user switches
        // tabs instead of being rebuilt.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // MODE_FIXED spreads the two tabs evenly across the width instead of making them scroll.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // This is called after setAdapter, so the tabs are built from the pages the adapter
        // already holds.
        tabLayout.setupWithViewPager(viewPager);
    }
}
