/*
 * Hosts the home screen's swipeable tabs: a ViewPager filled from tab lists that HomeDataLoader
 * fetches, with a tab strip and an action button (chatRoomTv). Loading starts in onLazyLoad, which
 * shows a loading state over rootFl. It ends in one of two callbacks: onTopTabLoaded builds pages
 * from HomeTopTab entries, and onTabList builds them from HomeTabItem entries through
 * HomeTabPagerAdapter. Each callback hides the state view, and on failure shows an error view
 * whose tap reaches onClick and retries. The tabPosition fields record where known tabs landed, so
 * reportTabStatistic can map a selected page to a statistics event. EventBus delivers login and
 * page-switch events while the fragment is registered.
 */
package com.lansator.bst.biz.homepage.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.api.homepage.home.HomeCallbacks;
import com.lansator.bst.api.homepage.home.HomeDataLoader;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.attention.UserAttentionFragment;
import com.lansator.bst.biz.dk.newDKTab.NewDKTabFragment;
import com.lansator.bst.biz.expert.MediaUploader;
import com.lansator.bst.biz.home.match.MatchTabFragment;
import com.lansator.bst.biz.homepage.actuary.ActuarialAnalysisFragment;
import com.lansator.bst.biz.homepage.ai.HomeAIFragment;
import com.lansator.bst.biz.homepage.bubbleWindow.BubbleWindowManager;
import com.lansator.bst.biz.homepage.home.composite.HomeCompositeFragment;
import com.lansator.bst.biz.homepage.home.list.HomeSportListFragment;
import com.lansator.bst.biz.homepage.home.tab.HomeTabEditActivity;
import com.lansator.bst.biz.homepage.news.HomeNewsFragment;
import com.lansator.bst.biz.homepage.newsInfo.HomeBallNewsFragment;
import com.lansator.bst.biz.homepage.newsInfo.NewsTabFragment;
import com.lansator.bst.biz.homepage.odds.OddsIndexFragment;
import com.lansator.bst.biz.product.expert.ExpertFragment;
import com.lansator.bst.biz.product.free.ProductFreeFragment;
import com.lansator.bst.biz.product.newVip.discount.HotProductDiscountFragment;
import com.lansator.bst.common.StatisticHelper;
import com.lansator.bst.model.home.homepage.HomeTabItem;
import com.lansator.bst.model.home.homepage.HomeTabList;
import com.lansator.bst.model.home.homepage.HomeTopTab;
import com.lansator.bst.widget.webview.CommonWebFragment;
import com.lansator.bstapplib.R;
import com.lansator.home.column.video.ColumnListFragment;
import com.lansator.feature.main.home.featured.FeaturedTabFragment;
import com.lansator.home.limitbuy.HomeLimitGroupBuyFragment;
import com.lansator.home.hottab.HotTabFragment;
import com.lansator.homepage.recommend.RecommendTabsFragment;
import com.lansator.sportsapp.adapter.BasePagerAdapter;
import com.lansator.sportsapp.biz.ballkingpage.BallKingFragment;
import com.lansator.sportsapp.biz.ballkingpage.fragment.WebViewFragment;
import com.lansator.sportsapp.biz.homemenupage.fragment.RecommendClubFragment;
import com.lansator.sportsapp.biz.homepage.data.HomePageDataFragment;
import com.lansator.sportsapp.biz.homepage.fragment.GoodsPageFragment;
import com.lansator.sportsapp.biz.homepage.score.ScoreTabFragment;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.service.EventRouter;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首頁
 */
public class HomePageParentFragment extends BaseFragment implements HomeCallbacks.TopTabListener, View.OnClickListener, HomeCallbacks.TabListListener {

    @BindView(R.id.chat_room_tv)
    TextView chatRoomTv;

    /**
     * Request code for the tab editor; onActivityResult reloads tabs only for this code together
     * with RESULT_OK.
     */
    private final static int REQUEST_TAB_EDIT = 17;
    @BindView(R.id.tab_layout)
    PagerSlidingTabStrip tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Pager positions of known tabs. Each starts equal to its suffix and is overwritten when
     * onTopTabLoaded adds, or HomeTabPagerAdapter.getItem creates, the matching page.
     */
    private int homeTabPosition = 0;
    private int tabPosition1 = 1;
    private int tabPosition2 = 2;
    int tabPosition3 = 3;
    private int tabPosition4 = 4;
    private int tabPosition5 = 5;
    private int tabPosition6 = 6;
    private int tabPosition7 = 7;
    private int tabPosition8 = 8;
    private int tabPosition9 = 9;
    private int tabPosition10 = 10;
    private int tabPosition11 = 11;
    private int tabPosition13 = 13;
    private int tabPosition14 = 14;
    private int tabPosition15 = 15;

    private static final int TAB_KIND_0 = 0;
    private static final int TAB_KIND_1 = 1;
    private static final int TAB_KIND_2 = 2;
    private static final int TAB_KIND_3 = 3;
    private static final int TAB_KIND_4 = 4;
    private static final int TAB_KIND_5 = 5;
    private static final int TAB_KIND_6 = 6;
    private static final int TAB_KIND_7 = 7;
    private static final int TAB_KIND_8 = 8;
    private static final int TAB_KIND_9 = 9;
    private static final int TAB_KIND_10 = 10;
    private static final int TAB_KIND_11 = 11;
    private static final int TAB_KIND_12 = 12;
    private static final int TAB_KIND_13 = 13;


    /**
     * Created in onCreate. loadHomeTabs gets this fragment as both listener arguments, so results
     * come back through this class's callbacks.
     */
    private HomeDataLoader presenter;

    /**
     * Built by onTopTabLoaded, while pagerAdapter is built by onTabList; whichever ran last is the
     * one set on viewPager.
     */
    StatelessFragmentAdapter tabAdapter;

    List<HomeTabItem> tabItems;
    HomePageParentFragment.HomeTabPagerAdapter pagerAdapter;
    /**
     * Kept so onTabList can remove the previous listener before adding a new one; otherwise each
     * reload would stack another listener.
     */
    private ViewPager.OnPageChangeListener homeParentPageChangeListener;
    @BindView(R.id.root_fl)
    FrameLayout rootFl;
    BubbleWindowManager bubbleWindowManager;
    @BindView(R.id.bubble_iv)
    ImageView mBubbleIv;

    /**
     * Passed to the loading and error state views as padding, so they leave the top 48dp of rootFl
     * uncovered.
     */
    private Rect rootPadding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new HomeDataLoader(getContext());
        // dip2px converts 48dp to pixels for this screen, e.g. 144 px at density 3, rounded to a
        // whole pixel.
        rootPadding = new Rect(0, Math.round(ScreenUtil.dip2px(getContext(), 48.0F)), 0, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page_parent, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    private void requestHomeData() {
        PageStateManager.getInstance().showLoading(rootFl, rootPadding);
        // The loading state stays until a callback calls hideState on rootFl.
        presenter.loadHomeTabs(this, this);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        requestHomeData();
        // Applies the current login state to chatRoomTv at once, so its icon is right even if no
        // LoginEvent arrives later.
        onLoginEvent(new LoginEvent(LoginChecker.isLogin()));

        bubbleWindowManager = new BubbleWindowManager(rootFl,"1");

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Guarded because onViewCreated can run again for the same fragment instance, while
        // registration is undone only in onDestroy; EventBus rejects registering a subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchPage(SwitchPageAction action) {
        // The action's contents are not read here; the switch is left to
        // HomeParentSwitchPageListener, handed to EventRouter under this class.
        EventRouter.getInstance().handle(HomePageParentFragment.class, new HomeParentSwitchPageListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_TAB_EDIT) {
            // No loading overlay is shown for this reload; the callback's hideState runs either
            // way.
            presenter.loadHomeTabs(this, this);
        }
    }

    @Override
    public void onTopTabLoaded(boolean success, List<HomeTopTab> tabList) {
        PageStateManager.getInstance().hideState(rootFl);
        // An empty tab list is handled like a failed load and shows the error view.
        if (success && !tabList.isEmpty()) {
            tabAdapter = new StatelessFragmentAdapter(getChildFragmentManager());

            for (int i = 0; i < tabList.size(); i++) {
                HomeTopTab tab = tabList.get(i);
                // A tab with a URL always becomes a web page, whatever its id.
                if (!TextUtils.isEmpty(tab.getUrl())) {
                    tabAdapter.addTitledFragment(tab.getName(), WebViewFragment.newInstance(tab.getUrl(), true));
                } else {
                    // Ids not listed add no page. Recorded positions are the adapter's page
                    // count before the tab's page is added, so they match pager pages.
                    switch (tab.getId()) {
                        case 1: //新闻
                            homeTabPosition = tabAdapter.getCount();
                            tabAdapter.addTitledFragment(tab.getName(), HomeNewsFragment.newInstance("1003"));
                            break;

                        case 6: //商城
                            tabPosition5 = tabAdapter.getCount();
                            tabAdapter.addTitledFragment(tab.getName(), new GoodsPageFragment());
                            break;

                        case 4: //资料
                            tabPosition4 = tabAdapter.getCount();
                            tabAdapter.addTitledFragment(tab.getName(), new HomePageDataFragment());
                            break;

                        case 8:
                            tabAdapter.addTitledFragment(tab.getName(), HomePageFragment.newInstance(true));
                            break;
                        case 3: //比分
                            tabPosition3 = tabAdapter.getCount();
                            tabAdapter.addTitledFragment(tab.getName(), new ScoreTabFragment());
                            break;
                        case 10:
                            tabAdapter.addTitledFragment(tab.getName(), new MatchTabFragment());
                            break;
                        case 2: //聚焦
                            tabPosition2 = tabAdapter.getCount();
                            tabAdapter.addTitledFragment(tab.getName(), new NewsTabFragment());
                            break;
                        case 7: //指数
                            tabAdapter.addTitledFragment(tab.getName(), new OddsIndexFragment());
                            break;
                        case 9: //精算
                            tabAdapter.addTitledFragment(tab.getName(), new ActuarialAnalysisFragment());
                            break;
                        default:
                            break;
                    }
                }
            }

            viewPager.setAdapter(tabAdapter);
            tabLayout.setViewPager(viewPager);
            // Added on each successful load; this listener receives page changes of the new
            // adapter.
            viewPager.addOnPageChangeListener(new HomeParentPageStatsListener(this));

        } else {
            // This fragment is the error view's click listener, so tapping it reaches onClick with
            // the error_tv id and reloads.
            PageStateManager.getInstance().showError(rootFl, rootPadding, this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Only a login event changes the icon: experts get the chat-room drawable and others the
        // custom-tab one. A logout event leaves the current icon unchanged.
        if (event.isLogin) {
            int drawableRes = UserService.getInstance().getUser(getContext()).isExpert() ? R.drawable.chatroom_btn_radio : R.drawable.icon_home_custom_tab;
            chatRoomTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
        }
    }

    @Override
    public void onTabList(boolean success, HomeTabList list) {
        PageStateManager.getInstance().hideState(rootFl);
        if (success) {
            tabItems = list.getList();
            // The button is shown for experts, or when the server reports more tabs than those
            // listed.
            if (UserService.getInstance().getUser(getContext()).isExpert() || list.isHasMore()) {
                chatRoomTv.setVisibility(View.VISIBLE);
            } else {
                //非专家，且没有更多Tab则隐藏更新按钮
                chatRoomTv.setVisibility(View.GONE);
            }
            // The adapter shares the tabItems list as loaded; it does not copy it.
            pagerAdapter = new HomePageParentFragment.HomeTabPagerAdapter(getChildFragmentManager(), tabItems);
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setViewPager(viewPager);
            // Keeps half the tab count off screen, capped at 3: 5 tabs give 2, and 10 tabs give 5,
            // which is capped to 3. With 0 or 1 tabs the value is 0, which ViewPager raises to its
            // default of 1.
            viewPager.setOffscreenPageLimit(tabItems.size() / 2 <= 3 ? tabItems.size() / 2 : 3);

            // Posting defers HomeParentTabRunnable until the pager has handled the new adapter; it
            // receives the whole loaded list.
            viewPager.post(new HomeParentTabRunnable(this, list));
            viewPager.removeOnPageChangeListener(homeParentPageChangeListener);
            homeParentPageChangeListener = new HomeParentPageChangeListener(this);
            viewPager.addOnPageChangeListener(homeParentPageChangeListener);
        } else {
            PageStateManager.getInstance().showError(rootFl, rootPadding, this);
        }
    }

    @Override
    @OnClick(R.id.chat_room_tv)
    public void onClick(View v) {
        int id = v.getId();
        // error_tv comes from the error view shown by PageStateManager, not from this layout.
        if (id == R.id.error_tv) {
            requestHomeData();
        } else if (id == R.id.chat_room_tv) {
            // Experts get the media-upload dialog; everyone else opens the tab editor, whose OK
            // result triggers a reload in onActivityResult.
            if (UserService.getInstance().getUser(getContext()).isExpert()) {
                MediaUploader.newInstance(getContext(), getChildFragmentManager()).showSelectDialog();
            } else {
                startActivityForResult(new Intent(getContext(), HomeTabEditActivity.class), REQUEST_TAB_EDIT);
            }
        }
    }

    // Reports a statistics event for the selected page when it belongs to a tracked tab
    final void reportTabStatistic(int position) {
        int eventId;
        // Checks run in this order, and the first match wins. With default values, position 3
        // matches tabPosition3 and sends 14. If getItem had set tabPosition8 to 3, position 3
        // would send 1 instead.
        if (position == tabPosition8) {
            eventId = 1;
        } else if (position == tabPosition9) {
            eventId = 2;
        } else if (position == tabPosition10) {
            eventId = 10;
        } else if (position == tabPosition1) {
            eventId = 12;
        } else if (position == tabPosition2) {
            eventId = 13;
        } else if (position == tabPosition3) {
            eventId = 14;
        } else if (position == tabPosition4) {
            eventId = 15;
        } else {
            eventId = -1;
        }
        // -1 marks an untracked position, and nothing is sent for it.
        if (eventId > 0) {
            StatisticHelper.sendStatistic(getContext(), String.valueOf(eventId));
        }
    }

    final void selectTab(int position) {
        // Out-of-range positions are ignored; with 5 tabs, position 5 does nothing. It also does
        // nothing when only onTopTabLoaded has filled the pager, because pagerAdapter is still
        // null.
        if (pagerAdapter != null && pagerAdapter.getCount() > 0 && (position >= 0 && position < pagerAdapter.getCount())) {
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * Builds pager pages from HomeTabItem entries. getItem runs only when the pager needs a new
     * fragment, so recording positions is a side effect of page creation.
     */
    class HomeTabPagerAdapter extends FragmentStatePagerAdapter {
        private List<HomeTabItem> tabItems;

        public HomeTabPagerAdapter(FragmentManager fm, List<HomeTabItem> tabItems) {
            super(fm);
            this.tabItems = tabItems;
        }

        @Override
        public int getCount() {
            return tabItems.size();
        }

        @Override
        public Fragment getItem(int position) {
            HomeTabItem item = tabItems.get(position);
            if (!TextUtils.isEmpty(item.getUrl())) {
                return CommonWebFragment.newInstance(item.getUrl());
            } else {
                String id = item.getId();
                // Ids are compared as strings. Only the braced cases record their page position
                // for statistics and lookups.
                switch (id) {
                    case "20": {
                        homeTabPosition = position;
                        return HomePageFragment.newInstance(true);
                    }
                    case "21": {
                        tabPosition1 = position;
                        return FeaturedTabFragment.newInstance();
                    }
                    case "22": {
                        tabPosition2 = position;
                        return new HomeBallNewsFragment();
                    }
                    case "23": {
                        tabPosition6 = position;
                        return new ActuarialAnalysisFragment();
                    }
                    case "24": {
                        tabPosition3 = position;
                        return new ScoreTabFragment();
                    }
                    case "25": {
                        tabPosition7 = position;
                        return new OddsIndexFragment();
                    }
                    case "26": {
                        tabPosition4 = position;
                        return new HomePageDataFragment();
                    }
                    case "27": {
                        tabPosition5 = position;
                        return new GoodsPageFragment();
                    }
                    case "28":
                        return new ProductFreeFragment();
                    case "29":
                        return ExpertFragment.newInstance(0, "1");
                    case "30":
                        return ExpertFragment.newInstance(1, "2");
                    case "31":
                        return new HotProductDiscountFragment();
                    case "32":
                        return NewDKTabFragment.newInstance(false);
                    case "33":
                        return BallKingFragment.newInstance(false);
                    case "34":
                        return new RecommendClubFragment();
                    case "35":
                        return new UserAttentionFragment();
                    case "36":
                        return new HomeAIFragment();
                    case "46": {
                        tabPosition10 = position;
                        return new HotTabFragment();
                    }
                    case "44": {
                        tabPosition8 = position;
                        return HomeSportListFragment.newInstance("1");
                    }
                    case "45": {
                        tabPosition9 = position;
                        return HomeSportListFragment.newInstance("2");
                    }
                    case "48": {
                        tabPosition11 = position;
                        return new RecommendTabsFragment();
                    }
                    case "49": {
                        tabPosition13 = position;
                        return new ColumnListFragment();
                    }
                    case "52": {
                        tabPosition14 = position;
                        return new HomeLimitGroupBuyFragment();
                    }
                    case "74": {
                        tabPosition15 = position;
                        return new HomeCompositeFragment();
                    }
                    // Any id not listed opens a fixed web page.
                    default:
                        return CommonWebFragment.newInstance("http://vip.portal.example/v2/#/main_index");
                }
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position past the end of the list falls back to the base adapter's title, which is
            // null.
            if (tabItems != null && tabItems.size() > position) {
                return tabItems.get(position).getTitle();
            }
            return super.getPageTitle(position);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            return super.saveState();
        }
    }

    /**
     * Keeps titles and pages in two parallel lists. addTab appends to both, so index i of each
     * list refers to the same tab.
     */
    private class FragmentTabAdapter extends BasePagerAdapter {
        private List<String> titles = new ArrayList<>();
        private List<Fragment> pages = new ArrayList<>();

        public FragmentTabAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addTab(String title, Fragment fragment) {
            titles.add(title);
            pages.add(fragment);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * Empties both lists together so they stay the same length.
         */
        public void clearTabs() {
            this.titles.clear();
            this.pages.clear();
        }
    }
}
