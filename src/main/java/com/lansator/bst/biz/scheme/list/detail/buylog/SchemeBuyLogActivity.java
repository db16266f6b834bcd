/*
 * Shows two tabs of purchase-log lists for one scheme id in a ViewPager, each tab a
 * SchemeBuyLogFragment with its own type code. The id arrives through the intent built by
 * newIntent, and onCreate reads it to build both fragments. Clicks on the two tab labels reach
 * OnClick, which keeps the labels' selected state in step with the pager page.
 */
package com.lansator.bst.biz.scheme.list.detail.buylog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

public class SchemeBuyLogActivity extends BaseActivity {
    /**
     * newIntent writes the extra under this key and onCreate reads it back, so both must use the
     * same key or the fragments receive a null id.
     */
    private static final String PARAMS_ID = "params_id";

    @BindView(R.id.scheme_detail_tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.ViewPager)
    ViewPager mViewPager;
    @BindView(R.id.all_tv)
    TextView all_tv;
    @BindView(R.id.user_tv)
    TextView user_tv;

    ToolbarHelper toolbarHelper;


    FragmentTabAdapter pagerAdapter;

    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, SchemeBuyLogActivity.class);
        intent.putExtra(PARAMS_ID, id);
        return intent;
    }

    @OnClick({R.id.all_tv, R.id.user_tv})
    public void OnClick(View v) {
        int id = v.getId();
        // all_tv maps to page 0 (type "1") and user_tv to page 1 (type "2"), matching the order in
        // which onCreate adds the fragments. Any other view id is ignored.
        if (id == R.id.all_tv) {
            all_tv.setSelected(true);
            user_tv.setSelected(false);
            mViewPager.setCurrentItem(0, true);
        } else if (id == R.id.user_tv) {
            all_tv.setSelected(false);
            user_tv.setSelected(true);
            mViewPager.setCurrentItem(1, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_scheme_buy_log);
        ButterKnife.bind(this);
        toolbarHelper = new ToolbarHelper(this, mToolBar, true);
        toolbarHelper.setTitle("认购详情");
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        all_tv.setSelected(true);
        user_tv.setSelected(false);
        String id = getIntent().getStringExtra(PARAMS_ID);
        pagerAdapter.addFragment(SchemeBuyLogFragment.newInstance(id, "1"), "返利专区");
        pagerAdapter.addFragment(SchemeBuyLogFragment.newInstance(id, "2"), "爆品攻略");
        mViewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, 2, so both fragments stay alive while the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        mViewPager.addOnPageChangeListener(new TabPageChangeListener(this));
    }
}
