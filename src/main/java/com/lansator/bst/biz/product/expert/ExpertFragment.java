/*
 * Builds the expert product page under a pull-to-refresh layout. The page has a header that holds
 * either an expert carousel or a rank list, a packages row, a group row, an ad banner, and a
 * tabbed pager of product lists. onCreate reads the arguments and creates the presenter and
 * loading view, and onCreateView binds the views. The views are wired only in onLazyLoad, which
 * then starts the presenter and registers with EventBus. The presenter fills the page through
 * showExperts, showNewCount, showAdvertises, showError and hideRefresh. A pull-to-refresh reloads
 * the presenter data and also the visible pager page.
 */
package com.lansator.bst.biz.product.expert;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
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
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.expert.header.ExpertRankItemDelegate;
import com.lansator.bst.biz.product.expert.list.ProductListFragment;
import com.lansator.bst.biz.product.vip.FeaturesGroupID;
import com.lansator.bst.biz.product.vip.NewVipAreaGroupID;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.course.model.product.expert.RaidersModle;
import com.lansator.bst.model.product.expert.ProductExpertModel;
import com.lansator.bst.model.product.expert.SingleNewCount;
import com.lansator.bstapplib.R;
import com.lansator.analytics.event.BetStatistics;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;
import com.lansator.sportsapp.biz.score.FragmentSwitcher;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCustomIndicator;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpertFragment extends BaseFragment implements ExpertContract.ExpertView, RaidersAdapter.RankListener,
        RefreshLayout.OnRefreshListener, RefreshLayout.ChildScrollUpCallback,
        LoadingStateView.OnRetryListener,
        ExpertBaseFragment.ActionListener,
        AdvertiseBannerAdapter.OnBannerClickListener {

    /**
     * Argument keys that newInstance writes and onCreate reads.
     */
    public static final String ARG_TAB_KEY = "tab";

    public static final String ARG_KIND_KEY = "kind";

    /**
     * Most branches test only for TAB_EXPERTS, so any other value gets the rank layout; only the
     * group-row check in showExperts tests for TAB_RANKS directly.
     */
    public static final int TAB_EXPERTS = 0;
    public static final int TAB_RANKS = 1;

    @BindView(R.id.group_rv)
    RecyclerView mGroupRv;
    @BindView(R.id.head_ll)
    LinearLayout mHeadLl;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.group_title_fl)
    FrameLayout mGroupTitleFl;
    @BindView(R.id.package_rv)
    RecyclerView mPackageRv;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.content_fl)
    FrameLayout mContentFl;
    @BindView(R.id.content_pager)
    CustomViewPager mContentPager;
    @BindView(R.id.experts_rv)
    LooperPageRecyclerView mExpertsRv;
    @BindView(R.id.indicator_layout)
    RecyclerViewCustomIndicator mIndicatorLayout;
    @BindView(R.id.ad_rv)
    LooperPageRecyclerView mAdRv;
    @BindView(R.id.ad_indicator_rv)
    RecyclerViewCircleIndicator mAdIndicatorRv;
    @BindView(R.id.ad_layout)
    FrameLayout mAdLayout;
    @BindView(R.id.raiders_recycler)
    RecyclerView mRaidersRecycler;
    @BindView(R.id.rankView)
    LinearLayout mRankView;
    @BindView(R.id.expertsView)
    LinearLayout mExpertsView;
    @BindView(R.id.appbar_layout)
    AppBarLayout mBarLayout;
    @BindView(R.id.bottom_view)
    LinearLayout bottom_view;
    @BindView(R.id.bt_view)
    LinearLayout bt_view;


    /**
     * Created in onCreate, because onCreateView inflates the layout through it.
     */
    private LoadingStateView loadingHelper;

    /**
     * Only one of expertsAdapter and rankAdapter is created, depending on tabIndex; the other
     * stays null for the life of the fragment.
     */
    private MultiTypeAdapter expertsAdapter;
    private MultiTypeAdapter rankAdapter;
    private MultiTypeAdapter groupAdapter;
    private MultiTypeAdapter packageAdapter;


    private ExpertContract.Presenter presenter;

    RaidersAdapter raidersAdapter;

    /**
     * Set by showExperts on the rank tab; onRankSelected swaps the rank list between them.
     */
    List<RaidersModle> winTopList;
    List<RaidersModle> buyTopList;


    FragmentTabAdapter pagerAdapter;

    /**
     * Stays TAB_EXPERTS when the fragment has no arguments.
     */
    int tabIndex = TAB_EXPERTS;

    private TextView europeCountTv;
    private TextView asiaCountTv;
    /**
     * onCreate overwrites this from the arguments; Bundle.getString gives null when the bundle
     * lacks the key.
     */
    private String kind = "";
    /**
     * A negative value makes canChildScrollUp return false whatever the current page reports.
     */
    int selectedTab;
    private ProductListFragment currentPageFragment;

    List<Object> items = new ArrayList<>();


    /**
     * Views are wired here rather than in onCreateView, so the header and pager are built only
     * when the page is lazily loaded.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        setupViews();
        // Must follow setupViews, because the presenter's callbacks use the adapters created
        // there.
        presenter.start();

        // Registration is matched by the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
    }

    /**
     * Returns whether the visible page allows a pull-down: an ExpertBaseFragment answers through
     * isAllowed and a Refreshable through canPullDown. With no pages, the answer is true. The
     * RefreshLayout callback below inverts this: if a page's canPullDown is true, this returns
     * true, the callback reports false, and the refresh gesture can start.
     */
    private boolean canChildScrollUp() {
        boolean allowChildScrollUp = true;
        if (pagerAdapter == null || pagerAdapter.getCount() == 0){

        }else {

            // Takes the fragment at the pager's current index from the adapter's fragment list.
            Fragment fragment = pagerAdapter.getFragments().get(mContentPager.getCurrentItem());
            if (fragment instanceof ExpertBaseFragment) {
                allowChildScrollUp = ((ExpertBaseFragment) fragment).isAllowed();
            } else if (fragment instanceof Refreshable) {
                allowChildScrollUp = ((Refreshable) fragment).canPullDown();
            }

        }

        if (selectedTab >= 0 && allowChildScrollUp) {
            return true;
        } else {
            return false;
        }

    }

    private void setupViews() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setInterceptHorizontalScroll(true);
        mRefreshLayout.setOnChildScrollUpCallback(this);

        // The listener receives this fragment so it can react to app bar offset changes.
        mBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));

        if (tabIndex == TAB_EXPERTS) {
            mExpertsView.setVisibility(View.VISIBLE);
            mRankView.setVisibility(View.GONE);
            expertsAdapter = new MultiTypeAdapter(false, null);
            expertsAdapter.delegateManager.addDelegate(new ExpertGroupAdapter(getActivity()));
            expertsAdapter.delegateManager.addDelegate(new TabsDelegate(getActivity()));
            mExpertsRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            mExpertsRv.setAdapter(expertsAdapter);
            // The count of 2 matches the two items showExperts adds to this adapter: the expert
            // list and the tabs.
            mIndicatorLayout.attachToLooperRecycler(2, mExpertsRv);
        } else {
            mExpertsView.setVisibility(View.GONE);
            mRankView.setVisibility(View.VISIBLE);
            rankAdapter = new MultiTypeAdapter(false, null);
            rankAdapter.delegateManager.addDelegate(new ExpertRankItemDelegate());
            mRaidersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRaidersRecycler.setAdapter(rankAdapter);
        }


        // Both delegates share the packages row; ClickDelegate takes the groups of type "2".
        packageAdapter = new MultiTypeAdapter(false, null);
        packageAdapter.delegateManager.addDelegate(new PackageDelegate(getActivity()));
        packageAdapter.delegateManager.addDelegate(new ClickDelegate(getActivity()));
        mPackageRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mPackageRv.setAdapter(packageAdapter);

        groupAdapter = new MultiTypeAdapter(false, null);
        // The group row's item delegate depends on the tab, and so does which bottom bar is shown.
        if (tabIndex == TAB_EXPERTS) {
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

        // setupTabs must run before the tab count views are used; the direct onSwitchPage call
        // passes null, which that method never reads, so any routed page switch is handled once
        // the views exist.
        setupTabs();
        onSwitchPage((SwitchPageAction) null);
    }

    /**
     * Requires at least one item; showAdvertises guarantees this. The banner height follows the
     * first ad's aspect ratio: on a 1080 px wide screen, an ad of 750x250 gives 1080*250/750 =
     * 360. A width of zero or less falls back to one third of the screen width.
     */
    private void setupAdvertise(List<AdvertiseItem> adItems) {
        AdvertiseItem item = adItems.get(0);
        int height;
        if (item.getFWIDTH() <= 0) {
            height = ScreenUtil.getScreenWidth(getActivity()) / 3;
        } else {
            // Multiplying before dividing keeps integer precision.
            height = ScreenUtil.getScreenWidth(getActivity()) * item.getFHEIGHT() / item.getFWIDTH();
        }
        ViewGroup.LayoutParams lp = mAdLayout.getLayoutParams();
        lp.height = height;
        mAdLayout.setLayoutParams(lp);
        mAdRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mAdRv.setAdapter(new AdvertiseBannerAdapter(getActivity(), adItems, this));
        // The indicator shows one dot per ad.
        mAdIndicatorRv.attachToLooperRecycler(adItems.size(), mAdRv);
    }

    /**
     * Single-list layout, the alternative to setupTabs: it hides the pager and tabs and shows one
     * grade list in content_fl with no header minimum height.
     */
    private void setupAllContent() {
        setHeadMinHeight(0);
        mContentPager.setVisibility(View.GONE);
        mTabLayout.setVisibility(View.GONE);
        mContentFl.setVisibility(View.VISIBLE);

        FragmentSwitcher switcher = new FragmentSwitcher(
                getActivity(), getChildFragmentManager(), R.id.content_fl);
        ProductListFragment fragment = ProductListFragment.newGradeInstance("", tabIndex);
        // The fragment tag is the class name with "all" appended.
        switcher.showFragment(fragment, fragment.getClass().getName() + "all");
    }

    /**
     * Builds five pages. The first and last use filter 0. The expert tab adds filters 9, 10 and
     * 11. The rank tab adds two more filter-0 lists and a match analysis page. Tab titles are
     * empty strings.
     */
    private void setupTabs() {
        setHeadMinHeight(40);
        mContentPager.setVisibility(View.VISIBLE);
        mTabLayout.setVisibility(View.VISIBLE);
        mContentFl.setVisibility(View.GONE);
        pagerAdapter = new StatelessFragmentAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(ProductListFragment.newFilterKindInstance("", 0, kind), "");
        if (tabIndex == TAB_EXPERTS) {
            pagerAdapter.addFragment(ProductListFragment.newFilterKindInstance("", 9, kind), "");
            pagerAdapter.addFragment(ProductListFragment.newFilterKindInstance("", 10, kind), "");
            pagerAdapter.addFragment(ProductListFragment.newFilterKindInstance("", 11, kind), "");
        } else {
            pagerAdapter.addFragment(ProductListFragment.newFilterKindInstance("", 0, kind), "");
            pagerAdapter.addFragment(ProductListFragment.newFilterKindInstance("", 0, kind), "");
            pagerAdapter.addFragment(MatchAnalysisFragment.newInstance(0), "");
        }
        pagerAdapter.addFragment(ProductListFragment.newFilterKindInstance("", 0, kind), "");
        // Clears the old page views before the new adapter is attached.
        mContentPager.removeAllViews();
        mContentPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mContentPager);
        // The offscreen limit equals the page count, so every page stays alive and keeps its state
        // when the user switches tabs.
        mContentPager.setOffscreenPageLimit(pagerAdapter.getCount());
        mContentPager.addOnPageChangeListener(new ExpertPageChangeListener(this));
        BetStatistics.logPageSelected(getActivity(), 1);
        // The tabs at positions 1 and 2 get custom views whose count text showNewCount later
        // fills; either may be null.
        europeCountTv = buildTabView(mTabLayout.getTabAt(1));
        asiaCountTv = buildTabView(mTabLayout.getTabAt(2));
    }

    /**
     * Converts the value from dp to pixels before applying it.
     */
    private void setHeadMinHeight(int minHeight) {
        mHeadLl.setMinimumHeight(AbViewUtil.dip2px(getActivity(), minHeight));
    }

    @Override
    public void onRetry() {
        presenter.loadData();
    }

    @Override
    public void onAction() {
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * Only valid on the rank tab, where rankAdapter exists. Position 0 shows the win list and any
     * other position shows the buy list, each added as one item that replaces the whole content.
     */
    @Override
    public void onRankSelected(int position) {
        rankAdapter.clear();
        rankAdapter.addItem(position == 0 ? (Object) winTopList : (Object) buyTopList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, tabIndex stays TAB_EXPERTS and kind stays "".
        if (args != null) {
            tabIndex = args.getInt(ARG_TAB_KEY);
            kind = args.getString(ARG_KIND_KEY);
        }
        // Built after the arguments are read, because the presenter needs the final tabIndex.
        presenter = new ExpertPresenter(this, tabIndex);
        loadingHelper = new LoadingStateView.Builder(getActivity())
                .build();
        loadingHelper.setRetryListener(this);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating through the loading view lets it swap between content and error states around
        // the layout.
        View view = loadingHelper.inflateView(R.layout.fragment_product_expert);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads the header data, then the visible page. pagerAdapter is null until setupTabs runs,
     * and the index check guards against a page index outside the fragment list.
     */
    @Override
    public void onRefresh() {
        presenter.loadData();

        if (pagerAdapter == null) {
            return;
        }
        List<Fragment> fragments = pagerAdapter.getFragments();
        if (mContentPager.getCurrentItem() < fragments.size()) {
            Fragment fragment = fragments.get(mContentPager.getCurrentItem());
            if (fragment instanceof ExpertBaseFragment) {
                ((ExpertBaseFragment) fragment).loadData();
            } else if (fragment instanceof Refreshable) {
                ((Refreshable) fragment).onLoadData();
            }
        }

    }

    @Override
    public void hideRefresh() {
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * Replaces the presenter created in onCreate.
     */
    @Override
    public void setPresenter(ExpertContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The message is not shown; only the loading view's error state appears.
     */
    @Override
    public void showError(String errorMsg) {
        loadingHelper.showError();
    }

    /**
     * On the expert tab, the carousel gets exactly two items, which matches its indicator count;
     * on the rank tab, one ExpertRankData holds both lists. The packages row is hidden when there
     * are no groups. The group row is hidden when the tab's own list is empty (packages for
     * experts, character for ranks). Otherwise, any non-empty packages and character lists are
     * added in that order. For example, an expert tab with 3 packages and 2 characters shows 5
     * items.
     */
    @Override
    public void showExperts(ProductExpertModel model) {
        loadingHelper.showContent();

        if (tabIndex == TAB_EXPERTS) {
            expertsAdapter.clear();
            expertsAdapter.addItem((Object) model.getExpertList());
            expertsAdapter.addItem((Object) model.getTabs());
        } else {
            winTopList = model.getWinTop();
            buyTopList = model.getBuyTop();
            rankAdapter.clear();
            rankAdapter.addItem(new ExpertRankItemDelegate.ExpertRankData(winTopList, buyTopList));
        }

        packageAdapter.clear();
        // getGroups, getPackages and getCharacter are dereferenced without null checks, so the
        // model must provide lists.
        if (model.getGroups().size() == 0) {
            mPackageRv.setVisibility(View.GONE);
        } else {
            mPackageRv.setVisibility(View.VISIBLE);
            packageAdapter.addItems(model.getGroups());
        }

        groupAdapter.clear();
        if (tabIndex == TAB_EXPERTS && model.getPackages().size() == 0) {
            mGroupRv.setVisibility(View.GONE);
            mGroupTitleFl.setVisibility(View.GONE);
        } else if (tabIndex == TAB_RANKS && model.getCharacter().size() == 0) {
            mGroupRv.setVisibility(View.GONE);
            mGroupTitleFl.setVisibility(View.GONE);
        } else {
            mGroupRv.setVisibility(View.VISIBLE);
            mGroupTitleFl.setVisibility(View.VISIBLE);
            if(model.getPackages().size()>0){
                groupAdapter.addItems(model.getPackages());
            }
            if(model.getCharacter().size()>0){
                groupAdapter.addItems(model.getCharacter());
            }
        }

    }

    /**
     * Each count view may be null when its tab or custom view could not be built; it is hidden
     * when the model reports no count for it.
     */
    @Override
    public void showNewCount(SingleNewCount newCount) {
        if (europeCountTv != null) {
            europeCountTv.setVisibility(newCount.hasEurope() ? View.VISIBLE : View.GONE);
            europeCountTv.setText(newCount.getEuropeCount());
        }
        if (asiaCountTv != null) {
            asiaCountTv.setVisibility(newCount.hasAsia() ? View.VISIBLE : View.GONE);
            asiaCountTv.setText(newCount.getAsiaCount());
        }
    }

    @Override
    public void showAdvertises(List<AdvertiseItem> adItems) {
        // An empty list hides the banner and skips setupAdvertise, which reads the first item.
        if (adItems.size() == 0) {
            mAdLayout.setVisibility(View.GONE);
        } else {
            mAdLayout.setVisibility(View.VISIBLE);
            setupAdvertise(adItems);
        }
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {

        return !canChildScrollUp();
    }

    /**
     * Runs on the main thread for EventBus posts; the action is ignored, and EventRouter
     * dispatches through a PageSwitchListener that wraps this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchPage(SwitchPageAction pageAction) {
        EventRouter.getInstance().dispatch(ExpertFragment.class, new PageSwitchListener(this));
    }

    /**
     * Returns the tab's count text view, or null when the tab or its custom view is missing; the
     * tab's text is copied into the custom title.
     */
    private TextView buildTabView(TabLayout.Tab tab) {
        if (tab == null) return null;
        tab.setCustomView(R.layout.view_hot_recommend_tab);
        if (tab.getCustomView() == null) return null;
        TextView titleTv = tab.getCustomView().findViewById(R.id.title_tv);
        TextView countTv = tab.getCustomView().findViewById(R.id.count_tv);
        titleTv.setText(tab.getText());

        return countTv;
    }

    /**
     * The fragment serves as its own loading view.
     */
    @Override
    public BaseFragment getLoadingView() {
        return this;
    }

    /**
     * Ads with an empty URL do nothing when clicked.
     */
    @Override
    public void onBannerClick(AdvertiseItem entity) {
        if (!TextUtils.isEmpty(entity.getFURL())) {
            ProfileNavigator.open(getActivity(), entity.getFURL());
        }
    }

    /**
     * Packs the tab and kind under the argument keys that onCreate reads.
     */
    public static ExpertFragment newInstance(int tab, String kind) {

        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TAB_KEY, tab);
        bundle.putString(ARG_KIND_KEY, kind);

        ExpertFragment fragment = new ExpertFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
