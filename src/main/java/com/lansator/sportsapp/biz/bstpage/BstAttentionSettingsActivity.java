/*
 * Builds a settings screen with three sliding tabs, each backed by its own BstReferralSetFragment
 * told apart by a number from 1 to 3. onCreate sets the layout, styles the tab strip and the left
 * "完成" button, then empties the shared AppState.bstReferalDatas before creating the fragments and
 * handing titles and fragments to the tab view. onResume and onPause report page start and end to
 * Umeng analytics under TAG.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ab.view.sliding.AbSlidingTabView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.fragment.bstpage.BstReferralSetFragment;
import com.lansator.sportsapp.core.AppState;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注设置：短信接收设置，推介发布提醒，浏览扣费提醒
 */
public class BstAttentionSettingsActivity extends AbstractActivity {
    private static final String TAG = "BstAttentionSettingsActivity";
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> tabFragments = new ArrayList<>();
    private AbSlidingTabView pageTabView;
    private BstReferralSetFragment settingsFragment;
    private BstReferralSetFragment pushFragment;
    private BstReferralSetFragment browseFragment;

    private void initTabView() {
        setTitle(R.string.bst_txjs);
        //完成按钮
        setLeftTextAndListener("完成", R.color.transparent, new BstAttentionSettingsCloseListener(this));
        pageTabView = (AbSlidingTabView) findViewById(R.id.mTopTabView);
        pageTabView.setTabTextColor(Color.BLACK);
        pageTabView.setTabSelectColor(Color.WHITE);
        pageTabView.setTabBackgroundResource(R.color.gray_score_bg);
        pageTabView.setTabLayoutBackgroundResource(R.color.white_timeselect);
    }

    //tab页数据
    private void initTabData() {
        // Clears the shared referral data held in AppState before any tab fragment is created, so
        // these tabs do not start from values left by an earlier use.
        AppState.bstReferalDatas = null;
        tabTitles.add("短信接收设置");
        tabTitles.add("推介发布提醒");
        tabTitles.add("浏览扣费提醒");

        //tab标签页的内容
        settingsFragment = new BstReferralSetFragment();
        // The numbers 1, 2 and 3 follow the tab order of the titles above, so title and fragment
        // number stay paired by position.
        settingsFragment.setFragmentNum(1);
        pushFragment = new BstReferralSetFragment();
        pushFragment.setFragmentNum(2);
        browseFragment = new BstReferralSetFragment();
        browseFragment.setFragmentNum(3);

        tabFragments.add(settingsFragment);
        tabFragments.add(pushFragment);
        tabFragments.add(browseFragment);
        // Titles and fragments are matched by index, so both lists must keep the same length and
        // order.
        pageTabView.addItemViews(tabTitles, tabFragments);
        // With three pages and a limit of three, every page stays in memory while swiping instead
        // of being rebuilt.
        pageTabView.getViewPager().setOffscreenPageLimit(tabFragments.size());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_tabbase);
        // initTabView must run first because it assigns pageTabView, which initTabData uses; the
        // reverse order would fail with a null pointer.
        initTabView();
        initTabData();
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
