/*
 * Shows a product page in one of two modes chosen by the tab argument: an experts carousel or a
 * rank list on top, followed by an ad banner, a package row, a group row and a tabbed pager of
 * list fragments. onCreate reads the arguments and builds the presenter and the loading-state
 * wrapper. onLazyLoad wires every adapter in setupViews before starting the presenter, whose
 * callbacks fill or hide those sections. Pull-to-refresh is allowed only at the top of both the
 * app bar and the current tab page, and a refresh reloads both. Tab switch events move the pager
 * to the requested page.
 */
package com.lansator.course.biz.product.index;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.ab.view.viewpager.CustomViewPager;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.course.R;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.biz.free.adapter.AdBannerAdapter;
import com.lansator.course.widget.adapter.TabPagerAdapter;
import com.lansator.course.biz.product.index.header.ExpertRankItemDelegate;
import com.lansator.course.biz.product.index.list.ProductListFactory;
import com.lansator.course.common.event.EventDispatcher;
import com.lansator.course.common.event.TabSwitchEvent;
import com.lansator.course.common.itemDelegate.SpaceItemDelegate;
import com.lansator.course.common.ui.Refreshable;
import com.lansator.course.model.freeArea.AdvertiseItem;
import com.lansator.course.model.product.expert.ProductExpertModel;
import com.lansator.course.model.product.expert.RaidersModle;
import com.lansator.course.utils.AppHelper;
import com.lansator.sportsapp.biz.score.FragmentSwitcher;
import com.lansator.course.utils.LoadingHelper;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCustomIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpertFragment extends BaseFragment implements LoadingHelper.StateViewListener,
        AdBannerAdapter.BannerClickListener, ExpertContract.View, RefreshLayout.ChildScrollUpCallback, RefreshLayout.OnRefreshListener {
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.head_ll)
    LinearLayout mHeadLl;
    @BindView(R.id.bar_layout)
    AppBarLayout mBarLayout;

    @BindView(R.id.experts_view)
    LinearLayout mExpertsView;
    @BindView(R.id.experts_rv)
    LooperPageRecyclerView mExpertsRv;
    @BindView(R.id.custom_indicator)
    RecyclerViewCustomIndicator mIndicatorLayout;

    @BindView(R.id.ad_layout)
    FrameLayout mAdLayout;
    @BindView(R.id.ad_rv)
    LooperPageRecyclerView mAdRv;
    @BindView(R.id.ad_indicator_rv)
    RecyclerViewCircleIndicator mAdIndicatorRv;

    @BindView(R.id.bottom_view)
    LinearLayout bottom_view;
    @BindView(R.id.bt_view)
    LinearLayout bt_view;

    @BindView(R.id.rank_view)
    LinearLayout mRankView;
    @BindView(R.id.Raiders_Recycler)
    RecyclerView mRaidersRecycler;

    /**
     * Filled only in rank mode, from the loaded model, and wrapped together into one RankData
     * item.
     */
    List<RaidersModle> winTopList;
    List<RaidersModle> buyTopList;

    @BindView(R.id.package_rv)
    RecyclerView mPackageRv;

    @BindView(R.id.group_title_fl)
    FrameLayout mGroupTitleFl;
    @BindView(R.id.group_rv)
    RecyclerView mGroupRv;

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.content_pager)
    CustomViewPager mContentPager;
    @BindView(R.id.content_fl)
    FrameLayout mContentFl;

    private MultiTypeAdapter expertAdapter;
    private MultiTypeAdapter packageAdapter;
    private MultiTypeAdapter groupAdapter;
    private MultiTypeAdapter rankAdapter;

    private TabPagerAdapter tabAdapter;

    private ExpertContract.Presenter presenter;
    private LoadingHelper viewFactory;
    /**
     * Last offset reported by the app bar: 0 when fully expanded, negative as it collapses;
     * isAtTop reads it.
     */
    private int verticalOffset;

    /**
     * @param tab {@link #TAB_EXPERTS}或者{@link #TAB_RANKS}
     */
    public static ExpertFragment newInstance(int tab, String kind) {
        // tab goes under TAB_KEY and kind under KIND_KEY; onCreate reads both back.
        Bundle args = new Bundle();
        args.putInt(TAB_KEY, tab);
        args.putString(KIND_KEY, kind);
        ExpertFragment fragment = new ExpertFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Chooses the mode for setupViews, setupTabs, onLoadSuccess and the presenter; stays
     * TAB_EXPERTS when the fragment has no arguments.
     */
    int tabIndex = 0;

    /**
     * 专家标签
     */
    public static final int TAB_EXPERTS = 0;
    public static final String TAB_KEY = "tab";
    /**
     * 排行榜标签
     */
    public static final int TAB_RANKS = 1;

    /**
     * Count views placed on tabs 1 and 2 by setupTabs; either is null when that tab or its custom
     * view is absent.
     */
    private TextView tab1CountTv, tab2CountTv;

    public static final String KIND_KEY = "kind";
    /**
     * Passed to every list page built in setupTabs; arguments replace this default.
     */
    private String kind = "2";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments both fields keep their defaults.
        if (args != null) {
            tabIndex = args.getInt(TAB_KEY);
            kind = args.getString(KIND_KEY);
        }
        // The presenter receives the same tabIndex that setupViews and onLoadSuccess branch on, so
        // both sides agree on the mode.
        presenter = new ExpertPresenter(this, tabIndex);
        viewFactory = new LoadingHelper.Builder(getActivity()).build();
        // Routes retry taps on the error state to onRetry.
        viewFactory.setStateViewListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Building the layout through viewFactory lets showContent and showError switch states
        // later; ButterKnife then binds the annotated fields against that view.
        View contentView = viewFactory.createView(R.layout.fragment_product_expert);
        ButterKnife.bind(this, contentView);
        return contentView;
    }
    List<Object> items = new ArrayList<>();
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // setupViews must run before presenter.start, because onLoadSuccess and onAdvertiseLoaded
        // write into the adapters and views created there.
        setupViews();
        presenter.start();

        // Pairs with the unregister in onDestroyView and enables onTabEvent.
        EventBus.getDefault().register(this);
    }

    private void setupViews() {
        // 刷新
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setInterceptHorizontalScroll(true);
        // canChildScrollUp decides whether a downward drag starts a refresh.
        mRefreshLayout.setOnChildScrollUpCallback(this);

        // Records the offset for isAtTop; nothing else happens on collapse.
        mBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                ExpertFragment.this.verticalOffset = verticalOffset;
            }
        });

        // 专家
        if (tabIndex == TAB_EXPERTS) {
            // Experts mode shows a horizontal looping carousel of both expert delegates and hides
            // the rank section.
            mExpertsView.setVisibility(View.VISIBLE);
            mRankView.setVisibility(View.GONE);

            expertAdapter = new MultiTypeAdapter(false, null);
            expertAdapter.delegateManager.addDelegate(new ExpertItemDelegate(getActivity()));
            expertAdapter.delegateManager.addDelegate(new ExpertHeaderDelegate(getActivity()));

            mExpertsRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            mExpertsRv.setAdapter(expertAdapter);

            // onLoadSuccess later sets this indicator INVISIBLE, which hides it but keeps its
            // layout space.
            mIndicatorLayout.attachToLooperRecycler(2, mExpertsRv);
        } else {
            // Rank mode hides the carousel and shows a vertical list that receives one RankData
            // item.
            mExpertsView.setVisibility(View.GONE);
            mRankView.setVisibility(View.VISIBLE);

            rankAdapter = new MultiTypeAdapter(false, null);
            rankAdapter.delegateManager.addDelegate(new ExpertRankItemDelegate());
            mRaidersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRaidersRecycler.setAdapter(rankAdapter);
        }

        // ClickDelegate claims only GroupsEntity items of type "2"; other items rely on
        // PackageDelegate's own check.
        packageAdapter = new MultiTypeAdapter(false, null);
        packageAdapter.delegateManager.addDelegate(new PackageDelegate(getActivity()));
        packageAdapter.delegateManager.addDelegate(new ClickDelegate(getActivity()));
        mPackageRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mPackageRv.setAdapter(packageAdapter);

        groupAdapter = new MultiTypeAdapter(false, null);
        if (tabIndex == TAB_EXPERTS) {
            // The mode picks which bottom container shows and which group delegate the group row
            // uses; the title and space delegates are shared.
            bottom_view.setVisibility(View.VISIBLE);
            bt_view.setVisibility(View.GONE);
            groupAdapter.delegateManager.addDelegate(new NewVipAreaGroupID(getActivity(), true));
        } else {
            bottom_view.setVisibility(View.GONE);
            bt_view.setVisibility(View.VISIBLE);
            groupAdapter.delegateManager.addDelegate(new FeaturesGroupID(getActivity(), true));
        }

        groupAdapter.delegateManager.addDelegate(new ExpertTitleAdapter());
        groupAdapter.delegateManager.addDelegate(new SpaceItemDelegate());
        mGroupRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mGroupRv.setAdapter(groupAdapter);

        // setupTabs must come first, since the tab callback reads tabAdapter; the null argument is
        // not what that callback reads, as it gets its own event from EventDispatcher.
        setupTabs();
        onTabEvent((TabSwitchEvent) null);
    }

    @Override
    public void setPresenter(ExpertContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadFailed(String msg) {
        viewFactory.showError();
    }

    @Override
    public void onLoadSuccess(ProductExpertModel model) {
        // Every section is cleared before refilling, so repeated loads from refresh or retry
        // replace items instead of appending duplicates.
        viewFactory.showContent();
        if (tabIndex == TAB_EXPERTS) {
            expertAdapter.clear();
            // The cast passes the whole expert list to addItem as one Object item.
            expertAdapter.addItem((Object) model.getExpertList());
            mIndicatorLayout.setVisibility(View.INVISIBLE);
        } else {
            winTopList = model.getWinTop();
            buyTopList = model.getBuyTop();

            rankAdapter.clear();
            rankAdapter.addItem(new ExpertRankItemDelegate.RankData(winTopList, buyTopList));
        }
        packageAdapter.clear();
        // An empty groups list hides the package row; otherwise each group becomes one item.
        if (model.getGroups().size() == 0) {
            mPackageRv.setVisibility(View.GONE);
        } else {
            mPackageRv.setVisibility(View.VISIBLE);
            packageAdapter.addItems(model.getGroups());
        }
        groupAdapter.clear();
        // Visibility depends on the list tied to the mode: packages in experts mode, character in
        // rank mode. In experts mode with 0 packages and 3 character items the section is hidden;
        // with 2 packages and 3 character items it shows all 5, packages first.
        if (tabIndex == TAB_EXPERTS && model.getPackages().size() == 0) {
            mGroupRv.setVisibility(View.GONE);
            mGroupTitleFl.setVisibility(View.GONE);
        } else if (tabIndex == TAB_RANKS && model.getCharacter().size() == 0) {
            mGroupRv.setVisibility(View.GONE);
            mGroupTitleFl.setVisibility(View.GONE);
        } else {
            mGroupRv.setVisibility(View.VISIBLE);
            mGroupTitleFl.setVisibility(View.VISIBLE);
            // In the visible branch both lists are added whenever non-empty, whatever the mode.
            if (model.getPackages().size() > 0) {
                groupAdapter.addItems(model.getPackages());
            }
            if (model.getCharacter().size() > 0) {
                groupAdapter.addItems(model.getCharacter());
            }
        }
    }

    @Override
    public void onAdvertiseLoaded(List<AdvertiseItem> datas) {
        // An empty ad list hides the banner area, and showAdvertise is then never reached.
        if (datas.size() == 0) {
            mAdLayout.setVisibility(View.GONE);
        } else {
            mAdLayout.setVisibility(View.VISIBLE);
            showAdvertise(datas);
        }
    }

    private void showAdvertise(List<AdvertiseItem> datas) {
        // Only the first ad's size sets the banner height for every ad in the carousel.
        AdvertiseItem adImage = datas.get(0);
        // 设置自适应高度
        int height = 0;
        if (adImage.getFWIDTH() > 0) { // 图片的高度完全按比例
            // Multiplying before dividing keeps integer precision: on a 1080px screen, an ad of
            // 750 wide and 250 high gives 1080*250/750 = 360px. With no width the height is a
            // third of the screen width, also 360px here.
            height = ScreenUtil.getScreenWidth(getActivity()) * adImage.getFHEIGHT() / adImage.getFWIDTH();
        } else {
            height = ScreenUtil.getScreenWidth(getActivity()) / 3;
        }
        // Height is written back into the container's params so the banner area resizes.
        ViewGroup.LayoutParams lp = mAdLayout.getLayoutParams();
        lp.height = height;
        mAdLayout.setLayoutParams(lp);
        // 初始化Banner
        mAdRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mAdRv.setAdapter(new AdBannerAdapter(getActivity(), datas, this));
        // The indicator shows one mark per ad.
        mAdIndicatorRv.attachToLooperRecycler(datas.size(), mAdRv);
    }

    @Override
    public void onLoadFinish() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    public void onRefresh() {
        // Reloads the header data, then refreshes the visible tab page if it is Refreshable;
        // without tabs only the header reloads.
        presenter.loadData();
        if (tabAdapter == null) {
            return;
        }
        List<Fragment> fragments = tabAdapter.getFragments();
        // The index check keeps a page position beyond the fragment list from throwing.
        if (mContentPager.getCurrentItem() < fragments.size()) {
            Fragment tabF = fragments.get(mContentPager.getCurrentItem());
            if (tabF instanceof Refreshable) {
                ((Refreshable) tabF).refresh();
            }
        }
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        // Returning false lets the refresh layout take the drag, which happens only when isAtTop
        // is true.
        return !isAtTop();
    }

    private boolean isAtTop() {
        boolean cAtTop = true;
        if (tabAdapter != null && tabAdapter.getCount() != 0) {
            Fragment f = tabAdapter.getFragments().get(mContentPager.getCurrentItem());
            if (f instanceof Refreshable) {
                cAtTop = ((Refreshable) f).canRefresh();
            }
        }
        // True only when the app bar is fully expanded and the current page, if Refreshable, can
        // refresh. An offset of -20 or a page reporting false blocks refresh; offset 0 with a
        // non-Refreshable page allows it.
        return !(verticalOffset < 0 || !cAtTop);
    }

    @Override
    public void onRetry() {
        // Retry from the error state reloads only the header data, not the tab pages.
        presenter.loadData();
    }

    private void setupTabs() {
        // A 40dp minimum is kept on the header while the tabs are in use.
        setHeadMinHeight(40);

        mContentPager.setVisibility(View.VISIBLE);
        mTabLayout.setVisibility(View.VISIBLE);
        mContentFl.setVisibility(View.GONE);

        tabAdapter = new TabPagerAdapter(getChildFragmentManager());

        // Every page gets kind; the first and last tabs are shared, and three mode-specific tabs
        // sit between them, the last of the rank ones being a MatchAnalysisFragment rather than a
        // list.
        tabAdapter.addFragment(ProductListFactory.newInstance("0", 0, kind), "全部");
        if (tabIndex == TAB_EXPERTS) {
            tabAdapter.addFragment(ProductListFactory.newInstance("0", 9, kind), "单关");
            tabAdapter.addFragment(ProductListFactory.newInstance("0", 10, kind), "串关");
            tabAdapter.addFragment(ProductListFactory.newInstance("0", 11, kind), "比分");
        } else {
            tabAdapter.addFragment(ProductListFactory.newInstance("1", 0, kind), "大联赛");
            tabAdapter.addFragment(ProductListFactory.newInstance("2", 0, kind), "小联赛");
            tabAdapter.addFragment(MatchAnalysisFragment.newInstance(0), "热门赛事");
        }
        tabAdapter.addFragment(ProductListFactory.newInstance("5", 0, kind), "我的关注");

        mContentPager.removeAllViews();
        mContentPager.setAdapter(tabAdapter);
        mTabLayout.setupWithViewPager(mContentPager);
        // A limit equal to the page count keeps every page alive, so switching tabs does not
        // rebuild them.
        mContentPager.setOffscreenPageLimit(tabAdapter.getCount());
        mContentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Custom tab views can be set only after setupWithViewPager has created the tabs; indices
        // 1 and 2 are the first two mode-specific tabs.
        tab1CountTv = createTabCountView(mTabLayout.getTabAt(1));
        tab2CountTv = createTabCountView(mTabLayout.getTabAt(2));

    }

    private void setupSingleContent() {
        setHeadMinHeight(0);

        mContentPager.setVisibility(View.GONE);
        mTabLayout.setVisibility(View.GONE);
        mContentFl.setVisibility(View.VISIBLE);

        FragmentSwitcher fragmentSwitcher = new FragmentSwitcher(getActivity(), getChildFragmentManager(), R.id.content_fl);
        ProductListFactory f = ProductListFactory.newInstance("0", tabIndex);
        fragmentSwitcher.showFragment(f, f.getClass().getName() + "all");
    }

    private void setHeadMinHeight(int dp) {
        // The dp value is converted to pixels for the current display.
        mHeadLl.setMinimumHeight(AbViewUtil.dip2px(getActivity(), dp));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabEvent(TabSwitchEvent event) {
        // The callback moves the pager only when the requested index is within the current page
        // count, so an out-of-range index is ignored.
        EventDispatcher.getInstance().handle(getClass(), new EventDispatcher.EventCallback() {
            @Override
            public void onEvent(TabSwitchEvent event) {
                if (event.getTabIndex() < tabAdapter.getCount()) {
                    mContentPager.setCurrentItem(event.getTabIndex());
                }
            }
        });
    }

    private TextView createTabCountView(TabLayout.Tab tab) {
        // A missing tab, or a custom view that did not inflate, yields null instead of a count
        // view.
        if (tab == null) {
            return null;
        }
        tab.setCustomView(R.layout.view_hot_recommend_tab);
        if (tab.getCustomView() == null) {
            return null;
        }
        TextView titleTv = (TextView) tab.getCustomView().findViewById(R.id.title_tv);
        TextView countTv = (TextView) tab.getCustomView().findViewById(R.id.count_tv);
        // The custom view replaces the tab's default content, so the tab text is copied into its
        // title view.
        titleTv.setText(tab.getText());
        return countTv;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in onLazyLoad.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(AdvertiseItem item) {
        // Ads with an empty URL are not clickable targets.
        if (!TextUtils.isEmpty(item.getFURL())) {
            AppHelper.openUrl(getActivity(), item.getFURL());
        }
    }
}
