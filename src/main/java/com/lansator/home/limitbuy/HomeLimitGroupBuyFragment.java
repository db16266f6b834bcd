/*
 * Hosts the limited-time group-buy screen: a pull-to-refresh layout around an app bar with an ad
 * banner, and a pager of three AnalysisListFragment pages for types "0", "1" and "2". Pull-down is
 * allowed only while the app bar is fully expanded and the current page reports it is at its top.
 * A refresh reloads that page and the ads, and the page reports back through onCallback to stop
 * the spinner. AdCallback decides whether the ad container is shown and calls showAds. The filter
 * button forwards to the current page's showFilter.
 */
package com.lansator.home.limitbuy;

import android.os.Bundle;
import android.support.annotation.NonNull;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.expert.AdvertiseBannerAdapter;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.List;

/**
 * 首页限时拼单Fragment
 */
public class HomeLimitGroupBuyFragment extends BaseFragment implements RefreshLayout.OnRefreshListener, AppBarLayout.BaseOnOffsetChangedListener, RefreshLayout.ChildScrollUpCallback, View.OnClickListener, AdvertiseBannerAdapter.OnBannerClickListener, Refreshable.Callback {
    private RefreshLayout refreshLayout;
    private AppBarLayout appBarLayout;
    private LinearLayout headerLayout;
    /**
     * Package-private so that AdCallback can show or hide it.
     */
    FrameLayout adContainer;
    private LooperPageRecyclerView adList;
    private RecyclerViewCircleIndicator adIndicator;
    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;

    /**
     * appbar滑动的距离
     */
    private int offset;
    /**
     * Null until onLazyLoad runs, which is why each use checks for null first.
     */
    private StatelessFragmentAdapter pagerAdapter;

    public HomeLimitGroupBuyFragment() {
        // Required empty public constructor
    }


    /**
     * If there are no pages or the current page is not Refreshable, the child counts as being at
     * its top. offset is the app bar's last reported offset: 0 when fully expanded and negative
     * when collapsed, so for example -40 blocks the refresh.
     */
    private boolean canRefresh() {
        boolean childUp = true;
        if (pagerAdapter != null && pagerAdapter.getCount() != 0) {
            Fragment fragment = ((FragmentTabAdapter) pagerAdapter).getFragments().get(viewPager.getCurrentItem());
            if (fragment instanceof Refreshable) {
                childUp = ((Refreshable) fragment).canPullDown();
            }
        }
        return offset >= 0 && childUp;
    }


    /**
     * Sizes the ad container from the first ad's configured size, scaled to the screen width. For
     * example, a 1080px-wide screen and a 750x250 ad give 1080*250/750 = 360px, and the fallback
     * also gives 1080/3 = 360px. Multiplying before dividing keeps integer precision. The list
     * must not be empty, which AdCallback ensures.
     */
    final void showAds(List<AdvertiseItem> data) {
        AdvertiseItem adItem = data.get(0);
        int adHeight;
        if (adItem.getFWIDTH() > 0) {//如果后台配置了广告的宽高参数，就使用;如果没有就用默认的;
            adHeight = ScreenUtil.getScreenWidth(getActivity()) * adItem.getFHEIGHT() / adItem.getFWIDTH();
        } else {
            adHeight = ScreenUtil.getScreenWidth(getActivity()) / 3;//默认为宽高比为3
        }

        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        params.height = adHeight;
        adContainer.setLayoutParams(params);

        adList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        adList.setAdapter(new AdvertiseBannerAdapter(getActivity(), data, this));

        // The indicator is given the real ad count so its dots match the looping list.
        adIndicator.attachToLooperRecycler(data.size(), adList);
    }

    private void loadAds() {
        com.lansator.bst.api.advertise.AdvertiseApi.getAdvertises(getContext(), this, "", new AdCallback(this));
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setInterceptHorizontalScroll(true);
        // canChildScrollUp decides whether a pull-down gesture may start a refresh.
        refreshLayout.setOnChildScrollUpCallback(this);

        // Keeps offset current for canRefresh.
        appBarLayout.addOnOffsetChangedListener(this);

        pagerAdapter = new StatelessFragmentAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(AnalysisListFragment.newInstance("0"), "");
        pagerAdapter.addFragment(AnalysisListFragment.newInstance("1"), "");
        pagerAdapter.addFragment(AnalysisListFragment.newInstance("2"), "");

        viewPager.setAdapter(pagerAdapter);
        // Keeps all three list pages alive, so each keeps its loaded data and filters when tabs
        // change.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        tabStrip.setViewPager(viewPager);

        // 请求广告
        loadAds();
    }

    @Override
    public void onCallback() {
        // Called by the refreshed page once its request ends.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onClick(View v) {
        // filter_tv is the only view that gets this listener.
        if (v.getId() == R.id.filter_tv) {
            if (pagerAdapter != null && pagerAdapter.getCount() != 0) {
                Fragment fragment = ((FragmentTabAdapter) pagerAdapter).getFragments().get(viewPager.getCurrentItem());
                if (fragment instanceof AnalysisListFragment) {
                    ((AnalysisListFragment) fragment).showFilter();
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home_limit_group_buy, container, false);

        /**
         * 下拉刷新VIew
         */
        refreshLayout = (RefreshLayout) rootView.findViewById(R.id.refresh_layout);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);
        headerLayout = (LinearLayout) rootView.findViewById(R.id.header_ll);
        adContainer = (FrameLayout) rootView.findViewById(R.id.ad_fl);
        adList = (LooperPageRecyclerView) rootView.findViewById(R.id.ad_rv);
        adIndicator = (RecyclerViewCircleIndicator) rootView.findViewById(R.id.ad_indicator);
        tabStrip = (PagerSlidingTabStrip) rootView.findViewById(R.id.tab_strip);
        TextView filterTv = (TextView) rootView.findViewById(R.id.filter_tv);
        viewPager = (ViewPager) rootView.findViewById(R.id.content_vp);

        filterTv.setOnClickListener(this);

        return rootView;
    }

    /**
     * Stores the app bar offset, which is 0 when fully expanded and negative as it collapses.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        this.offset = offset;
    }

    @Override
    public void onRefresh() {
        // Only the visible page is reloaded. Its callback is set first so that its finish stops
        // the spinner.
        if (pagerAdapter != null) {
            Fragment fragment = pagerAdapter.getFragments().get(viewPager.getCurrentItem());
            if (fragment instanceof Refreshable) {
                Refreshable refreshable = (Refreshable) fragment;
                refreshable.setCallback(this);
                refreshable.onLoadData();
            }
        }

        // Ads are requested again on every refresh, whichever page is showing.
        loadAds();
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        // Inverted because RefreshLayout starts a refresh only when the child cannot scroll up.
        return !canRefresh();
    }

    @Override
    public void onBannerClick(AdvertiseItem item) {

        String url = item.getFURL();
        // Banner clicks navigate only when the ad has a non-empty URL.
        if (!TextUtils.isEmpty(url)) {
            ProfileNavigator.fragment(getActivity(), url);
        }

    }
}
