/*
 * Hosts a two-tab pager, with a QuestionLookerFragment tab and an AskExpertFragment tab, plus an
 * entry that opens QuestionActivity for logged-in users. Once the activity is created, it builds
 * the tabs with inflated custom tab views and requests a message count from ApiUrls.qaUserInfoUrl.
 * That request is repeated on tapping the entry, on return from QuestionActivity, and on being
 * shown again more than a minute after the last one. Between onCreateView and onDestroyView it
 * listens on EventBus for QuestionEvbus to switch tabs. On going invisible it stops the shared
 * VideoPlayerCore and posts QuestionAudioStop.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;
import com.lansator.sportsapp.biz.myquestion.QuestionActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.ask.QuestionAudioStop;
import com.lansator.sportsapp.model.evbus.QuestionEvbus;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:邀请约问首页
 */

public class InviteAskFragment extends ExpertBaseFragment {
    /**
     * Request code for QuestionActivity; onActivityResult matches only this code and reloads the
     * count whatever the result code is.
     */
    private static final int REQUEST_ASK_QUESTION = 1;
    @BindView(R.id.invite_ask_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.invite_ask_content_pager)
    ViewPager mContentPager;
    @BindView(R.id.invite_ask_msg_count_tv)
    TextView mMsgCountTv;

    /**
     * Epoch milliseconds of the last count request, written by loadNewAskCount and read by
     * onHiddenChanged to throttle reloads.
     */
    private long lastLoadTime = 0;

    public InviteAskFragment() {
    }

    /**
     * Needs the ButterKnife-bound views; setupWithViewPager creates the tabs from the adapter
     * titles, so setTabCustomViews must come after it.
     */
    private void initTabs() {
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getChildFragmentManager());
        tabAdapter.addFragment(new QuestionLookerFragment(), "首页");
        tabAdapter.addFragment(new AskExpertFragment(), "问名家");
        mContentPager.setAdapter(tabAdapter);
        mTabLayout.setupWithViewPager(mContentPager);
        setTabCustomViews();
    }

    private void loadNewAskCount() {
        // The time is stamped before the request goes out, so the one-minute throttle counts from
        // the request, not from its response.
        lastLoadTime = System.currentTimeMillis();
        String url = ApiUrls.qaUserInfoUrl;
        AppLog.logInfo("aaa", "获取新约问数量");
        // The response is handled by MsgCountResponseListener, which holds this fragment.
        httpUtil.get(url, new MsgCountResponseListener(this));
    }

    private void setTabCustomViews() {
        int count = mTabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            // Inflated with the tab layout as parent but not attached, so layout params fit the
            // TabLayout while setCustomView does the attaching.
            View customView = LayoutInflater.from(getActivity()).inflate(R.layout.item_recommend_tab_customer, mTabLayout, false);
            TextView tabTitleTv = (TextView) customView.findViewById(R.id.recommend_tab_tv);
            tabTitleTv.setText(tab.getText());
            // Only the first tab starts selected, matching the pager's initial page 0.
            customView.setSelected(i == 0);
            tab.setCustomView(customView);
        }
    }

    @OnClick({R.id.invite_ask_my_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.invite_ask_my_tv:
                // When checkLogin returns false, nothing is opened and no count is requested.
                if (!NavigationHelper.checkLogin(getActivity())) {
                    return;
                }
                startActivityForResult(new Intent(getActivity(), QuestionActivity.class), REQUEST_ASK_QUESTION);
                // The count is requested now and again in onActivityResult when QuestionActivity
                // returns.
                loadNewAskCount();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuestionEvent(QuestionEvbus evbus) {
        // Index 0 is the QuestionLookerFragment tab; its static flag makes that fragment reload
        // page 1 on its next resume or show.
        if (evbus.index == 0) {
            QuestionLookerFragment.needsRefresh = true;
        }
        mContentPager.setCurrentItem(evbus.index);
    }

    @Override
    public void loadData() {
        notifyAction();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tabs are built here, after onCreateView has bound the views, and then the first count
        // request is made.
        initTabs();
        loadNewAskCount();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ASK_QUESTION:
                loadNewAskCount();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_invite_ask, container, false);
        ButterKnife.bind(this, contentView);
        // Unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The threshold 1 * 60 * 1000 is 60,000 ms. Shown again 45 s after the last request,
        // nothing is fetched; after 90 s, a new request is sent.
        long spanTime = System.currentTimeMillis() - lastLoadTime;
        if (!hidden && spanTime > 1 * 60 * 1000) {
            loadNewAskCount();
        }
    }

    @Override
    public boolean isAllowed() {
        return false;
    }

    @Override
    public void markInvisible() {
        super.markInvisible();
        // Stops the shared player, and the posted QuestionAudioStop makes QuestionLookerFragment
        // rebind its rows.
        VideoPlayerCore.getInstance().stop();
        EventBus.getDefault().post(new QuestionAudioStop(true));
    }
}
