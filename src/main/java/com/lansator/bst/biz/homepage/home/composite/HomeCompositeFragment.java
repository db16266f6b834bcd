/*
 * Builds the composite home tab: an ad banner, a horizontal expert row, a horizontal video row and
 * a tabbed pager of course lists, all under an app bar inside a pull-to-refresh layout. onCreate
 * makes the state view and a presenter for sport "3". onCreateView inflates and binds the views,
 * and onLazyLoad wires the listeners and adapters, then calls presenter.start. The presenter
 * answers through onIndexLoaded, which fills the sections, and on success through
 * onAdvertiseLoaded, which sizes and fills the banner. Pull-down refresh is allowed only when the
 * app bar is fully expanded and the current page's list is at its top.
 */
package com.lansator.bst.biz.homepage.home.composite;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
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
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.expert.detail.ExpertDetailActivity;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.expert.AdvertiseBannerAdapter;
import com.lansator.bst.model.home.composite.HomeCompositeIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.util.DensityUtil;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.StateViewHelper;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.List;

/**
 * 首页-综合
 */
public class HomeCompositeFragment extends BaseFragment implements
        StateViewHelper.StateViewListener,
        HomeCompositeContract.ContractView,
        AdvertiseBannerAdapter.OnBannerClickListener,
        RefreshLayout.OnRefreshListener,
        RefreshLayout.ChildScrollUpCallback,
        AppBarLayout.OnOffsetChangedListener,
        HomeCompositeExpertItemDelegate.ExpertClickListener,
        VideoItemDelegate.VideoClickListener {

    private static final int REQUEST_CODE_DETAIL = 0x111;

    @BindView(R.id.ad_fl)
    FrameLayout mAdFl;
    @BindView(R.id.ad_rv)
    LooperPageRecyclerView mAdRv;
    @BindView(R.id.ad_indicator_rv)
    RecyclerViewCircleIndicator mAdIndicatorRv;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.expert_title_ll)
    LinearLayout mExpertTitleLl;
    @BindView(R.id.expert_title_tv)
    TextView mExpertTitleTv;
    @BindView(R.id.expert_desc_tv)
    TextView mExpertDescTv;
    @BindView(R.id.expert_rv)
    RecyclerView mExpertRv;
    @BindView(R.id.video_title_ll)
    LinearLayout mVideoTitleLl;
    @BindView(R.id.video_title_tv)
    TextView mVideoTitleTv;
    @BindView(R.id.video_rv)
    RecyclerView mVideoRv;
    @BindView(R.id.video_desc_tv)
    TextView mVideoDescTv;
    @BindView(R.id.tab_strip)
    PagerSlidingTabStrip mTabStrip;
    @BindView(R.id.content_vp)
    ViewPager mContentVp;
    @BindView(R.id.header_ll)
    LinearLayout mHeaderLl;

    private StateViewHelper statusView;
    /**
     * Holds the latest vertical offset reported by the app bar: 0 when fully expanded and negative
     * as it collapses. isAtTop reads it.
     */
    private int appBarOffset;
    private HomeCompositeContract.ContractPresenter presenter;
    private MultiTypeAdapter expertAdapter;
    private MultiTypeAdapter videoAdapter;
    /**
     * Stays null until the first successful index result, so before then isAtTop ignores the
     * pager.
     */
    private StatelessFragmentAdapter pagerAdapter;

    /**
     * 是否滑动到了顶部
     *
     * @return true:已经滑动到了顶部 false:没有滑动到顶部
     */
    private boolean isAtTop() {
        boolean isAtTop = true;
        // With no pager or no pages, only the app bar offset decides. A page that is not
        // Refreshable counts as being at its top.
        if (pagerAdapter != null && pagerAdapter.getCount() != 0) {
            Fragment fragment = pagerAdapter.getFragments().get(mContentVp.getCurrentItem());
            if (fragment instanceof Refreshable) {
                isAtTop = ((Refreshable) fragment).canPullDown();
            }
        }
        // Example: an offset of -40 (partly collapsed) gives false even when the list is at its
        // top, so pull-to-refresh cannot start.
        return appBarOffset >= 0 && isAtTop;
    }

    private void setAdvertise(List<AdvertiseItem> data) {
        // getContext is null while the fragment is detached. An empty list, which is also what an
        // ad error produces, leaves the banner as it was.
        if (getContext() == null || data.isEmpty()) {
            return;
        }
        // The first ad's dimensions set the banner height for every ad.
        AdvertiseItem item = data.get(0);

        int height;
        // Keeps the first ad's aspect ratio at full screen width. For example, a 1080 px screen
        // with a 750x300 ad gives 1080*300/750 = 432. Multiplying before dividing keeps integer
        // precision. A width of zero or less falls back to a third of the screen width (360 at
        // 1080), which also avoids dividing by zero.
        if (item.getFWIDTH() > 0) {
            height = ScreenUtil.getScreenWidth(getContext()) * item.getFHEIGHT() / item.getFWIDTH();
        } else {
            height = ScreenUtil.getScreenWidth(getContext()) / 3;
        }
        ViewGroup.LayoutParams params = mAdFl.getLayoutParams();
        params.height = height;
        mAdFl.setLayoutParams(params);

        // A new layout manager and adapter are set on each call, so a refresh replaces the
        // banner's contents. The indicator is re-attached with the new ad count.
        mAdRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mAdRv.setAdapter(new AdvertiseBannerAdapter(getActivity(), data, this));
        mAdIndicatorRv.attachToLooperRecycler(data.size(), mAdRv);
    }

    @Override
    public void onRetry() {
        // Retry from the error view repeats the whole load: first the index, then the ads.
        presenter.start();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // These listeners are registered only when the tab is lazily loaded. The offset listener
        // keeps appBarOffset current for isAtTop.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(this);
        mAppBarLayout.addOnOffsetChangedListener(this);
        mRefreshLayout.setInterceptHorizontalScroll(true);

        // Transparent 10 dp dividers serve as gaps between cards. They are skipped when there is
        // no context.
        mExpertRv.setLayoutManager(new ExpertLayoutManager(this, getContext(), RecyclerView.HORIZONTAL, false));
        if (getContext() != null) {
            mExpertRv.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext())
                    .size(AbViewUtil.dip2px(getContext(), 10))
                    .color(Color.TRANSPARENT)
                    .build());
        }
        // Each row gets its own adapter with a single delegate, and this fragment is the click
        // listener for both.
        expertAdapter = new MultiTypeAdapter(false, null);
        HomeCompositeExpertItemDelegate expertItemDelegate = new HomeCompositeExpertItemDelegate();
        expertItemDelegate.setListener(this);
        expertAdapter.delegateManager.addDelegate(expertItemDelegate);
        mExpertRv.setAdapter(expertAdapter);

        mVideoRv.setLayoutManager(new VideoLayoutManager(this, getContext(), RecyclerView.HORIZONTAL, false));
        if (getContext() != null) {
            mVideoRv.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext())
                    .size(DensityUtil.dip2px(getContext(), 10))
                    .color(Color.TRANSPARENT)
                    .build());
        }
        videoAdapter = new MultiTypeAdapter(false, null);
        VideoItemDelegate videoItemDelegate = new VideoItemDelegate();
        videoItemDelegate.setListener(this);
        videoAdapter.delegateManager.addDelegate(videoItemDelegate);
        mVideoRv.setAdapter(videoAdapter);

        // The first request is sent only after both adapters exist, because onIndexLoaded writes
        // into them.
        presenter.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        statusView = new StateViewHelper.StateViewBuilder(getContext()).build();
        statusView.setRetryListener(this);

        // The presenter is created here with sport "3". Its API is built from the context
        // available at this point.
        presenter = new HomeCompositePresenter("3", this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = statusView.inflateView(R.layout.fragment_home_composite);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        appBarOffset = verticalOffset;
    }

    @Override
    public void onRefresh() {
        // Refresh sends the same request as the first load, including any keyword a previous
        // search stored in the presenter's parameters.
        presenter.start();
    }

    @Override
    public void onIndexLoaded(ApiRequestResponse2<HomeCompositeIndexInfo> data) {
        // The spinner stops on both success and error. An error swaps in the error view, whose
        // retry leads to onRetry.
        mRefreshLayout.setRefreshing(false);
        if (data.hasError()) {
            statusView.showError();
        } else {
            statusView.showContent();

            bindIndexInfo(data.getData());
        }
    }

    private void bindIndexInfo(HomeCompositeIndexInfo data) {
        HomeCompositeIndexInfo.ExpertEntity expertEntity = data.getExpert();
        // Each section hides its title and row when its list is empty and otherwise shows and
        // fills them, so a refresh can hide a section that was shown before.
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
        HomeCompositeIndexInfo.VideoEntity videoEntity = data.getVideo();
        if (videoEntity.getList().isEmpty()) {
            mVideoTitleLl.setVisibility(View.GONE);
            mVideoRv.setVisibility(View.GONE);
        } else {
            mVideoTitleLl.setVisibility(View.VISIBLE);
            mVideoRv.setVisibility(View.VISIBLE);

            mVideoTitleTv.setText(videoEntity.getTitle());
            mVideoDescTv.setText(videoEntity.getDesc());

            videoAdapter.setItems(videoEntity.getList());
        }
        HomeCompositeIndexInfo.CoursesEntity coursesEntity = data.getCourses();
        // Every successful load builds a fresh pager adapter holding a single course page,
        // replacing the previous adapter. The tab strip becomes visible only at this point.
        pagerAdapter = new StatelessFragmentAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(AnalysisListFragment.newInstance(coursesEntity.getList()), coursesEntity.getTitle());
        mContentVp.setAdapter(pagerAdapter);
        mTabStrip.setVisibility(View.VISIBLE);
        mTabStrip.setViewPager(mContentVp);
    }

    @Override
    public void onAdvertiseLoaded(List<AdvertiseItem> data) {
        setAdvertise(data);
    }

    @Override
    public void showEmpty() {
        statusView.showLoading();
    }

    @Override
    public void setPresenter(HomeCompositeContract.ContractPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBannerClick(AdvertiseItem item) {
        // Banners without a target URL do nothing when tapped.
        if (!TextUtils.isEmpty(item.getFURL())) {
            ProfileNavigator.fragment(getActivity(), item.getFURL());
        }
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout layout, View child) {
        return !isAtTop();
    }

    @Override
    public void onExpertClick(HomeCompositeIndexInfo.ExpertListEntity item) {
        // Passes the same sport code, "3", that the presenter was created with.
        startActivity(ExpertDetailActivity.createIntent(getContext(), item.getExpertId(), "3"));
    }

    @Override
    public void onVideoClick(TjListItem item, int position) {
        // Only the item's id is used; the tapped position is ignored.
        startActivityForResult(AnalysisDetailActivity.createIntent(getContext(), item.getId()), REQUEST_CODE_DETAIL);
    }
}
