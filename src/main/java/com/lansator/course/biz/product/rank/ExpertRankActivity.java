/*
 * Hosts the expert ranking screen. After binding the toolbar, tab strip and pager, it fills the
 * pager with a following page and two ExpertRankKindFragment lists. It then links the tab strip to
 * the pager so that taps on the tabs and swipes on the pager stay in step.
 */
package com.lansator.course.biz.product.rank;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.course.R;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.biz.product.rank.attention.AttentionFragment;
import com.lansator.course.biz.product.rank.list.ExpertRankKindFragment;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.course.widget.adapter.TabPagerAdapter;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

public class ExpertRankActivity extends BaseActivity{
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.tap_strip)
    PagerSlidingTabStrip mTapStrip;
    @BindView(R.id.content_vp)
    ViewPager mContentVp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_rank);
        ButterKnife.bind(this);
        initTabs();
    }
    private void initTabs() {
        new ToolbarHelper(this, mToolBar, true).setTitle("专家排行榜");
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // The tabs appear in the order of the addFragment calls: 关注, then kind "1" as 亚盘, then
        // kind "2" as 竞彩.
        pagerAdapter.addFragment(new AttentionFragment(), "关注");
        pagerAdapter.addFragment(ExpertRankKindFragment.newInstance("1"), "亚盘");
        pagerAdapter.addFragment(ExpertRankKindFragment.newInstance("2"), "竞彩");
        mContentVp.setAdapter(pagerAdapter);
        // The limit equals the page count (3), so no page is destroyed when the user swipes away,
        // and each page keeps its loaded data.
        mContentVp.setOffscreenPageLimit(pagerAdapter.getCount());
        // This must run after setAdapter so that the strip can read the page titles from the
        // adapter.
        mTapStrip.setViewPager(mContentVp);
    }
}
