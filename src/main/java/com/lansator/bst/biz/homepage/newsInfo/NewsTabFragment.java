/*
 * Hosts the news tabs. After the lazy load it fetches the tab list, and TabListCallback hands a
 * non-empty list to setupTabs, which creates one NewsListFragment per tab with that tab's type and
 * key. The tab strip is bound to the pager, each tab gets a custom view, and a page listener logs
 * tab switches. Failures and empty results show through loadingHelper, whose retry calls loadTabs
 * again.
 */
package com.lansator.bst.biz.homepage.newsInfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bst.api.homepage.column.ColumnDetailApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.model.home.column.BallNewsTabInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

import java.util.List;

/**
 * 首页-球经Fragment（新闻Fragment）
 */
public class NewsTabFragment extends BaseFragment implements LoadingStateView.OnRetryListener {
    TabLayout tabLayout;
    ViewPager viewPager;
    StatelessFragmentAdapter pagerAdapter;
    /**
     * Package-visible so TabListCallback can switch between error, no-data and content states.
     */
    LoadingStateView loadingHelper;
    private View mView;

    private ColumnDetailApi api;

    private void loadTabs() {
        api.getBojingTab(new TabListCallback(this));
    }

    final void setupTabs(List<BallNewsTabInfo> tabs) {
        // A fresh adapter per call, filled in the order the tab list arrives.
        pagerAdapter = new StatelessFragmentAdapter(getChildFragmentManager());
        pagerAdapter.clear();
        for (BallNewsTabInfo tab : tabs) {
            pagerAdapter.addFragment(NewsListFragment.newInstance(tab.getTabType(), tab.getTabKey()), tab.getTabName());
        }
        viewPager.setAdapter(pagerAdapter);
        // Setting the limit to the page count keeps every tab page alive once created, so
        // switching tabs does not recreate their lists.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        // Must follow setAdapter, because the tabs are built from the adapter's pages and titles,
        // and setupTabViews relies on those tabs existing.
        tabLayout.setupWithViewPager(viewPager);

        setupTabViews();
        viewPager.addOnPageChangeListener(new TabPageListener(this));
    }

    private void setupTabViews() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tabView = View.inflate(getActivity(), R.layout.homepage_tab_view, null);
            if (i == 0) {
                // Only the first tab starts selected, matching the pager's initial page.
                tabView.setSelected(true);
            }
            TextView tabTv = (TextView) tabView.findViewById(R.id.homepage_tab_tv);
            tabTv.setText(pagerAdapter.getPageTitle(i));
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(tabView);
            }
        }
    }

    @Override
    public void onRetry() {
        loadTabs();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadTabs();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingHelper = new LoadingStateView.Builder(getActivity()).build();
        loadingHelper.setRetryListener(this);
        api=new ColumnDetailApi(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment layout is inflated inside the loading-state view, so onViewCreated finds
        // the tab layout and pager within it.
        return loadingHelper.inflateView(R.layout.fragment_ball_info);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The tab request object is released together with the view.
        api.dispose();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
    }
}
