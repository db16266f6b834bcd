/*
 * Hosts the main screen's bottom tab bar and swaps the child page shown in main_fl whenever a tab
 * is accepted. onCreate builds the FragmentSwitcher and onCreateView finds the tab layout.
 * onViewCreated reads the stored IsShowData, adds the tabs, subscribes to EventBus and picks the
 * first tab: a saved index, else the configured default channel, else 0, then any pending
 * linkedTab. Each selection passes through onTabSelected, which refuses repeats and switched-off
 * tabs, replaces the page and reports the switch. EventBus events refresh tab visibility and
 * badges, and re-register BottomTabListener so EventRouter page switches reach the bar.
 */
package com.lansator.home.tab;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.home.widget.HomeBottomTabHolder;
import com.lansator.bst.biz.home.widget.HomeBottomTabLayout;
import com.lansator.bst.biz.home.widget.HomeTab;
import com.lansator.bst.common.StatisticHelper;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.message.MsgCountUpdateEvent;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.helper.HomeTabHolder;
import com.lansator.sportsapp.biz.score.FragmentSwitcher;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.model.IsShowData;
import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.model.evbus.HomeTabSwitchEvent;
import com.lansator.sportsapp.service.EventRouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BottomTabFragment extends BaseFragment implements HomeBottomTabLayout.OnTabSelectedListener {

    private static final String TAB_INDEX_KEY = "tab_index";
    HomeBottomTabLayout tabLayout;
    private FragmentSwitcher pageSwitcher;
    /**
     * Last accepted tab index, -1 until one is accepted; it is also what onSaveInstanceState
     * stores.
     */
    private int currentTab = -1;
    private IsShowData showConfig;
    /**
     * A tab asked for before this page has its view (Home's link on a cold start), selected once it has.
     */
    private int linkedTab = -1;

    /**
     * Publishes a switch. Statistics use channel id = position + 1 followed by "0000", so position
     * 2 logs event "30000"; position 0 (channel 1) logs nothing.
     */
    private void reportTabSwitch(int position, HomeTab homeTab) {
        HomeTabHolder.getInstance().setTabIndex(position);
        // 通知
        EventBus.getDefault().post(new HomeTabSwitchEvent(position));
        int channelId = position + 1;
        if (channelId != 1) {
            String eventId = channelId + "0000";
            String label = "切换tab-" + homeTab;
            StatisticsManager.logEvent(getActivity(), eventId, label);
        }

        // A second statistic is sent only for tabs with a positive order index.
        if (homeTab.getOrderIndex() > 0) {
            StatisticHelper.sendStatistic(getContext(), String.valueOf(homeTab.getOrderIndex()));
        }
    }

    /**
     * The first argument is the tab's index, not its slot order. Visibility, badges and
     * onTabSelected all refer to these same numbers (message 4, group chat 9).
     */
    private void initTabs() {
        tabLayout.addTab(0, HomeBottomTabHolder.createHomeTab());
        tabLayout.addTab(1, HomeBottomTabHolder.createAnalysisTab());
        tabLayout.addTab(2, HomeBottomTabHolder.createChatRoomTab());
        tabLayout.addTab(3, HomeBottomTabHolder.createBigKaChatTab());
        tabLayout.addTab(5, HomeBottomTabHolder.createWorldCupTab());
        tabLayout.addTab(9, HomeBottomTabHolder.createChatGroupTab());
        tabLayout.addTab(4, HomeBottomTabHolder.createMessageTab());
        tabLayout.addTab(6, HomeBottomTabHolder.createExpertTab());
        tabLayout.addTab(7, HomeBottomTabHolder.createVideoTab());
        tabLayout.addTab(8, HomeBottomTabHolder.createMyTab());
        tabLayout.setOnTabSelectedListener(this);
        // Registered on every view creation; onDestroyView removes it.
        EventBus.getDefault().register(this);
        // Applies the stored config at once; with no stored config several tabs start hidden.
        onShowConfigChanged(showConfig);
    }

    private void setGroupChatBadge(int count) {
        tabLayout.setBadgeCount(9, count);
    }

    private void setMessageBadge(int count) {
        tabLayout.setBadgeCount(4, count);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
    }

    /**
     * Before onCreateView has set tabLayout, the request is parked in linkedTab and applied near
     * the end of onViewCreated.
     */
    public void selectTab(final int position) {
        if (tabLayout == null) {
            linkedTab = position;
        } else {
            tabLayout.setCurrentItem(position);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageSwitcher = new FragmentSwitcher(getActivity(), getChildFragmentManager(), R.id.main_fl);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);

        tabLayout = view.findViewById(R.id.bottom_tab_layout);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putInt(TAB_INDEX_KEY, currentTab);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showConfig = PreferenceHelper.getInstance(getContext()).getObject(IsShowData.class);
        initTabs();


        // A fresh start uses defaultChannel - 1. Only 1 to tabCount - 1 is taken as is:
        // defaultChannel 3 selects position 2, while defaultChannel 1 or an out-of-range value
        // falls back to 0.
        if (savedInstanceState == null) {

            if (showConfig != null) {
                int position = showConfig.getDefaultChannel() - 1;
                int tabCount = tabLayout.getTabCount();
                if (position > 0 && position < tabCount) {
                    tabLayout.setCurrentItem(position);
                } else {
                    tabLayout.setCurrentItem(0);
                }
            } else {
                tabLayout.setCurrentItem(0);
            }

        } else {
            // Restores the index that onSaveInstanceState put under TAB_INDEX_KEY.
            tabLayout.setCurrentItem(savedInstanceState.getInt(TAB_INDEX_KEY, 0));
        }
        // A linked tab wins over the default or restored choice, because it is applied last; it is
        // then reset so it is used only once.
        if (linkedTab != -1) {
            tabLayout.setCurrentItem(linkedTab);
            linkedTab = -1;
        }
        // A page link posted before this page listened (Home's link on a cold start) is kept for it.
        EventRouter.getInstance().register(BottomTabFragment.class, new BottomTabListener(this));
    }

    /**
     * The event's content is not read. Each SwitchPageAction only re-registers this fragment's
     * listener with EventRouter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchPageEvent(SwitchPageAction event) {
        EventRouter.getInstance().register(BottomTabFragment.class, new BottomTabListener(this));
    }

    /**
     * Called directly from initTabs and again for each posted IsShowData. With a config, message
     * tab 4 is always shown. With null, tabs 2, 3, 5, 6, 7, 8 and 9 are hidden and the others keep
     * their state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowConfigChanged(IsShowData showData) {
        this.showConfig = showData;
        //isShowExpert
        if (showData != null) {
            tabLayout.setTabVisible(1, showData.isShowExpert());
            //isShowDkGroup
            tabLayout.setTabVisible(2, showData.isShowDkGroup());
            //Chat
            tabLayout.setTabVisible(3, showData.isShowChat());
            //King
            tabLayout.setTabVisible(6, showData.isShowKing());
            //Discover
            tabLayout.setTabVisible(7, showData.isShowDiscover());
            //WorldCup
            tabLayout.setTabVisible(5, showData.isShowWorldCup());
            //IsShowGroupchat
            tabLayout.setTabVisible(9, showData.isShowGroupchat());
            // IsShowMine
            tabLayout.setTabVisible(8, showData.isShowMine());
            //  消息
            tabLayout.setTabVisible(4, true);
        } else {
            tabLayout.setTabVisible(3, false);
            tabLayout.setTabVisible(6, false);
            tabLayout.setTabVisible(7, false);
            tabLayout.setTabVisible(5, false);
            tabLayout.setTabVisible(9, false);
            tabLayout.setTabVisible(2, false);
            tabLayout.setTabVisible(8, false);
        }
    }

    /**
     * Returning false refuses the selection. A repeat tap on the current tab is refused before any
     * check.
     */
    @Override
    public boolean onTabSelected(int position, HomeTab homeTab) {
        if (currentTab == position) return false;
        //开关关闭的tab，点击不让切换
        if (AppConfig.showData != null) {
            if (position == 2 && !AppConfig.showData.isShowDkGroup()) {
                return false;
            }
            if (position == 1 && !AppConfig.showData.isShowExpert()) {
                return false;
            }
            if (position == 3 && !AppConfig.showData.isShowChat()) {
                return false;
            }
            if (position == 6 && !AppConfig.showData.isShowKing()) {
                return false;
            }
            if (position == 5 && !AppConfig.showData.isShowWorldCup()) {
                return false;
            }
            if (position == 7 && !AppConfig.showData.isShowDiscover()) {
                return false;
            }
            if (position == 9 && !AppConfig.showData.isShowGroupchat()) {
                return false;
            }
            if (position == 8 && !AppConfig.showData.isShowMine()) {
                return false;
            }
        }


        // Set before the page is replaced, so later taps on this tab are refused as repeats.
        currentTab = position;

        Class fragmentClass = homeTab.getFragmentClass();
        // The position is part of the tag, so the same fragment class at two indexes gets separate
        // instances, e.g. class name plus "3".
        String tag = fragmentClass.getName() + position;

        pageSwitcher.replaceFragment(fragmentClass, tag, null);
        reportTabSwitch(position, homeTab);
        return true;
    }

    /**
     * While group chat or chat is enabled, the message and group counts go to tabs 4 and 9
     * separately. Otherwise the overall count goes to the message tab and the group badge is
     * cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgCountUpdate(MsgCountUpdateEvent event) {
        if (showConfig != null && (showConfig.isShowGroupchat() || showConfig.isShowChat())) {
            setMessageBadge(event.getMsgCount());
            setGroupChatBadge(event.getGroupCount());
        } else {
            setMessageBadge(event.getCount());
            setGroupChatBadge(0);
        }
    }
}
