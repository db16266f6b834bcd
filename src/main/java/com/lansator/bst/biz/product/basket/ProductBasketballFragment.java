/*
 * Shows the basketball page: a horizontal list of ranking types, a two-slot ranking header and a
 * pager of product-list tabs, all under a pull-to-refresh layout. onCreate builds the
 * loading-state view and API client, onCreateView inflates the layout through that state view and
 * binds the views, and onLazyLoad wires the listeners and builds the content. Ranking data arrives
 * through RankInfoCallback, which fills the type list and the header; picking a type rebinds the
 * header through onItemSelected. A refresh reloads the ranking and the current page. The app bar
 * offset and the page's own state decide whether a pull may start.
 */
package com.lansator.bst.biz.product.basket;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.expert.list.SportsProductListFragment;
import com.lansator.bst.biz.product.rank.ExpertRankActivity;
import com.lansator.bst.model.product.basket.ProductBasketRankInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.List;

/**
 * 篮球推荐页面
 */
public class ProductBasketballFragment extends BaseFragment implements LoadingStateView.OnRetryListener,
        RefreshLayout.OnRefreshListener, RefreshLayout.ChildScrollUpCallback,
        AppBarLayout.OnOffsetChangedListener, BasketRankTypeAdapter.OnTypeSelectedListener {
    @BindView(R.id.type_rv)
    RecyclerView mTypeRv;
    @BindView(R.id.head_ll)
    LinearLayout mHeadLl;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.bar_layout)
    AppBarLayout mBarLayout;
    @BindView(R.id.content_pager)
    ViewPager mContentPager;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    /**
     * Package-visible because RankInfoCallback writes to these fields directly.
     */
    MultiTypeAdapter typeAdapter;
    ProductBasketRankHolder rankHolder;
    LoadingStateView stateView;
    private FragmentTabAdapter pagerAdapter;
    /**
     * Last AppBarLayout offset: 0 when the bar is fully expanded and negative as it collapses.
     */
    private int verticalOffset = 0;
    private ProductServerApi mProductApi;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // stateView must already exist here, which works because onCreate runs before
        // onCreateView.
        View contentView = stateView.inflateView(R.layout.fragment_product_basketball);
        // The unbinder is kept so onDestroyView can release the views; bind fills the fields
        // through ProductBasketballFragment_ViewBinding.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Everything below touches bound views, so it depends on onCreateView having run.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(this);

        mBarLayout.addOnOffsetChangedListener(this);

        mRefreshLayout.setInterceptHorizontalScroll(true);
        setupContent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateView = new LoadingStateView.Builder(getContext())
                .build();

        stateView.setRetryListener(this);
        mProductApi = new ProductServerApi(getContext());
    }

    private void setupContent() {
        mTypeRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The divider needs a Context for its colour and size; without one, the list gets no
        // dividers.
        if (getContext() != null) {
            mTypeRv.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext())
                    .size(1)
                    .color(ContextCompat.getColor(getContext(), R.color.gray_line))
                    .margin(AbViewUtil.dip2px(getContext(), 12.0F))
                    .build()
            );
        }

        typeAdapter = new MultiTypeAdapter(false, null);

        BasketRankTypeAdapter adapter = new BasketRankTypeAdapter();
        adapter.setOnTypeSelectedListener(this);
        // Type items are routed to BasketRankTypeAdapter, whose selections come back through
        // onItemSelected.
        typeAdapter.delegateManager.addDelegate(adapter);
        mTypeRv.setAdapter(typeAdapter);

        // The header views live inside head_ll, which the holder binds to.
        rankHolder = new ProductBasketRankHolder(mHeadLl);

        pagerAdapter = new StatelessFragmentAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(SportsProductListFragment.newSportsTypeInstance("0", "0"), "全部");
        pagerAdapter.addFragment(SportsProductListFragment.newSportsTypeInstance("0", "4"), "NBA");
        pagerAdapter.addFragment(SportsProductListFragment.newSportsTypeInstance("0", "5"), "CBA");
        pagerAdapter.addFragment(SportsProductListFragment.newSportsTypeInstance("0", "6"), "我的关注");

        mContentPager.setAdapter(pagerAdapter);
        // A limit of 3 pages on each side of the current page keeps all four pages alive; from
        // page 0, pages 1 to 3 are all within range.
        mContentPager.setOffscreenPageLimit(3);
        mTabLayout.setupWithViewPager(mContentPager);

        loadRankData();
    }

    private void loadRankData() {
        // Each request gets a new callback, which stops the refresh spinner and shows either the
        // content or the error state.
        mProductApi.loadBasketRank(new RankInfoCallback(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onRefresh() {
        // pagerAdapter is set only in setupContent, so a refresh before the lazy load does
        // nothing.
        if (pagerAdapter == null) return;
        loadRankData();

        List<Fragment> fragments = pagerAdapter.getFragments();
        int currentItem = mContentPager.getCurrentItem();
        // Guards the index before the page list is read.
        if (currentItem < fragments.size()) {
            Fragment fragment = fragments.get(currentItem);
            if (fragment instanceof Refreshable) {
                ((Refreshable) fragment).onLoadData();
            }
        }
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        // Inverted: the child counts as able to scroll up whenever the content is not at its top.
        return !isContentAtTop();
    }

    private boolean isContentAtTop() {
        boolean result = true;
        if (pagerAdapter != null && pagerAdapter.getCount() != 0) {
            Fragment fragment = pagerAdapter.getFragments().get(mContentPager.getCurrentItem());
            if (fragment instanceof Refreshable) {
                result = ((Refreshable) fragment).canPullDown();
            }
        }
        // True only when the app bar is fully expanded (offset 0) and the current page allows a
        // pull. For example, an offset of -40 gives false whatever the page reports. Pages that
        // are not Refreshable count as allowing the pull.
        return !(verticalOffset < 0 || !result);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    @Override
    public void onRetry() {
        // A retry from the error state reloads only the ranking data, not the list pages.
        loadRankData();
    }

    @Override
    public void onItemSelected(ProductBasketRankInfo.ItemInfo info) {
        // Only the header changes here; TypeItemClickListener has already updated the highlighted
        // type.
        rankHolder.bindInfo(info);
    }

    @OnClick(R.id.more_rank_tv)
    public void onViewClicked() {
        startActivity(ExpertRankActivity.newIntent(getContext(),3));
    }
}
