/*
 * Builds the lottery store page as one multi-type list made of a banner row followed by the items
 * of the lottery home data. Two requests run in parallel, one for the home data and one for the
 * banners. Each callback stores its result and sets its own flag, and refreshViews draws only once
 * both flags are set. resetState clears the flags and data before each reload, whether from
 * pull-to-refresh or a login event. A filter selection redraws from the cached data without a new
 * request. The fragment registers with EventBus in onLazyLoad and unregisters in onDestroy.
 */
package com.lansator.bst.biz.lotteryStore;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.lottery.LotteryListeners;
import com.lansator.bst.api.lottery.LotteryRepository;
import com.lansator.bst.api.product.ProductListItemDelegate;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.lotteryStore.itemDelegate.FilterItemDelegate;
import com.lansator.bst.biz.lotteryStore.itemDelegate.FilterListDelegate;
import com.lansator.bst.biz.lotteryStore.itemDelegate.FinancialMethodID;
import com.lansator.bst.biz.lotteryStore.itemDelegate.GoldProductID;
import com.lansator.bst.biz.lotteryStore.itemDelegate.HomeBannerID;
import com.lansator.bst.biz.lotteryStore.itemDelegate.HotExpertID;
import com.lansator.bst.biz.lotteryStore.itemDelegate.ProductGroupID;
import com.lansator.bst.biz.lotteryStore.itemDelegate.ScrollProductID;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bst.model.guess.HomeBanner;
import com.lansator.bst.model.guess.LotteryHome;
import com.lansator.bstapplib.R;
import com.lansator.common.ui.RetryListener;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 彩票商店
 */
public class LotteryStoreFragment extends BaseFragment implements LotteryListeners.LotteryHomeListener,
        RefreshLayout.OnRefreshListener, LotteryListeners.HomeBannerListener,
        FilterItemDelegate.OnFilterSelectedListener {

    /**
     * Argument key read in onViewCreated; a true value hides this fragment's own top bar.
     */
    private static final String TOP_BAR_ARG = "isTopBar";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.root_fl)
    FrameLayout rootFl;

    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    @BindView(R.id.near_tv)
    TextView nearTv;

    @BindView(R.id.top_bar_view)
    RelativeLayout top_bar_view;

    @BindView(R.id.linear_view)
    LinearLayout linear_view;

    /**
     * Issues both requests; created in onCreate so it exists before onLazyLoad calls loadData.
     */
    private LotteryRepository presenter;

    //加载状态
    private boolean hasHome, hasBanners;

    /**
     * Latest home result. It is null before the callback arrives, after resetState, or when the
     * request returned nothing.
     */
    private LotteryHome lotteryHome;
    /**
     * Latest banner result, with the same null rules as lotteryHome.
     */
    private List<HomeBanner> banners;
    private MultiTypeAdapter adapter;
    /**
     * Top offset of 48dp given to the loading and empty pages.
     */
    private Rect refreshPadding;
    /**
     * Retry listener handed to the empty page; set in onLazyLoad.
     */
    private RetryListener stateView;

    /**
     * Passed to getMultiTypeList to filter the home items. It starts empty and is only changed by
     * onFilterSelected.
     */
    private String filterKey = "";

    boolean isTopBar;

    /**
     * The flag travels in the arguments Bundle, so it is read back in onViewCreated rather than
     * kept in a constructor field.
     */
    public static LotteryStoreFragment newInstance(boolean isTopBar) {
        LotteryStoreFragment fragment = new LotteryStoreFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(TOP_BAR_ARG, isTopBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both requests start together and their callbacks may come back in either order; refreshViews
     * waits for both. Passing false skips the full-page loading overlay, which pull-to-refresh
     * uses because its own spinner is already showing.
     */
    final void loadData(boolean showLoading) {
        if (showLoading) {
            //显示加载页面
            PageStateManager.getInstance().showLoading(rootFl, refreshPadding);
        }
        presenter.loadLotteryHome(getContext(), this);
        presenter.loadHomeBanners(getContext(), this);
    }

    /**
     * Must run before loadData when reloading. Otherwise the flags from the last round would still
     * be true, and the first new response would redraw mixed with stale data from the other
     * request.
     */
    final void resetState() {
        hasHome = false;
        hasBanners = false;
        lotteryHome = null;
        banners = null;
    }

    /**
     * Example: if the banners arrive first, hasBanners is true and hasHome is false, so nothing is
     * drawn; when the home data arrives both are true and the list is built. A filter change
     * during a reload also draws nothing, but its key is kept and used when both responses land.
     */
    private void refreshViews() {
        if (hasHome && hasBanners) {
            //两个接口都加载完成
            //隐藏加载页面
            PageStateManager.getInstance().hideLoading(rootFl);
            //关闭liner loading
            refreshLayout.setRefreshing(false);

            // Order matters: the banner row goes first, then the home items.
            List<Object> list = new ArrayList<>();

            //添加banners
            if (banners != null && !banners.isEmpty()) {
                // The whole banner list becomes a single element, which is one row in the adapter.
                list.add(banners);
            }

            if (lotteryHome != null) {
                // The nearby-store entry is shown only when the home data reports a location.
                nearTv.setVisibility(lotteryHome.isLocation() ? View.VISIBLE : View.GONE);
                list.addAll(lotteryHome.getMultiTypeList(getContext(), filterKey));
            }

            // The adapter is replaced even when the home data is null, so at most the banner row
            // remains.
            adapter.setItems(list);

            // The empty page depends only on the home data; banners alone still count as no data.
            if (lotteryHome == null) {
                PageStateManager.getInstance().showEmpty(rootFl, refreshPadding, "暂无数据", stateView);
            }
        }
    }

    @Override
    public void onHomeBanners(boolean success, List<HomeBanner> banners) {
        // The success flag is not checked, so a failure counts as finished with null or empty
        // banners.
        hasBanners = true;
        this.banners = banners;
        refreshViews();
    }

    /**
     * All list setup happens here instead of in onCreateView. The adapter must exist before
     * loadData, because refreshViews calls adapter.setItems.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        EventBus.getDefault().register(this);

        refreshLayout.setOnRefreshListener(this);

        adapter = new MultiTypeAdapter(false, null);
        // Each delegate is registered under its own integer key; 15 and 16 are not used here.
        adapter.delegateManager.addDelegate(11, new FinancialMethodID());
        adapter.delegateManager.addDelegate(12, new HotExpertID());
        adapter.delegateManager.addDelegate(13, new GoldProductID());
        adapter.delegateManager.addDelegate(14, new ScrollProductID());
        adapter.delegateManager.addDelegate(17, new SpaceItemDelegate());
        adapter.delegateManager.addDelegate(18, new HomeBannerID());
        adapter.delegateManager.addDelegate(19, new ProductGroupID());
        // The filter delegate reports selections back to onFilterSelected on this fragment.
        FilterListDelegate filterListDelegate = new FilterListDelegate();
        filterListDelegate.setListener(this);
        adapter.delegateManager.addDelegate(20, filterListDelegate);
        adapter.delegateManager.addDelegate(21, new ProductListItemDelegate(getActivity()));

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // When the RecyclerView is detached, the layout manager recycles its children into the
        // pool instead of keeping them.
        manager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(manager);
        // This list gets its own view pool rather than a shared one.
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        recyclerView.setAdapter(adapter);

        stateView = new ExpertProductClickListener(this);

        // The first load shows the full-page loading overlay.
        loadData(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new LotteryRepository();
        refreshPadding = new Rect(0, (int) ScreenUtil.dpToPx(getContext(), 48), 0, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lottery_store, container, false);
        // ButterKnife creates LotteryStoreFragment_ViewBinding here; the returned Unbinder is not
        // kept.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Paired with the register call in onLazyLoad.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.near_tv)
    public void onViewClicked(View view) {
        // near_tv is the only view bound to this handler.
        if (view.getId() == R.id.near_tv) {
            startActivity(new Intent(getContext(),NearStoreActivity.class));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are null when the fragment was created without newInstance; isTopBar then
        // stays false.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isTopBar = bundle.getBoolean(TOP_BAR_ARG);
        }
        // When the global config or the argument hides the top bar, the content has no top margin
        // and wraps its content. Otherwise the content fills the parent and is pushed down by the
        // bar's 48dp height.
        if (AppConfig.hideTopBar || isTopBar) {
            top_bar_view.setVisibility(View.GONE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            linear_view.setLayoutParams(layoutParams);
        } else {
            top_bar_view.setVisibility(View.VISIBLE);
            int topBarSize = (int) ScreenUtil.dpToPx(getActivity(), 48);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, topBarSize, 0, 0);
            linear_view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onLotteryHome(boolean success, LotteryHome lotteryHome) {
        // As with banners, success is ignored, and a null result leads to the empty page in
        // refreshViews.
        hasHome = true;
        this.lotteryHome = lotteryHome;
        this.refreshViews();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads without the overlay; refreshViews stops the spinner once both
        // responses are back.
        resetState();
        loadData(false);
    }

    /**
     * MAIN thread mode makes the handler run on the main thread, because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // A login event reloads everything with the full-page overlay.
        resetState();
        loadData(true);
    }

    @Override
    public void onFilterSelected(View view, String id) {
        this.filterKey = id;
        this.refreshViews();
    }
}
