/*
 * Hosts two tabs in a ViewPager, each showing a list fragment created for one tab type. The
 * toolbar is set up first. Then a stateless adapter receives a TYPE_FIRST fragment and a
 * TYPE_SECOND fragment in that order, and the tab strip is tied to the pager.
 */
package com.lansator.bst.biz.homepage.vipWorld;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

public class VipWorldActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.tab_strip)
    PagerSlidingTabStrip mTabStrip;
    @BindView(R.id.content_vp)
    ViewPager mContentVp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_world);
        ButterKnife.bind(this);
        new ToolbarHelper(this, mToolBar, true);
        FragmentTabAdapter fragmentTabAdapter = new StatelessFragmentAdapter(getSupportFragmentManager());
        // Both tab titles switch wording when AppState.isSensitiveData is true. The tab order and
        // the fragment types stay the same either way.
        String tab1Title = AppState.isSensitiveData() ? "临场方案" : "临场推介";
        String tab2Title = AppState.isSensitiveData() ? "竞彩方案" : "竞彩攻略";
        fragmentTabAdapter.addFragment(VipWorldFragment.newInstance(VipWorldContract.TYPE_FIRST), tab1Title);
        fragmentTabAdapter.addFragment(VipWorldFragment.newInstance(VipWorldContract.TYPE_SECOND), tab2Title);
        mContentVp.setAdapter(fragmentTabAdapter);
        // The strip is attached after the pager already has its adapter, so it reads both tab
        // titles from it.
        mTabStrip.setViewPager(mContentVp);
    }
}
