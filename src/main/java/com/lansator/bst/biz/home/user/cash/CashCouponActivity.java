/*
 * Shows the cash coupon screen as two tabs, each a UseCashFragment created with a different flag.
 * onCreate looks up the tab layout, pager and toolbar first; setupViews then uses them to set the
 * title, fill a FragmentTabAdapter and link the tabs to the pager, so it must run after those
 * lookups.
 */
package com.lansator.bst.biz.home.user.cash;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

public class CashCouponActivity extends BaseActivity{

    /**
     * Tab labels in adapter order: index 0 goes with the fragment created with true, index 1 with
     * the one created with false.
     */
    String[] tabTitles= new String[]{ "可使用", "已失效"};
    TabLayout tabLayout;
    ViewPager viewPager;
    FragmentTabAdapter pagerAdapter;
    Toolbar toolbar;
    ToolbarHelper toolbarHelper;

    private void setupViews(){
        toolbarHelper = new ToolbarHelper(this,toolbar,true);
        toolbarHelper.setTitle("我的现金卷");

        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());

        pagerAdapter.addFragment(UseCashFragment.newInstance(true),tabTitles[0]);
        pagerAdapter.addFragment(UseCashFragment.newInstance(false),tabTitles[1]);

        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count (two), so both pages stay alive while the other is
        // shown.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        // Fixed mode shows all tabs at once without scrolling the tab bar.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_cash_coupon);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.ViewPager);
        toolbar = findViewById(R.id.cash_coupon_tool_bar);
       setupViews();
    }
}
