/*
 * Builds a tabbed pager whose pages come from a server tab list. onLazyLoad and retry request the
 * tabs through ChatTabsCallback, which calls showTabs on a non-empty reply. showTabs maps each tab
 * id to a page fragment, attaches the adapter to the pager and tab strip, and keeps every page
 * alive. onHiddenChanged pauses or resumes video on the current page when that page is a
 * DkChatFragment.
 */
package com.lansator.bst.biz.message.dk;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.api.message.MessageServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.dk.dkOnline.DkOnlineFragment;
import com.lansator.bst.biz.message.dk.chat.DkChatFragment;
import com.lansator.bst.biz.message.dk.online.DkOnlineFragment2;
import com.lansator.bst.model.message.MessageDkChatTab;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

import java.util.List;

/**
 * <p/>
 * 消息大咖索引界面
 */
public class MessageDkIndexFragment extends BaseFragment implements LoadingStateView.OnRetryListener {

    @BindView(R.id.tab_layout)
    PagerSlidingTabStrip tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Package-private so ChatTabsCallback can show the error state; it wraps only the pager.
     */
    LoadingStateView pageState;

    /**
     * Null until the first tab reply, which is why onHiddenChanged checks it before touching the
     * pages.
     */
    private StatelessFragmentAdapter pagerAdapter;

    private MessageServerApi api;

    private void loadTabs() {
        api.getChatTabs(new ChatTabsCallback(this));
    }

    final void showTabs(List<MessageDkChatTab> list) {
        pageState.showContent();

        // A new adapter is created on every call, so a retry replaces the pages instead of
        // appending to them.
        pagerAdapter = new StatelessFragmentAdapter(getChildFragmentManager());
        for (MessageDkChatTab tab : list) {
            // Ids "1" to "4" each map to one page type, and the group page is built without its
            // own toolbar. Any other id is dropped, so the page count can be smaller than the
            // list: for example, ids 1, 2 and 9 give two pages.
            switch (tab.getId()) {
                case "1":
                    pagerAdapter.addFragment(new DkChatFragment(), tab.getName());
                    break;
                case "2":
                    pagerAdapter.addFragment(MessageDkGroupFragment.newInstance(false), tab.getName());
                    break;
                case "3":
                    pagerAdapter.addFragment(new DkOnlineFragment(), tab.getName());
                    break;
                case "4":
                    pagerAdapter.addFragment(new DkOnlineFragment2(), tab.getName());
                    break;
            }
        }
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setViewPager(viewPager);

        // Keeps every page in memory, for example a limit of three for three tabs, so switching
        // tabs does not recreate pages or restart their loads.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    @Override
    public void onRetry() {
        loadTabs();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        loadTabs();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pageState = new LoadingStateView.Builder(getContext()).build();
        pageState.setRetryListener(this);
        api = new MessageServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dk_tab, container, false);
        // Binding has to come before wrapView, which needs viewPager to be set.
        ButterKnife.bind(this, view);

        pageState.wrapView(viewPager);
        return view;
    }

    //隐藏时暂停视频播放，显示时恢复
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (pagerAdapter != null) {
            Fragment fragment = pagerAdapter.getItem(viewPager.getCurrentItem());
            if (fragment instanceof DkChatFragment) {
                if (hidden) {
                    ((DkChatFragment) fragment).pauseVideo();
                } else {
                    ((DkChatFragment) fragment).resumeVideo();
                }
            }
        }
    }

}
