/*
 * Builds a home analysis page with an ad banner, a horizontal expert strip, a two-column hot grid
 * and a tabbed pager of content lists. A presenter built in onCreate from the fragment arguments
 * fills all of these. Views are bound in onCreateView, but listeners, layout managers and adapters
 * are only attached in onLazyLoad, which then asks the presenter to load. Pull-to-refresh and the
 * error view's retry call that same load. Results come back through showAds and onIndexLoaded,
 * which hide sections whose lists are empty and rebuild the pager on every load. A pull may only
 * start when the app bar is fully expanded and the current tab's fragment says it can refresh.
 */
package com.lansator.course.biz.main.home.analysis;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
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
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.R;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.biz.free.adapter.AdBannerAdapter;
import com.lansator.course.biz.course.coach.CoachDetailActivity;
import com.lansator.course.common.ui.Refreshable;
import com.lansator.course.model.freeArea.AdvertiseItem;
import com.lansator.course.model.home.analysis.HomeAnalysisIndexInfo;
import com.lansator.course.utils.AppHelper;
import com.lansator.course.utils.LoadingHelper;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.course.widget.GridSpaceDecoration;
import com.lansator.course.widget.adapter.TabPagerAdapter;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.List;

/**
 * <h3>Description</h3>
 * 首页-分析
 */
public class HomeAnalysisFragment extends BaseFragment implements
        AppBarLayout.OnOffsetChangedListener, LoadingHelper.StateViewListener,
        AdBannerAdapter.BannerClickListener,
        HomeAnalysisExpertItemDelegate.ExpertClickListener,
        HomeAnalysisContract.View2,
        RefreshLayout.ChildScrollUpCallback,
        RefreshLayout.OnRefreshListener {
    /**
     * Argument key for the page type; TYPE_FIRST or TYPE_SECOND is stored under it and passed
     * unchanged to the presenter.
     */
    private static final String TYPE_KEY = "type";
    public static final String TYPE_FIRST = "1";
    public static final String TYPE_SECOND = "2";
    @BindView(R.id.ad_rv)
    LooperPageRecyclerView mAdRv;
    @BindView(R.id.ad_indicator_rv)
    RecyclerViewCircleIndicator mAdIndicatorRv;
    @BindView(R.id.ad_fl)
    FrameLayout mAdFl;
    @BindView(R.id.expert_title_tv)
    TextView mExpertTitleTv;
    @BindView(R.id.expert_desc_tv)
    TextView mExpertDescTv;
    @BindView(R.id.expert_title_ll)
    LinearLayout mExpertTitleLl;
    @BindView(R.id.expert_rv)
    RecyclerView mExpertRv;
    @BindView(R.id.hot_title_tv)
    TextView mHotTitleTv;
    @BindView(R.id.hot_desc_tv)
    TextView mHotDescTv;
    @BindView(R.id.hot_title_ll)
    LinearLayout mHotTitleLl;
    @BindView(R.id.hot_rv)
    RecyclerView mHotRv;
    @BindView(R.id.tab_strip)
    PagerSlidingTabStrip mTabStrip;
    @BindView(R.id.more_tv)
    TextView mMoreTv;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.content_vp)
    ViewPager mContentVp;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;

    private LoadingHelper loadingHelper;
    private HomeAnalysisContract.Presenter presenter;
    private MultiTypeAdapter expertAdapter;
    private MultiTypeAdapter hotAdapter;
    private TabPagerAdapter contentPagerAdapter;
    /**
     * Last offset reported by the AppBarLayout listener: 0 when fully expanded, negative as it
     * collapses. It starts at 0, so before any callback the bar counts as expanded.
     */
    private int verticalOffset = 0;

    /**
     * Stays "" until onCreate reads the arguments. onExpertClick also forwards it to the coach
     * detail screen.
     */
    private String sports = "";
    private String type = "";

    public HomeAnalysisFragment() {
    }

    /**
     * Stores all three values as strings in the argument bundle, under the same keys that onCreate
     * reads back.
     */
    public static HomeAnalysisFragment newInstance(String sports, String type, String adType) {
        Bundle args = new Bundle();
        args.putString("sports", sports);
        args.putString(TYPE_KEY, type);
        args.putString("ad_type", adType);
        HomeAnalysisFragment fragment = new HomeAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static HomeAnalysisFragment newFirstTypeInstance(String sports, String adType) {
        return newInstance(sports, TYPE_FIRST, adType);
    }

    public static HomeAnalysisFragment newSecondTypeInstance(String sports, String adType) {
        return newInstance(sports, TYPE_SECOND, adType);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before onCreateView, because createView builds the root view from it and the
        // error view's retry reaches this fragment through onRetry.
        loadingHelper = new LoadingHelper.Builder(getContext()).build();
        loadingHelper.setStateViewListener(this);
        String adType = "";
        // With no arguments the defaults stay "". With arguments, a missing key yields null and
        // replaces the default.
        if (getArguments() != null) {
            sports = getArguments().getString("sports");
            type = getArguments().getString(TYPE_KEY);
            adType = getArguments().getString("ad_type");
        }
        // Built once per fragment instance. setPresenter can later swap it, and every load call
        // goes through this field.
        presenter = new HomeAnalysisPresenter(sports, type, adType, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The helper's view is returned as the root so showError and showContent can switch what
        // is displayed. ButterKnife then binds the fields inside it.
        View rootView = loadingHelper.createView(R.layout.fragment_home_analysis);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * All view wiring is deferred to here, so the adapters stay null until this runs. Presenter
     * callbacks that touch them depend on the first loadData call below.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(this);
        mAppBarLayout.addOnOffsetChangedListener(this);
        mRefreshLayout.setInterceptHorizontalScroll(true);

        // Vertical scrolling is disabled so that vertical drags over the horizontal expert strip
        // are not taken by it.
        mExpertRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Adds a 10dp transparent gap between expert cards. It is skipped when the fragment has no
        // context.
        if (getContext() != null) {
            mExpertRv.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration.Builder(getContext())
                    .size(AbViewUtil.dip2px(getContext(), 10))
                    .color(Color.TRANSPARENT)
                    .build());
        }
        expertAdapter = new MultiTypeAdapter(false, null);
        HomeAnalysisExpertItemDelegate expertItemDelegate = new HomeAnalysisExpertItemDelegate();
        expertItemDelegate.setListener(this);
        expertAdapter.delegateManager.addDelegate(expertItemDelegate);
        mExpertRv.setAdapter(expertAdapter);


        // Uses two spans; HotHolder sizes its image assuming exactly two columns, so change both
        // together.
        mHotRv.setLayoutManager(new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return super.canScrollVertically();
            }
        });
        mHotRv.addItemDecoration(new GridSpaceDecoration(AbViewUtil.dip2px(getContext(), 10), false, 0));
        hotAdapter = new MultiTypeAdapter(false, null);
        hotAdapter.delegateManager.addDelegate(new HomeAnalysisHotItemDelegate());
        mHotRv.setAdapter(hotAdapter);


        // First load. Its results arrive later through showAds and onIndexLoaded.
        presenter.loadData();
    }

    @Override
    public void onRefresh() {
        presenter.loadData();
    }

    @Override
    public void setPresenter(HomeAnalysisContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showAds(List<AdvertiseItem> list) {
        // The list must not be null. An empty list collapses the whole banner frame instead of
        // showing an empty pager.
        if (list.isEmpty()) {
            mAdFl.setVisibility(View.GONE);
        } else {
            mAdFl.setVisibility(View.VISIBLE);
            setupAdBanner(list);
        }
    }

    @Override
    public void onIndexLoaded(ApiRequestResponse2<HomeAnalysisIndexInfo> response) {
        // The refresh spinner is stopped on both success and error. An error swaps in the error
        // view, whose retry reloads.
        mRefreshLayout.setRefreshing(false);
        if (response.hasError()) {
            loadingHelper.showError();
        } else {
            loadingHelper.showContent();
            bindIndexInfo(response.getData());
        }
    }

    /**
     * The expert and hot entities and their lists are dereferenced directly, so they must be
     * non-null. Each of the news, courses and raiders entities may be null, and its tab is then
     * left out. Tabs are added in the order news, courses, raiders.
     */
    private void bindIndexInfo(HomeAnalysisIndexInfo info) {
        //专家
        HomeAnalysisIndexInfo.ExpertEntity expertEntity = info.getExpert();
        if (expertEntity.getList().isEmpty()) {
            mExpertTitleLl.setVisibility(View.GONE);
            mExpertRv.setVisibility(View.GONE);
        } else {
            mExpertTitleLl.setVisibility(View.VISIBLE);
            mExpertRv.setVisibility(View.VISIBLE);
            mExpertTitleTv.setText(expertEntity.getTitle());
            mExpertDescTv.setText(expertEntity.getDesc());
            expertAdapter.setItems(expertEntity.getList());
        }
        //精华

        HomeAnalysisIndexInfo.HotEntity hotEntity = info.getHot();
        if (hotEntity.getList().isEmpty()) {
            mHotTitleLl.setVisibility(View.GONE);
            mHotRv.setVisibility(View.GONE);
        } else {
            mHotTitleLl.setVisibility(View.VISIBLE);
            mHotRv.setVisibility(View.VISIBLE);
            mHotTitleTv.setText(hotEntity.getTitle());
            mHotDescTv.setText(hotEntity.getDesc());
            hotAdapter.setItems(hotEntity.getList());
        }

        //内容
        contentPagerAdapter = new TabPagerAdapter(getChildFragmentManager());

        HomeAnalysisIndexInfo.NewsEntity newsEntity = info.getNews();
        if (newsEntity != null) {
            contentPagerAdapter.addFragment(NewsListFragment.newInstance(newsEntity.getList()), newsEntity.getTitle());
        }

        HomeAnalysisIndexInfo.CoursesEntity coursesEntity = info.getCourses();
        if (coursesEntity != null) {
            contentPagerAdapter.addFragment(CourseListFragment.newInstance(coursesEntity.getList()), coursesEntity.getTitle());
        }

        HomeAnalysisIndexInfo.RaidersEntity raidersEntity = info.getRaiders();
        if (raidersEntity != null) {
            contentPagerAdapter.addFragment(CourseListFragment.newInstance(raidersEntity.getList()), raidersEntity.getTitle());
        }

        // The adapter is set before the strip is linked, so the strip reads the current tab
        // titles.
        mContentVp.setAdapter(contentPagerAdapter);
        mTabStrip.setViewPager(mContentVp);
    }

    /**
     * 设置广告横幅
     */
    private void setupAdBanner(List<AdvertiseItem> list) {
        // Only the first ad's size sets the banner height, with multiplication before division in
        // integer math. A 1080px screen with FWIDTH 750 and FHEIGHT 300 gives 1080*300/750 =
        // 432px. With no usable width it falls back to width/3, which is 360px.
        AdvertiseItem item = list.get(0);
        int bannerHeight;
        if (item.getFWIDTH() > 0) {
            int bannerWidth = ScreenUtil.getScreenWidth(getActivity());
            bannerHeight = bannerWidth * item.getFHEIGHT() / item.getFWIDTH();
        } else {
            bannerHeight = ScreenUtil.getScreenWidth(getContext()) / 3;
        }


        // The computed height goes on the frame that holds both the pager and its indicator.
        ViewGroup.LayoutParams vp = mAdFl.getLayoutParams();
        vp.height = bannerHeight;
        mAdFl.setLayoutParams(vp);

        mAdRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        AdBannerAdapter adapter = new AdBannerAdapter(getActivity(), list, this);
        mAdRv.setAdapter(adapter);

        // The indicator gets the real item count so its dots match the ads.
        mAdIndicatorRv.attachToLooperRecycler(list.size(), mAdRv);
    }

    @Override
    public void onItemClick(AdvertiseItem item) {
        // Ads with a null or empty URL do nothing when tapped.
        if (!TextUtils.isEmpty(item.getFURL())) {
            AppHelper.openUrl(getActivity(), item.getFURL());
        }
    }

    @Override
    public void onRetry() {
        presenter.loadData();
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, @Nullable View child) {
        // Returning true blocks the pull, so a refresh can only start when isContentAtTop is true.
        return !isContentAtTop();
    }

    /**
     * Needs both conditions. With no pager or no tabs, only the app bar counts. A tab fragment
     * that is not Refreshable counts as at top. For example, an offset of -20 makes this false, so
     * the pull is refused even when the list is at its top.
     */
    private boolean isContentAtTop() {
        boolean contentAtTop = true;
        if (contentPagerAdapter == null || contentPagerAdapter.getCount() == 0) {
            contentAtTop = true;
        } else {
            // Assumes the adapter's fragment list order matches the pager positions.
            Fragment fragment = contentPagerAdapter.getFragments().get(mContentVp.getCurrentItem());
            if (fragment instanceof Refreshable) {
                contentAtTop = ((Refreshable) fragment).canRefresh();
            }
        }
        boolean appBarAtTop = verticalOffset >= 0;
        return appBarAtTop && contentAtTop;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int vOffset) {
        this.verticalOffset = vOffset;
    }

    @Override
    public void onExpertClick(HomeAnalysisIndexInfo.ExpertListEntity entity) {
        // The expert's id and the page's sports value are what CoachDetailActivity receives.
        startActivity(CoachDetailActivity.newIntent(getContext(), sports, entity.getExpertId()));
    }

}
