/*
 * Hosts a banner carousel and a two-page tab pager of AI list pages under a collapsing app bar,
 * all inside a pull-to-refresh layout. Nothing is wired until onLazyLoad, which registers the
 * listeners, builds the pager and requests banners. The app bar offset from onOffsetChanged and
 * the visible page's own scroll state together answer the refresh layout's scroll-up query. A
 * refresh reloads the banners and the visible page.
 */
package com.lansator.bst.biz.homepage.ai;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.expert.AdvertiseBannerAdapter;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.List;

public class HomeAIFragment extends BaseFragment
        implements RefreshLayout.OnRefreshListener, RefreshLayout.ChildScrollUpCallback, AppBarLayout.OnOffsetChangedListener, AdvertiseBannerAdapter.OnBannerClickListener
{
    /**
     * Argument key read into free in onCreate; without arguments free stays false.
     */
    public static final String FREE_KEY = "free";
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.banner_fl)
    FrameLayout mBannerFl;
    @BindView(R.id.banner_indicator)
    RecyclerViewCircleIndicator mBannerIndicator;
    @BindView(R.id.banner_recycler_view)
    LooperPageRecyclerView mBannerRecyclerView;
    @BindView(R.id.content_vp)
    ViewPager mContentVp;
    @BindView(R.id.pager_indicator)
    PagerSlidingTabStrip mPagerIndicator;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    private boolean free = false;
    StatelessFragmentAdapter pagerAdapter;
    /**
     * AppBarLayout reports 0 when fully expanded and negative values as it collapses.
     */
    private int verticalOffset;

    // True when the app bar is fully expanded and the current page is scrolled to its top.
    private boolean isChildAtTop()
    {
        boolean childAtTop;
        // With no adapter or no pages yet, no page can block a pull, so the child counts as at
        // top.
        if (this.pagerAdapter != null && this.pagerAdapter.getCount() != 0)
        {
            Fragment fragment = this.pagerAdapter.getFragments().get(this.mContentVp.getCurrentItem());
            // ExpertBaseFragment is tested first, so a page that is also Refreshable answers
            // through isAllowed, not canPullDown; any other kind of page never blocks.
            if (fragment instanceof ExpertBaseFragment) {
                childAtTop = ((ExpertBaseFragment)fragment).isAllowed();
            } else if (fragment instanceof Refreshable) {
                childAtTop = ((Refreshable)fragment).canPullDown();
            } else {
                childAtTop = true;
            }
        }
        else
        {
            childAtTop = true;
        }
        // Any collapse gives a negative offset and makes this false even when the page itself is
        // at its top.
        return this.verticalOffset >= 0 && childAtTop;
    }

    private void loadBanners()
    {
        AdvertiseApi.getAdvertises(getContext(), this, "", new AdvertiseCallback(this));
    }

    @Override
    public void onBannerClick(AdvertiseItem item)
    {
        // TextUtils.isEmpty also treats null as empty, so a banner without a URL ignores the
        // click.
        if (!TextUtils.isEmpty(item.getFURL())) {
            ProfileNavigator.openUrl(getActivity(), item.getFURL());
        }
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child)
    {
        // Inverts isChildAtTop: the content counts as scrollable upward whenever the app bar is
        // partly collapsed or the current page is not at its top.
        return !isChildAtTop();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            free = getArguments().getBoolean(FREE_KEY);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_home_ai, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset)
    {
        verticalOffset = offset;
    }

    @Override
    public void onRefresh()
    {
        loadBanners();
        // Before onLazyLoad builds the adapter, a refresh only reloads banners.
        if (pagerAdapter != null)
        {
            Fragment fragment = pagerAdapter.getFragments().get(mContentVp.getCurrentItem());
            // Only the visible page is asked to load; the other page is left alone, and pages that
            // are not Refreshable are skipped.
            if (fragment instanceof Refreshable) {
                ((Refreshable)fragment).onLoadData();
            }
        }
    }

    /**
     * Package-visible so other classes in this package can deliver banner results; an empty list
     * hides the whole banner frame.
     */
    final void showBanners(List<AdvertiseItem> banners)
    {
        if (banners.size() == 0) {
            mBannerFl.setVisibility(View.GONE);
            return;
        }
        mBannerFl.setVisibility(View.VISIBLE);
        AdvertiseItem item = banners.get(0);
        // Only the first banner's size is used: screen width 1080 with a 750 by 300 banner gives
        // 1080 * 300 / 750 = 432. Multiplying first keeps integer precision, and a width of 0 or
        // less skips resizing, avoiding a divide by zero.
        if (item.getFWIDTH() > 0)
        {
            // Keep the banner's aspect ratio at full screen width.
            int height = ScreenUtil.getScreenWidth(getActivity()) * item.getFHEIGHT() / item.getFWIDTH();
            ViewGroup.LayoutParams layoutParams = mBannerFl.getLayoutParams();
            layoutParams.height = height;
            mBannerFl.setLayoutParams(layoutParams);
        }
        // A new layout manager and adapter replace the previous banner set on every call, and the
        // indicator is reattached with the new count.
        mBannerRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mBannerRecyclerView.setAdapter(new AdvertiseBannerAdapter(getActivity(), banners, this));
        mBannerIndicator.attachToLooperRecycler(banners.size(), mBannerRecyclerView);
    }

    @Override
    public void onLazyLoad()
    {
        super.onLazyLoad();
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setInterceptHorizontalScroll(true);
        mRefreshLayout.setOnChildScrollUpCallback(this);
        mAppBarLayout.addOnOffsetChangedListener(this);
        pagerAdapter = new StatelessFragmentAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(HomeAIListFragment.newInstance("20"), "");
        pagerAdapter.addFragment(HomeAIListFragment.newInstance("21"), "");
        mContentVp.setAdapter(pagerAdapter);
        mPagerIndicator.setViewPager(mContentVp);
        mContentVp.addOnPageChangeListener(new HomeAIPageListener(this));
        loadBanners();
    }
}
