/*
 * Hosts the expert ranking screen for one sport: a horizontal strip of top experts inside a
 * collapsing app bar, above tabbed pages of HotProductListFragment lists. onCreate reads the sport
 * argument and creates the state view and the API. onCreateView inflates through the state view,
 * and onLazyLoad wires listeners, adapters and pages before the first load. Expert results come
 * back through HotExpertCallback, which fills expertAdapter and toggles the header.
 * Pull-to-refresh is allowed only when isAtTop holds, and a refresh reloads both the experts and
 * the visible page.
 */
package com.lansator.bst.biz.homepage.hotProduct.expert;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.List;

public class HomeHotExpertFragment extends BaseFragment implements LoadingStateView.OnRetryListener, RefreshLayout.OnRefreshListener, RefreshLayout.ChildScrollUpCallback, AppBarLayout.OnOffsetChangedListener {

    public static final String SPORT_KEY = "sport";
    @BindView(R.id.app_bar_layout)
    AppBarLayout mBarLayout;

    @BindView(R.id.head_item_ll)
    LinearLayout mHeadLl;

    @BindView(R.id.product_rank_rv)
    RecyclerView mRankRv;

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;

    @BindView(R.id.viewPager)
    ViewPager mContentVp;

    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;

    MultiTypeAdapter expertAdapter;
    LoadingStateView stateHelper;
    private ProductServerApi api;
    private String sport;
    private StatelessFragmentAdapter pagerAdapter;
    /**
     * The last vertical offset reported by the app bar. It is 0 when the bar is fully expanded and
     * negative as it collapses, e.g. -120 after collapsing by 120 px.
     */
    private int scrollOffset;

    // at top only when the app bar is fully expanded and the current page can be pulled down
    private boolean isAtTop() {
        boolean atTop = true;
        // With no pages yet, only the app bar offset decides. Otherwise the current page must be a
        // Refreshable that reports it can pull down.
        if (pagerAdapter != null && pagerAdapter.getCount() != 0) {
            List<Fragment> fragmentList = pagerAdapter.getFragments();
            Fragment fragment = fragmentList.get(mContentVp.getCurrentItem());
            if (fragment instanceof Refreshable) {
                atTop = ((Refreshable) fragment).canPullDown();
            }
        }
        return scrollOffset >= 0 && atTop;
    }

    private void loadData() {

        api.loadHotExperts(sport, new HotExpertCallback(this));
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(this);

        // Keeps scrollOffset current, so isAtTop can read it without querying the app bar.
        mBarLayout.addOnOffsetChangedListener(this);

        // The 1 px gray divider with 12 dp margins between expert items is skipped when the
        // fragment has no context.
        if (getContext() != null) {
            mRankRv.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext())
                    .size(1).color(ContextCompat.getColor(getContext(), R.color.gray_line))
                    .margin(AbViewUtil.dip2px(getContext(), 12.0F)).build());
        }

        mRankRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        expertAdapter = new MultiTypeAdapter(false, null);
        expertAdapter.delegateManager.addDelegate(new HomeHotExpertItemDelegate());
        mRankRv.setAdapter(expertAdapter);

        pagerAdapter = new StatelessFragmentAdapter(getChildFragmentManager());

        // Sport "2" gets four product pages and any other sport gets five. All of them are created
        // with the same sport and an empty kind.
        if (TextUtils.equals(sport, "2")) {
            pagerAdapter.addFragment(HotProductListFragment.newInstance(sport, ""), "");
            pagerAdapter.addFragment(HotProductListFragment.newInstance(sport, ""), "");
            pagerAdapter.addFragment(HotProductListFragment.newInstance(sport, ""), "");
            pagerAdapter.addFragment(HotProductListFragment.newInstance(sport, ""), "");
        } else {
            pagerAdapter.addFragment(HotProductListFragment.newInstance(sport, ""), "");
            pagerAdapter.addFragment(HotProductListFragment.newInstance(sport, ""), "");
            pagerAdapter.addFragment(HotProductListFragment.newInstance(sport, ""), "");
            pagerAdapter.addFragment(HotProductListFragment.newInstance(sport, ""), "");
            pagerAdapter.addFragment(HotProductListFragment.newInstance(sport, ""), "");
        }
        mContentVp.setAdapter(pagerAdapter);

        // The offscreen limit equals the page count, so the ViewPager keeps every page's fragment
        // rather than destroying it when swiping between tabs.
        mContentVp.setOffscreenPageLimit(pagerAdapter.getCount());

        mTabLayout.setupWithViewPager(mContentVp);

        // Experts are loaded only after expertAdapter exists, because HotExpertCallback writes
        // into it.
        loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // create state helper
        stateHelper = new LoadingStateView.Builder(getContext()).build();
        stateHelper.setRetryListener(this);

        api = new ProductServerApi(getContext());

        // Without arguments, sport stays null and is passed as null to loadHotExperts and to every
        // page.
        if (getArguments() != null) {
            sport = getArguments().getString(SPORT_KEY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated through stateHelper, which the callbacks later switch between
        // error and content. ButterKnife then binds the annotated views.
        View view = stateHelper.inflateView(R.layout.fragment_home_hot_expert);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The API is created once in onCreate but disposed together with the view.
        api.dispose();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        scrollOffset = verticalOffset;
    }

    @Override
    public void onRefresh() {
        // The expert request is sent before the pager check, so it goes out even if onLazyLoad has
        // not built the pages yet.
        loadData();
        if (pagerAdapter == null) return;
        List<Fragment> fragmentList = pagerAdapter.getFragments();

        // The index is checked against the page list, and only a Refreshable page is asked to
        // reload.
        if (mContentVp.getCurrentItem() < fragmentList.size()) {
            Fragment fragment = fragmentList.get(mContentVp.getCurrentItem());
            if (fragment instanceof Refreshable) {
                ((Refreshable) fragment).onLoadData();
            }
        }
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, @Nullable View child) {
        // Returning true tells RefreshLayout that the content can still scroll up, so the pull
        // gesture goes to the child instead of starting a refresh.
        return !isAtTop();
    }
}
