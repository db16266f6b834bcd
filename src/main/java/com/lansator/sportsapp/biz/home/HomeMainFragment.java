/*
 * Hosts the home screen's bottom tab bar and shows one child fragment per tab in the main
 * container. The tab indicator calls onTabChanged, which picks the fragment at the same index,
 * records the index in HomeTabHolder, posts a HomeTabSwitchEvent and logs statistics. Tab
 * visibility follows IsShowData, applied from preferences in onActivityCreated and also received
 * through EventBus. Outside requests arrive through selectTab via the EventRouter route; when the
 * view is missing or state is already saved, the index is parked in the arguments or
 * pendingTabIndex and applied later in onCreate and onStart.
 */
package com.lansator.sportsapp.biz.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.discovery.index.DiscoveryIndexFragment;
import com.lansator.bst.biz.dk.DkTabFragment;
import com.lansator.bst.biz.dk.newDKTab.NewDKTabFragment;
import com.lansator.bst.biz.homepage.home.HomePageParentFragment;
import com.lansator.bst.biz.master.ExpertPredictFragment;
import com.lansator.bst.biz.message.MessageIndexFragment;
import com.lansator.bst.biz.product.ProductFragment;
import com.lansator.bst.biz.scheme.list.LotterySchemeFragment;
import com.lansator.bst.biz.user.UserIndexFragment;
import com.lansator.bst.biz.worldCup.WorldCupTabFragment;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.actuarypage.DataActuaryFragment;
import com.lansator.sportsapp.biz.home.helper.HomeTabHolder;
import com.lansator.sportsapp.biz.home.widget.HomeBottomLayout;
import com.lansator.sportsapp.biz.home.widget.TabIconAdapter;
import com.lansator.sportsapp.biz.home.widget.TabIndicator;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.PopupUtil;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.model.IsShowData;
import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.model.evbus.HomeTabSwitchEvent;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.service.EventRouter;
import com.lansator.sportsapp.util.FragmentSwitcher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class HomeMainFragment extends BaseFragment implements TabIndicator.OnTabChangeListener, View.OnClickListener {

    /**
     * Key for the selected tab index, used both in fragment arguments and in saved instance state.
     */
    private static final String TAB_INDEX_KEY = "tab_index";
    @BindView(R.id.home_bottom_layout)
    HomeBottomLayout bottomLayout;
    private List<Fragment> fragments;
    private FragmentSwitcher tabSwitcher;

    /**
     * Tab labels by position; titles, icons and the fragments list each hold nine entries and must
     * stay index-aligned, because tab positions index all three directly.
     */
    String titles[] = new String[]{"首页", "名家分析", "合买方案", "大咖聊", "消息", "世界杯", "达人预测", "视频", "我的"};

    int icons[] = new int[]{R.drawable.home_page_selector, R.drawable.bolo_page_selector, R.drawable.selector_tab_home_data_analysis, R.drawable.bst_page_selector, R.drawable.selector_index_message
            , R.drawable.selector_index_world_cup, R.drawable.selector_home_bottom_master, R.drawable.selector_home_bottom_video, R.drawable.selector_tab_user_my};

    private TabIconAdapter tabAdapter;

    /**
     * Tab index waiting to be applied in onStart; -1 means nothing is pending.
     */
    private int pendingTabIndex =  -1;

    /**
     * Cleared in onSaveInstanceState and set again in onStart, so selectTab defers instead of
     * changing the indicator after state has been saved.
     */
    private boolean canSelectTab = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_main, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime and paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        tabSwitcher = new FragmentSwitcher(getChildFragmentManager());
        initFragments();
        Bundle args = getArguments();
        // Picks up a tab stored by selectTab before the view existed; Bundle.getInt returns 0 when
        // the key is absent, so any non-null arguments give a pending index of at least 0.
        if (args != null) {
            pendingTabIndex = args.getInt(TAB_INDEX_KEY);
        }
    }

    /**
     * Creates the tab fragments; the add order below, not the creation order, decides which tab
     * position shows which fragment.
     */
    private void initFragments() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }

        HomePageParentFragment homePageParentFragment = new HomePageParentFragment();
        ProductFragment productFragment = new ProductFragment();
        DkTabFragment dkTabFragment = new DkTabFragment();
        ExpertPredictFragment expertPredictFragment = new ExpertPredictFragment();
        DataActuaryFragment dataActuaryFragment = new DataActuaryFragment();
        MessageIndexFragment messageFragment = new MessageIndexFragment();
        LotterySchemeFragment lotterySchemeFragment = new LotterySchemeFragment();
        WorldCupTabFragment worldCupTabFragment = new WorldCupTabFragment();
        DiscoveryIndexFragment discoveryFragment = new DiscoveryIndexFragment();
        UserIndexFragment userIndexFragment = new UserIndexFragment();
        NewDKTabFragment newDKTabFragment = NewDKTabFragment.newInstance(true);

        fragments.add(homePageParentFragment);
        fragments.add(productFragment);
        fragments.add(lotterySchemeFragment);
        fragments.add(newDKTabFragment);
        fragments.add(messageFragment);
        fragments.add(worldCupTabFragment);
        fragments.add(expertPredictFragment);

        fragments.add(discoveryFragment);
        fragments.add(userIndexFragment);
    }

    @SuppressWarnings("WeakerAccess")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Refreshes the bottom layout's login-dependent state; the event's contents are not read.
        bottomLayout.refreshLoginState(false);
    }

    @Override
    public void onTabChanged(int position) {
        // position indexes the fragments list directly, so it must lie in 0..8.
        Fragment fragment = fragments.get(position);
        tabSwitcher.switchFragment(R.id.main_fragment_container, fragment, false, null, true);
        HomeTabHolder.getInstance().setTabIndex(position);

        // Broadcasts the new tab index so other components can react to the switch.
        EventBus.getDefault().post(new HomeTabSwitchEvent(position));

        reportTabStatistics(position);
    }

    /**
     * Selects a tab by 0-based position, the same index used by fragments and titles, unless
     * feature flags forbid it; for example pageId 3 with isShowChat false returns without
     * switching or logging.
     */
    public void selectTab(int pageId) {
        if (bottomLayout == null) return;
        IsShowData showData = AppState.showData;
        if (showData != null) {
            // With showData present, 4 and 5 are always refused and 2, 3, 6 and 7 pass only when
            // their flag is on; with no showData nothing is filtered here.
            if (pageId == 2 && !showData.isShowJoint()) return;
            if (pageId == 3 && !showData.isShowChat()) return;
            if (pageId == 6 && !showData.isShowKing()) return;
            if (pageId == 4) return;
            if (pageId == 5) return;
            if (pageId == 7 && !showData.isShowDiscover()) return;
        }
        if (getView() != null) {
            int itemCount = bottomLayout.getTabIndicator().getAdapter().getItemCount();
            // An out-of-range id causes no tab change while the view exists.
            if (pageId >= 0 && pageId < itemCount){
                if(canSelectTab) {
                    bottomLayout.getTabIndicator().setCurrentPosition(pageId);
                }else{
                    // State already saved: apply the switch in onStart
                    pendingTabIndex = pageId;
                }
            }
        } else {
            // With no view yet, the choice is written into the arguments, which onCreate reads
            // into pendingTabIndex.
            Bundle args = getArguments();
            if (args == null) {
                args = new Bundle();
            }
            args.putInt(TAB_INDEX_KEY, pageId);
            setArguments(args);
        }
        // The event id is the 1-based tab number followed by four zeros; pageId 2 evaluates as 2 +
        // 1 = 3, then "3" + "0000" = "30000".
        String tabId = pageId + 1 + "0000";
        String tabTitle = "切换tab-" + titles[pageId];
        StatisticsManager.logEvent(getActivity(),tabId, tabTitle);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applies the stored IsShowData once the view exists; if nothing is stored, the null
        // branch hides tabs 2 through 7.
        onIsShowDataChanged(PreferenceHelper.getInstance(getContext()).getObject(IsShowData.class));
    }

    @Override
    @OnClick({R.id.home_bottom_layout})
    public void onClick(View v) {
        // Only the centre icon opens the photo picker popup; other clicks routed here do nothing.
        if (v.getId() == R.id.center_iv) {
            View cameraPopupView = View.inflate(getContext(), R.layout.camera_popup, null);
            PopupUtil.showPhotoPickerPopup(getContext(), cameraPopupView, bottomLayout.getCenterIv());
        }
    }

    @SuppressWarnings("WeakerAccess")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchPageAction(SwitchPageAction action) {
        // Registers a new SwitchPageListener with EventRouter under this class, routing
        // switch-page actions to selectTab; the action parameter is not read, so null is accepted.
        EventRouter.getInstance().register(HomeMainFragment.class, new SwitchPageListener(this));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        bottomLayout.getTabIndicator().addOnTabChangeListener(this);
        IsShowData showData = PreferenceHelper.getInstance(getContext()).getObject(IsShowData.class);
        tabAdapter = new TabIconAdapter(titles, icons, false);
        bottomLayout.getTabIndicator().setAdapter(tabAdapter);
        onLoginEvent(new LoginEvent(LoginChecker.isLogin()));
        // On a fresh start the configured default channel is 1-based, so channel 3 selects index
        // 2; index 0 or anything at or beyond the item count falls back to position 0.
        if (savedInstanceState == null){
            if (showData != null) {
                int i = showData.getDefaultChannel() - 1;
                int itemCount = bottomLayout.getTabIndicator().getAdapter().getItemCount();
                if (i > 0 && i < itemCount) bottomLayout.getTabIndicator().setCurrentPosition(i);
                else bottomLayout.getTabIndicator().setCurrentPosition(0);
            } else {
                bottomLayout.getTabIndicator().setCurrentPosition(0);
            }
        } else {
            // After recreation the saved index is not selected now but deferred to onStart.
            pendingTabIndex = savedInstanceState.getInt(TAB_INDEX_KEY);
        }
        bottomLayout.getCenterIv().setOnClickListener(this);
        // Sets up the switch-page route once the view is ready; null works because the action is
        // ignored.
        onSwitchPageAction(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-enables direct selection now that the fragment is started again.
        canSelectTab = true;
        if(pendingTabIndex != -1){
            if(bottomLayout != null) {
                // The pending value is cleared before it is applied so it is applied once; if
                // bottomLayout is null it stays pending for a later onStart.
                int index = pendingTabIndex;
                pendingTabIndex = -1;
                bottomLayout.getTabIndicator().setCurrentPosition(index);
            }
        }
    }

    /**
     * Shows or hides optional tabs: with data, 5 is always hidden, 4 always shown, and 2, 3, 6 and
     * 7 follow joint, chat, king and discover; with null, 2 through 7 are hidden, leaving 0, 1 and
     * 8. It dereferences bottomLayout, so the view must be bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIsShowDataChanged(IsShowData event) {
        if (event != null) {
            bottomLayout.getTabIndicator().hideTab(5);
            if (event.isShowChat()) {
                bottomLayout.getTabIndicator().showTab(3);
            } else {
                bottomLayout.getTabIndicator().hideTab(3);
            }

            if (event.isShowJoint()) {
                bottomLayout.getTabIndicator().showTab(2);
            } else {
                bottomLayout.getTabIndicator().hideTab(2);
            }

            if (event.isShowKing()) {
                bottomLayout.getTabIndicator().showTab(6);
            } else {
                bottomLayout.getTabIndicator().hideTab(6);
            }

            if (event.isShowDiscover()) {
                bottomLayout.getTabIndicator().showTab(7);
            } else {
                bottomLayout.getTabIndicator().hideTab(7);
            }
            bottomLayout.getTabIndicator().showTab(4);
        } else {
            bottomLayout.getTabIndicator().hideTab(2);
            bottomLayout.getTabIndicator().hideTab(3);
            bottomLayout.getTabIndicator().hideTab(6);
            bottomLayout.getTabIndicator().hideTab(4);
            bottomLayout.getTabIndicator().hideTab(5);
            bottomLayout.getTabIndicator().hideTab(7);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void reportTabStatistics(int position) {
        // Logs positions as 1-based ids and skips the first tab; for example position 4 logs id
        // "50000".
        int pageId = position + 1;
        if (pageId != 1) {
            String tabId = pageId + "0000";
            String tabTitle = "切换tab-" + titles[position];
            StatisticsManager.logEvent(getActivity(),tabId, tabTitle);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // From here until onStart, selectTab stores requests in pendingTabIndex instead of
        // touching the indicator.
        canSelectTab = false;
        if(outState != null){
            outState.putInt(TAB_INDEX_KEY, bottomLayout.getTabIndicator().getCurrentPosition());
        }
    }
}
