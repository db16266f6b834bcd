/*
 * Shows the hot home feed. It has a main multi-type list filled by a full load from a repository,
 * news pages appended as the user scrolls, and a collapsible bottom strip of new products. A full
 * load replaces the main list. Each load-more request passes the id of the last news item seen,
 * and the page's result decides the footer state. This fragment passes itself to the loaders as
 * the receiver of their results, so the interface methods below are where the data lands.
 */
package com.lansator.bst.biz.homepage.home;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.callback.MatchDataRepository;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.api.homepage.home.HomeCallbacks;
import com.lansator.bst.api.homepage.home.HomeDataLoader;
import com.lansator.bst.biz.homepage.home.itemDelegate.BannerItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.BottomNewProductItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.CommonFreeShareID;
import com.lansator.bst.biz.homepage.home.itemDelegate.CommonShareID;
import com.lansator.bst.biz.homepage.home.itemDelegate.ExpertProductItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.FreeProductID;
import com.lansator.bst.biz.homepage.home.itemDelegate.HotMatchItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.LiveItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.ModulesItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.NewBannerItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.ai.HomeAITJItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.news.NewsBigPicItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.news.NewsBigPicTopTitleItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.news.NewsItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.news.NewsThreePicItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.news.NewsTitleItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.product.LpHotProductItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.product.NewHotExpertItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.product.PrizeNewsItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.product.ScrollProductItemDelegate;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bst.model.home.homepage.HomeNewProduct;
import com.lansator.bstapplib.R;
import com.lansator.core.data.OddsApi;
import com.lansator.common.ui.RetryListener;
import com.lansator.sportsapp.biz.home.helper.PageRouter;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.List;

public class HomeHotFragment extends BaseFragment implements OddsApi.ObjectListView, RefreshLayout.OnRefreshListener, LoadMoreDelegate.LoadMoreCallback, HomeCallbacks.NewsListener, HomeCallbacks.NewProductListener {
    /**
     * Passed to the repository as the tag on every full load.
     */
    private static final String TAG = HomePageFragment.class.getCanonicalName();
    private HomeDataLoader homeModel;
    private MultiTypeAdapter bottomAdapter;
    private MultiTypeAdapter mainAdapter;
    private MatchDataRepository helper;
    /**
     * Retry handler attached to the error page. It is created in onViewCreated, so it is null
     * until the view exists.
     */
    private RetryListener emptyView;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.bottom_rv)
    RecyclerView bottomRv;
    @BindView(R.id.title_tv)
    TextView bottomTitleTv;
    @BindView(R.id.new_tv)
    TextView newCountTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.root_fl)
    FrameLayout rootFl;
    @BindView(R.id.look_more_tv)
    LinearLayout lookMoreTv;
    private LoadMoreFooterView footerView;
    private static final String INSIDE_VP_KEY = "inside_vp";
    /**
     * Defaults to true, so a fragment created without arguments waits for onLazyLoad instead of
     * loading in onViewCreated.
     */
    private boolean insideViewPager = true;
    /**
     * Paging cursor for news; empty means start from the first page. onRefresh clears it, and each
     * news page with a non-empty first list moves it to that list's last id.
     */
    private String lastId = "";
    /**
     * Whether the bottom strip is open; toggleExpand flips it before building the animation.
     */
    private boolean expanded;
    boolean firstLoad = true;

    /**
     * The flag goes into the arguments bundle so it survives the system re-creating the fragment;
     * onCreate reads it back.
     */
    public static HomeHotFragment newInstance(boolean insideViewPager) {

        Bundle args = new Bundle();
        args.putBoolean(INSIDE_VP_KEY, insideViewPager);
        HomeHotFragment fragment = new HomeHotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Full load of the main list. This fragment is passed as the list view, and showObjectList
     * receives the outcome.
     */
    final void loadData() {
        helper.load(getContext(), TAG, this);
    }

    private void scheduleFirstLoad() {
        if (firstLoad) {
            firstLoad = false;
            refreshLayout.postDelayed(new HomeHotAdPopRunnable(this), 800);
        }
    }

    private void loadMore() {
        // Requests the news page after lastId, with this fragment in both other argument slots;
        // the page comes back through onNewsLoaded.
        homeModel.loadNewsListByName(this, lastId, this);
    }

    private void toggleExpand() {
        // The flag is flipped first, so dest and src below describe the state being entered.
        expanded = !expanded;
        int graceLen = Math.round(ScreenUtil.dp2px(getContext(), 88));
        // Opening animates from 0 to the 88 dp length in pixels, and closing animates from that
        // length back to 0.
        int dest = expanded ? graceLen : 0;
        int src = !expanded ? graceLen : 0;
        ValueAnimator animator = ValueAnimator.ofInt(src, dest);
        // The new-count badge is hidden on every toggle, whether opening or closing.
        newCountTv.setVisibility(View.GONE);
        // The left icon appears only while collapsed and the right icon only while expanded; a
        // resource id of 0 means no drawable on that side.
        bottomTitleTv.setCompoundDrawablesWithIntrinsicBounds(expanded ? 0 : R.drawable.index_icon_message, 0, expanded ? R.drawable.index_icon_dow : 0, 0);
        animator.setDuration(300);
        // Each animated value goes to HomeHotBottomAnimListener, which holds this fragment.
        animator.addUpdateListener(new HomeHotBottomAnimListener(this));
        if (expanded) {
            lookMoreTv.setVisibility(View.VISIBLE);
        } else lookMoreTv.setVisibility(View.GONE);
        animator.start();
    }

    @Override
    public void showObjectList(int arg, @Nullable List<Object> data) {
        // The page-state overlay and the refresh spinner are cleared first, whatever the outcome.
        PageStateManager.getInstance().hide(rootFl);
        refreshLayout.setRefreshing(false);
        // Only arg 200 with non-null data fills the list. 404 shows one message, and any other
        // arg, or 200 with null data, shows the other. Both error cases use emptyView as the retry
        // handler.
        if (arg == 200 && data != null) {
            mainAdapter.setItems(data);
        } else {
            String msg = arg == 404 ? "点击重新加载" : "暂无数据";
            PageStateManager.getInstance().showError(rootFl, null, msg, emptyView);
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Shows the loading overlay over rootFl before the full load; showObjectList hides it
        // again.
        PageStateManager.getInstance().showLoading(rootFl, null);
        loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new MatchDataRepository();
        homeModel = new HomeDataLoader(getContext());
        Bundle args = getArguments();
        if (null != args) {
            insideViewPager = args.getBoolean(INSIDE_VP_KEY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home_page, container, false);
        // Binds the annotated fields and the onViewClicked handler through
        // HomeHotFragment_ViewBinding; the layout must contain every bound id.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onRefresh() {
        // Clearing the cursor makes the next load-more start from the first page again, matching
        // the freshly reloaded list.
        lastId = "";
        loadData();
    }

    @OnClick({R.id.title_root_rl, R.id.look_more_tv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.title_root_rl) {
            toggleExpand();
        } else if (id == R.id.look_more_tv) {
            // Opens a fixed page id through PageRouter without extra arguments.
            PageRouter.getInstance().openPage(20000, null);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bottomAdapter = new MultiTypeAdapter(false, null);
        bottomAdapter.delegateManager.addDelegate(new BottomNewProductItemDelegate(getContext()));
        // Nested scrolling is turned off, so the horizontal strip does not join its parent's
        // nested scroll.
        bottomRv.setNestedScrollingEnabled(false);
        bottomRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        bottomRv.setAdapter(bottomAdapter);

        Context context = getContext();
        // The delegates added below decide which item kinds the feed can render. This fragment is
        // passed as the load-more callback, which leads to onLoadMore and onRetry.
        mainAdapter = new MultiTypeAdapter(true, this);
        mainAdapter.delegateManager.addDelegate(new HotMatchItemDelegate(context));
        mainAdapter.delegateManager.addDelegate(new NewsItemDelegate(context));
        mainAdapter.delegateManager.addDelegate(new NewsTitleItemDelegate(context));
        mainAdapter.delegateManager.addDelegate(new NewsBigPicItemDelegate(context));
        mainAdapter.delegateManager.addDelegate(new NewsBigPicTopTitleItemDelegate(context));
        mainAdapter.delegateManager.addDelegate(new NewsThreePicItemDelegate());
        mainAdapter.delegateManager.addDelegate(new ScrollProductItemDelegate());
        mainAdapter.delegateManager.addDelegate(new ModulesItemDelegate());
        mainAdapter.delegateManager.addDelegate(new SpaceItemDelegate());
        mainAdapter.delegateManager.addDelegate(new LiveItemDelegate(context));
        mainAdapter.delegateManager.addDelegate(new LpHotProductItemDelegate(context));
        mainAdapter.delegateManager.addDelegate(new NewHotExpertItemDelegate(context));
        mainAdapter.delegateManager.addDelegate(new ExpertProductItemDelegate(context));
        mainAdapter.delegateManager.addDelegate(new NewBannerItemDelegate(context));
        mainAdapter.delegateManager.addDelegate(new BannerItemDelegate(context));
        mainAdapter.delegateManager.addDelegate(new FreeProductID());
        mainAdapter.delegateManager.addDelegate(new CommonShareID());
        mainAdapter.delegateManager.addDelegate(new CommonFreeShareID());
        mainAdapter.delegateManager.addDelegate(new PrizeNewsItemDelegate());
        mainAdapter.delegateManager.addDelegate(new HomeAITJItemDelegate());

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // When the RecyclerView detaches, its children are returned to the view pool instead of
        // being kept attached to the layout manager.
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, replacing or appending items does not animate.
        recyclerView.setItemAnimator(null);
        // A pool of its own, not shared with any other list.
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        recyclerView.setAdapter(mainAdapter);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setInterceptHorizontalScroll(true);

        // Built here because it needs the fragment; showObjectList hands it to the error page.
        emptyView = new HomeHotRootClickListener(this);
        // Outside a view pager, the first full load starts here instead of waiting for onLazyLoad.
        if (!insideViewPager) {
            loadData();
        }
    }

    @Override
    public void onLoadMore(RecyclerView rv, LoadMoreFooterView footerView) {
        // The footer is saved because onNewsLoaded sets its status, so onNewsLoaded relies on
        // onLoadMore having run first.
        this.footerView = footerView;
        loadMore();
    }

    @Override
    public void onRetry(LoadMoreFooterView footerView) {
        // Shows loading again and retries the same page, since a failed page leaves lastId
        // unchanged.
        footerView.setStatus(LoadMoreFooterView.Status.LOADING);
        loadMore();
    }

    @Override
    public void onNewsLoaded(boolean success, boolean hasData, List<HomePageBean.DataBean<HomePageBean.NewsBean>> beans) {
        // The footer ends as ERROR on failure and THE_END when there is no data. When built items
        // are appended it ends as GONE, and when none were built it ends as THE_END.
        if (!success) {
            footerView.setStatus(LoadMoreFooterView.Status.ERROR);
        } else {
            if (!hasData) {
                footerView.setStatus(LoadMoreFooterView.Status.THE_END);
            } else {
                // Only the first bean's list moves the cursor. For example, a list ending with id
                // 57 sets lastId to 57, and the next loadMore asks for news after 57.
                List<HomePageBean.NewsBean> list = beans.get(0).getList();
                if (list.size() > 0) {
                    lastId = list.get(list.size() - 1).getId();
                }
                footerView.setStatus(LoadMoreFooterView.Status.GONE);
                // All beans go to the builder, and the cursor still moves when the builder yields
                // nothing.
                List<Object> newsList = homeModel.buildHomeItems(getContext(), beans);
                if (null != newsList && !newsList.isEmpty()) {
                    mainAdapter.addItems(newsList);
                } else {
                    footerView.setStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }

    @Override
    public void onNewProductLoaded(boolean success, HomeNewProduct newProduct) {
        // The strip is shown only on success with a product, and a failure leaves its visibility
        // as it was.
        if (success && newProduct != null) {
            bottomLl.setVisibility(View.VISIBLE);
            // Counts above 99 show as 99+, so 150 shows 99+ while 42 shows 42.
            newCountTv.setText(newProduct.getNewCount() > 99 ? "99+" : newProduct.getNewCount() + "");
            bottomAdapter.setItems(newProduct.getProductList());
        }
    }
}
