/*
 * Hosts three follow-list tabs (`AttentionFM` typed 4, `LiveAttentionListFM`, `CattleManListFM`)
 * in a ViewPager linked to a TabLayout with custom tab views. The starting tab comes from the
 * `tag` extra as a 1-based number. When a child screen returns `RESULT_REFRESH` for
 * `REQUEST_CODE_ADD`, the list on the visible page is reloaded, except on the first page. Page
 * start and end, plus pause and resume, are reported to `MobclickAgent` analytics.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ReferralSquareAdapter2;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.fragment.bstpage.attention.AttentionFM;
import com.lansator.sportsapp.biz.fragment.bstpage.attention.CattleManListFM;
import com.lansator.sportsapp.biz.fragment.bstpage.attention.ExpertAttentionListFM;
import com.lansator.sportsapp.biz.fragment.bstpage.attention.LiveAttentionListFM;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

public class AddAttentionActivity extends AbstractActivity {

    private static final String TAG = "AddAttentionActivity";
    /**
     * 名家推介
     */
    public static final int TAB_ONE = 1;
    /**
     * 视频推介
     */
    public static final int TAB_TWO = 2;
    /**
     * 球王达人
     */
    public static final int TAB_THREE = 3;

    /**
     * Request and result codes shared with child screens; `CloseClickListener` sets
     * `RESULT_REFRESH` when it finishes its activity.
     */
    public static final int REQUEST_CODE_ADD = 119;
    public static final int RESULT_REFRESH = 911;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ReferralSquareAdapter2 pagerAdapter;

    private AttentionFM famousFragment;
    private LiveAttentionListFM videoFragment;
    private ExpertAttentionListFM otherFragment;
    private CattleManListFM expertFragment;

    /**
     * 1-based tab number; the ViewPager index is this minus one.
     */
    private int initialTab;
    private void setupTitle(){
        setTitle(R.string.bst_tjgz);
    }
    private void setupTabs() {
        // A missing extra defaults to 3, so the third page (index 2, 球王达人) opens first.
        initialTab = getIntent().getIntExtra("tag", 3);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewpage);

        tabLayout.setSelectedTabIndicatorHeight(0);

        FragmentTabAdapter fragAdapter = new FragmentTabAdapter(getSupportFragmentManager());

        famousFragment = new AttentionFM();
        famousFragment.setType(4);
        videoFragment = new LiveAttentionListFM();
        fragAdapter.addFragment(famousFragment, "名家推介");
        fragAdapter.addFragment(videoFragment, "视频推介");
        // Constructed but never handed to the adapter, so the pager holds exactly three pages in
        // the order famous, video, expert.
        otherFragment = new ExpertAttentionListFM();
        expertFragment = new CattleManListFM();
        fragAdapter.addFragment(expertFragment, "球王达人");

        viewPager.setAdapter(fragAdapter);
        // Tabs are rebuilt from the adapter's titles here, so `customizeTabs` must run after this
        // call or it would find no tabs.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.setCurrentItem(initialTab - 1);
        customizeTabs();
        // A limit of 4 is above the page count of 3, so no page is destroyed while swiping.
        viewPager.setOffscreenPageLimit(4);
    }


    /**
     * Replaces each tab's default view with an inflated layout showing the same title. Only the
     * tab matching `initialTab` starts selected; with the default 3, only index 2 does.
     */
    private void customizeTabs() {
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View tabView = LayoutInflater.from(this).inflate(R.layout.item_recommend_tab_customer, tabLayout,
                    false);
            TextView titleTv = (TextView) tabView.findViewById(R.id.recommend_tab_tv);
            titleTv.setText(tab.getText());
            tabView.setSelected(initialTab - 1 == i);
            tab.setCustomView(tabView);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, so unrelated results are ignored.
        if (requestCode == AddAttentionActivity.REQUEST_CODE_ADD && resultCode == AddAttentionActivity.RESULT_REFRESH) {
            // Page index 1 is the video list. Every index other than 0 and 1 falls through to the
            // expert list, which is the page at index 2.
            if(viewPager.getCurrentItem() == 1&&videoFragment!=null) {
                videoFragment.getPullView().onFirstRefersh();
            }
            else if(viewPager.getCurrentItem() == 0&&famousFragment!=null) {
                // the famous tab is not reloaded here
            }
            else if(expertFragment!=null){
                expertFragment.getPullView().onFirstRefersh();
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hint);
        setupTitle();
        setupTabs();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }
}
