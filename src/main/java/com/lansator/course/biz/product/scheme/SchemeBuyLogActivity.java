/*
 * Shows two purchase-log pages in a ViewPager under a titled toolbar, with two text tabs above the
 * pager. onCreate binds the views and builds one SchemeBuyLogFragment per page. It keeps the tabs'
 * selected state in step with the pager in both directions: a swipe selects the matching tab
 * through the page-change listener, and a tab click moves the pager, which fires that same
 * listener.
 */
package com.lansator.course.biz.product.scheme;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.course.R;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.widget.adapter.TabPagerAdapter;
import com.lansator.sportsapp.util.ToolbarHelper;

public class SchemeBuyLogActivity extends BaseActivity {
    @BindView(R.id.scheme_detail_tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.user_tv)
    TextView user_tv;
    @BindView(R.id.all_tv)
    TextView all_tv;
    @BindView(R.id.ViewPager)
    ViewPager mViewPager;
    TabPagerAdapter pagerAdapter;
    ToolbarHelper toolbarHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_scheme_buy_log);
        // Binding must follow setContentView because the annotated ids are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        toolbarHelper = new ToolbarHelper(this, mToolBar, true);
        toolbarHelper.setTitle("认购详情");
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // The initial tab state matches page 0, which the pager shows first.
        all_tv.setSelected(true);
        user_tv.setSelected(false);
        pagerAdapter.addFragment(SchemeBuyLogFragment.newInstance("1", "1"), "返利专区");
        pagerAdapter.addFragment(SchemeBuyLogFragment.newInstance("1", "2"), "爆品攻略");
        mViewPager.setAdapter(pagerAdapter);
        // The limit equals the page count (2), so both fragments stay created while the user
        // switches between them.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                all_tv.setSelected(position == 0);
                user_tv.setSelected(position == 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.all_tv, R.id.user_tv})
    public void OnClick(View v) {
        // all_tv maps to page 0 and user_tv to page 1. This mapping and the one in onPageSelected
        // must follow the addFragment order above.
        switch (v.getId()) {
            case R.id.all_tv:
                all_tv.setSelected(true);
                user_tv.setSelected(false);
                mViewPager.setCurrentItem(0, true);
                break;
            case R.id.user_tv:
                all_tv.setSelected(false);
                user_tv.setSelected(true);
                mViewPager.setCurrentItem(1, true);
                break;
        }
    }
}
