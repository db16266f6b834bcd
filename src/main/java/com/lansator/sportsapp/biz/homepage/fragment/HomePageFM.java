/*
 * Runs the home page's tab pager. On activity creation it sizes the host activity's tab strip,
 * requests the red-packet entry and the tab list from the server, and registers a page-switch
 * listener with EventRouter. setupTabs then attaches pagerAdapter to the pager and tab layout, and
 * the selected page controls which header icons are shown. The header buttons open the red-packet
 * web page, a filter popup or a date picker. Those actions read state that child tabs and EventBus
 * events keep current, such as scoreTabIndex, leagueIds and areaIds. The local broadcast receiver
 * and the EventBus registration follow the view's lifetime.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbViewUtil;
import com.ab.view.viewpager.CustomViewPager;
import com.lansator.analytics.event.BetStatistics;
import com.lansator.bstapplib.R;
import com.lansator.common.util.StatusBarHelper;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.fragment.BaseFragment;
import com.lansator.sportsapp.biz.fragment.matchdetail.OddsMatchFragment;
import com.lansator.sportsapp.biz.fragment.matchdetail.RealTimeTabFragment;
import com.lansator.sportsapp.biz.homepage.score.ScoreTabFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.PopupUtil;
import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.model.evbus.HomeSwitch;
import com.lansator.sportsapp.model.evbus.LeagueidAndAreaidEvbus;
import com.lansator.sportsapp.model.evbus.NotificationData;
import com.lansator.sportsapp.model.evbus.NotificationHome;
import com.lansator.sportsapp.model.evbus.viewPageTouch;
import com.lansator.sportsapp.model.main.RedPage;
import com.lansator.sportsapp.service.EventRouter;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class HomePageFM extends BaseFragment implements RealTimeTabFragment.TabChangeListener, ScoreTabFragment.PageSelectListener {
    private static final String TAG = "HomePageFM";
    /**
     * Looked up from the host activity in loadGetIndexTab, not from this fragment's layout. It
     * stays null until the first tab request and is looked up again on each reload, so handlers
     * that use it before then would fail.
     */
    CustomViewPager viewPager;
    @BindView(R.id.again_load_view)
    TextView again_load_view;

    private OddsMatchFragment dataHolder;
    private RealTimeTabFragment presenter;
    ScoreTabFragment scoreTabFragment;
    private TabLayout tabLayout;

    /**
     * Index of the shown top-level page, compared with 3 in onNotificationHome and passed to the
     * filter popup. Not assigned within this class.
     */
    int currentTab;
    /**
     * Sub-tab index written by both onTabChanged and onPageSelected. Whichever callback ran last
     * sets the value passed to the filter popup and the date picker.
     */
    int scoreTabIndex;
    /**
     * Read by onHiddenChanged: while true, showing the fragment again requests the tab list again.
     * This class never resets it.
     */
    boolean pendingReload;
    /**
     * 26dp in pixels, computed in onActivityCreated. It is zero before then, so initViews must not
     * run earlier.
     */
    int tabHeightPx;
    FragmentTabAdapter pagerAdapter;
    private View rootView;
    RedPage redPage;

    @BindView(R.id.image_redpage)
    ImageView mRedPageView;
    @BindView(R.id.image_righttwo)
    ImageView mRighttwo;

    @BindView(R.id.image_right)
    ImageView mRight;

    String leagueIds;
    String areaIds;
    /**
     * Labels for the four rows of the filter popup, filled in onActivityCreated.
     */
    ArrayList<String> filterTitles;

    /**
     * Only positions 3 and 0–6 are handled. Position 3 shows the date and options icons tinted
     * white and hides the red-packet icon; 0–2 and 4–6 do the reverse. For example, position 7
     * leaves all three icons as they were.
     */
    final void updateHeaderIcons(int position) {
        switch (position) {
            case 0:
            case 1:
            case 2:
                mRedPageView.setVisibility(View.VISIBLE);
                mRighttwo.setVisibility(View.INVISIBLE);
                mRight.setVisibility(View.INVISIBLE);
                break;
            case 3:
                mRedPageView.setVisibility(View.INVISIBLE);
                mRighttwo.setVisibility(View.VISIBLE);
                mRight.setVisibility(View.VISIBLE);
                mRighttwo.setImageResource(R.drawable.date);
                mRight.setImageResource(R.drawable.icon_option_language);
                StatusBarHelper.tintImage(mRighttwo,R.color.white);
                StatusBarHelper.tintImage(mRight,R.color.white);
                break;
            case 4:
            case 5:
            case 6:
                mRedPageView.setVisibility(View.VISIBLE);
                mRighttwo.setVisibility(View.INVISIBLE);
                mRight.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Returns early without touching any view if the activity is gone or finishing. pagerAdapter
     * must already hold its pages, because the page count and titles are read here.
     */
    final void setupTabs() {
        if (getActivity() == null || getActivity().isFinishing())
            return;

        viewPager.setAdapter(pagerAdapter);
        // Sets the offscreen limit to the page count, so every page fragment stays alive while the
        // user swipes. For example, 5 pages keep all 5 in memory.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        AbViewUtil.measureView(tabLayout);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);
        // Replaces each tab's default view with a custom one that shows the adapter's title. Only
        // the first tab starts selected, which matches the page the pager opens on.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tab = View.inflate(getActivity(), R.layout.homepage_tab_view, null);
            if (i == 0)
                tab.setSelected(true);
            TextView tabTv = tab.findViewById(R.id.homepage_tab_tv);
            tabTv.setText(pagerAdapter.getPageTitle(i));
            tabLayout.getTabAt(i).setCustomView(tab);
        }
        viewPager.addOnPageChangeListener(new HomePageOnPageChangeListener(this));
        // The pager starts on page 0, so the icons and the page statistics are set up for that
        // page directly.
        updateHeaderIcons(0);
        BetStatistics.logPageSelected(getActivity(),1);
    }

    /**
     * Registered for the score broadcast action in onCreateView and unregistered in onDestroyView.
     */
    private BroadcastReceiver scoreReceiver = new DisplayModeReceiver(this);

    /**
     * Gives the host's tab strip its 26dp height (tabHeightPx) before the tabs arrive.
     */
    final void initViews() {
        View tabs = getActivity().findViewById(R.id.tablayout);
        // Both null checks let this run against a host layout that has no tab strip, or one whose
        // strip is not yet laid out.
        if (tabs != null && tabs.getLayoutParams() != null) {
            tabs.getLayoutParams().height = tabHeightPx;
            tabs.requestLayout();
        }
    }

    /**
     * Each call builds a new, empty FragmentTabAdapter before the request. A reload therefore
     * starts from no pages, and HomePageTabsListener receives the server response.
     */
    private void loadGetIndexTab() {
        tabLayout = getActivity().findViewById(R.id.tablayout);
        viewPager = getActivity().findViewById(R.id.viewpage);

        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());

        String url = ApiUrls.getIndexTabUrl;

        super.httpUtil.get(url, new HomePageTabsListener(this));
    }

    //获取红包地图
    private void loadRedPage() {
        String url = ApiUrls.redMapUrl;

        AppLog.logInfo("aaaa","红包地图"+url);
        // redPage stays null until something assigns it, and until then a tap on the red-packet
        // icon does nothing.
        super.httpUtil.get(url, new RedPageListener(this));

    }


    /**
     * One handler for four views, chosen by view id. The ViewBinding connects each view to it
     * through its own listener class.
     */
    @OnClick({R.id.image_righttwo, R.id.image_right, R.id.again_load_view, R.id.image_redpage})
    public void OnClick(View view) {
        int id = view.getId();
        // Retry: hides the button, sets the strip height again and requests the tab list again.
        if (id == R.id.again_load_view) {
            again_load_view.setVisibility(View.INVISIBLE);
            initViews();
            loadGetIndexTab();
        } else if (id == R.id.image_redpage) {
            // Only the first entry of the red-packet data is opened, and its title and URL go to
            // the web view activity.
            if (redPage != null && redPage.getData().size() > 0) {
                Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
                intent.putExtra("title", redPage.getData().get(0).getTitle());
                intent.putExtra("url", redPage.getData().get(0).getUrl());
                startActivity(intent);
            }
        } else if (id == R.id.image_right) {
            PopupUtil.showPromotionListPopup(getActivity(), view, filterTitles, currentTab, scoreTabIndex, leagueIds, areaIds);
        } else if (id == R.id.image_righttwo) {
            PopupUtil.showTimePicker(getActivity(), 2, scoreTabIndex, new MatchDataPopupListener(this));
        }
    }

    @Override
    public void onTabChanged(int top) {
        scoreTabIndex = top;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        filterTitles = new ArrayList<>();
        filterTitles.clear();
        filterTitles.add("赛事赛选");
        filterTitles.add("回报率筛选");
        filterTitles.add("上下显示");
        filterTitles.add("比分设置");
        // For example, at a screen density of 3.0 this gives about 78 px. It must be computed
        // before initViews below reads it.
        tabHeightPx = AbViewUtil.dip2px(getActivity(), 26);
        loadRedPage();
        initViews();
        loadGetIndexTab();

        // Called directly with null so the EventRouter listener is registered even before any
        // SwitchPageAction event arrives.
        onSwitchPageAction(null);
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_honepage, container, false);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.lansator.ScoreBroadcast");
        // Receives local broadcasts with this action. It is unregistered in onDestroyView, so each
        // new view registers it once.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(scoreReceiver, filter);
        // Binding fills the annotated views and click handlers, so the header icons exist before
        // any tab callback calls updateHeaderIcons.
        ButterKnife.bind(this, rootView);
        // EventBus refuses a second registration of the same subscriber. The matching unregister
        // in onDestroyView is what lets a recreated view register again.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // LocalBroadcastManager returns quietly when the receiver is not registered, so this
        // second unregister after onDestroyView has no effect.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(scoreReceiver);
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(scoreReceiver);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible triggers the reload, and only when pendingReload is set.
        if (!hidden && pendingReload){
            AppLog.logInfo("aaaaa","homePageBroadcast>>>loadGetIndexTab");
            loadGetIndexTab();
        }

    }


    /**
     * Accepts only indices below 5, and does nothing before loadGetIndexTab has found the pager.
     * For example, setCurrentPage(5) is ignored.
     */
    public void setCurrentPage(int item) {
        if (viewPager != null && item < 5)
            viewPager.setCurrentItem(item);
    }

    @Override
    public void onPageSelected(int top) {
        scoreTabIndex = top;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onViewPageTouch(viewPageTouch viewPageTouch){
        // Stops the pager's parents from taking the current touch gesture, so a child can handle
        // it without the page being swiped.
        viewPager.requestDisallowInterceptTouchEvent(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLeagueFilterEvent(LeagueidAndAreaidEvbus leagueId) {
        // A null event leaves both ids unchanged. Otherwise both are replaced together and later
        // passed to the filter popup.
        if (leagueId != null) {
            AppLog.logInfo("aaaa",leagueId.getLeagueIds());
            this.leagueIds = leagueId.getLeagueIds();
            this.areaIds = leagueId.getAreaIds();
        }
    }


    /**
     * Set when a home notification arrives while page 3 is not shown. Nothing in this class posts
     * the held notification later.
     */
    boolean notificationPending;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationHome(NotificationHome notification) {
        AppLog.logInfo("aaaa","notificationHome>>>>");
        // Page 3 is the page that receives NotificationData. When it is shown the event is
        // forwarded at once; otherwise only the flag is set.
        if (currentTab == 3) {
            notificationPending = false;
            EventBus.getDefault().post(new NotificationData());
        } else {
            notificationPending = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeSwitch(HomeSwitch homeSwitch){
        AppLog.logInfo("aaa","homeSwitch>>>"+homeSwitch.isSwitchSTate());
        if (homeSwitch.isSwitchSTate()){
            // A false switch state leaves the page as it is.
            viewPager.setCurrentItem(3);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchPageAction(SwitchPageAction action) {
        // Each call, including the direct call with null from onActivityCreated, registers a new
        // SwitchPageActionListener under HomePageFM.class.
        EventRouter.getInstance().register(HomePageFM.class,new SwitchPageActionListener(this));
    }


}
