/*
 * Builds the home screen as one RecyclerView of many item types, plus two floating filter menus
 * and a collapsible bottom strip of new products. loadHomeData starts two independent requests:
 * advertisements through HomeDataLoader and the home list through MatchDataRepository. Either can
 * finish first, so the adsLoaded and dataLoaded flags decide which callback puts the advertisement
 * list at row 0. Later news pages are appended through the adapter's load-more footer, using
 * lastItemId as the paging cursor. The hot-match tab rebuilds the list from the cached
 * advertisements and home items. Filter menu visibility depends on tabType together with
 * filterPosition, which is recorded when the filter row is bound.
 */
package com.lansator.bst.biz.homepage.home;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.api.homepage.home.HomeCallbacks;
import com.lansator.bst.api.homepage.home.HomeDataLoader;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.cart.CartFlyAnimator;
import com.lansator.bst.biz.homepage.home.itemDelegate.BannerItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.BottomNewProductItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.CommonFreeShareID;
import com.lansator.bst.biz.homepage.home.itemDelegate.CommonShareID;
import com.lansator.bst.biz.homepage.home.itemDelegate.ExpertProductItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.FreeProductID;
import com.lansator.bst.biz.homepage.home.itemDelegate.HomePopProductItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.LiveItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.LoadingItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.ModulesItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.NewBannerItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.NewHotMatchItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.star.StarRecommendDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.ai.HomeAITJItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.expert.ExpertListItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.limit.HomeLimitItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.news.NewsBigPicItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.news.NewsBigPicTopTitleItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.news.NewsItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.news.NewsThreePicItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.news.NewsTitleItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.product.HomePageExpertInfoItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.product.LpHotProductItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.product.NewHotExpertItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.product.PrizeNewsItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.product.ScrollProductItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.returnx.HomePageReturnItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.returnx.HomeReturnRewardDialog;
import com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis.TjAnalysisItemDelegate;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bst.common.itemDelegate.AdListItemDelegate;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bst.model.home.homepage.HomeFilterType;
import com.lansator.bst.model.home.homepage.HomeHotMatchList;
import com.lansator.bst.model.home.homepage.HomeNewProduct;
import com.lansator.bstapplib.R;
import com.lansator.common.api.OddsApi;
import com.lansator.api.callback.MatchDataRepository;
import com.lansator.common.ui.RetryListener;
import com.lansator.sportsapp.biz.home.helper.PageRouter;
import com.lansator.sportsapp.biz.usercenter.BindMobileDialog;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.model.home.AnalysisListItem;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.model.home.ReturnRewardInfo;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页fragment
 * Use the {@link HomePageFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HomePageFragment extends BaseFragment implements OddsApi.ObjectListView, RefreshLayout.OnRefreshListener, LoadMoreDelegate.LoadMoreCallback, HomeCallbacks.NewsListener, HomeCallbacks.NewProductListener, TjAnalysisItemDelegate.TjAnalysisListener, HomeCallbacks.HotMatchListener, LoadingItemDelegate.ItemClickListener, HomeCallbacks.AdvertiseListener, AnalysisListItemDelegate.AnalysisItemListener, AnalysisListItemDelegate.AnalysisCartListener, HomeCallbacks.FilterListener, HomePageReturnItemDelegate.SignGetListener, HomeCallbacks.RewardListener {
    /**
     * Argument key for newInstance. When the flag is false, onViewCreated loads data at once;
     * otherwise loading waits for onLazyLoad. Without arguments the flag stays true.
     */
    public static final String INSIDE_VP_KEY = "inside_vp";
    /**
     * Request code for AnalysisDetailActivity. A RESULT_OK_CODE reply carrying this code triggers
     * a full onRefresh.
     */
    private static final int REQUEST_DETAIL = 17;
    private static final int TAB_HOT_MATCH_SELECTED = 2;
    /**
     * Same value as Activity.RESULT_OK, which is -1.
     */
    private static final int RESULT_OK_CODE = -1;
    /**
     * Passed as the request tag to MatchDataRepository.loadHomeList.
     */
    private static final String TAG = HomePageFragment.class.getName();
    /**
     * Kept so updateFilterButtons can ask for the last visible adapter position.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Horizontal list of new products inside the bottom panel, filled by onNewProductLoaded.
     */
    @BindView(R.id.bottom_rv)
    RecyclerView bottomRv;
    /**
     * Shown only while the bottom panel is expanded; a click opens page 20000 through PageRouter.
     */
    @BindView(R.id.look_more_tv)
    LinearLayout lookMoreTv;
    /**
     * Its compound drawables are swapped on each toggleBottomPanel call to show the panel state.
     */
    @BindView(R.id.bottom_title_tv)
    TextView bottomTitleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Host for the loading, content and error page states, and the container that CartFlyAnimator
     * draws into.
     */
    @BindView(R.id.rootFl)
    FrameLayout rootFl;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Shows the new-product count, capped at "99+". It is hidden the first time the panel is
     * toggled and is not shown again here.
     */
    @BindView(R.id.new_count_tv)
    TextView newCountTv;
    /**
     * Filter menu filled when onFilterLoaded receives tab id "1"; it is visible only while tabType
     * is TAB_LC.
     */
    @BindView(R.id.float_filter_lc)
    FloatingActionsMenu floatFilterLc;
    /**
     * Filter menu for every other tab id; it is visible only while tabType is TAB_JC.
     */
    @BindView(R.id.float_filter_jc)
    FloatingActionsMenu floatFilterJc;
    /**
     * Defaults to true, so a fragment created without arguments waits for onLazyLoad before
     * loading.
     */
    private boolean insideViewPager = true;
    /**
     * Loads advertisements, hot matches, news pages and the return reward, and turns news pages
     * into adapter items.
     */
    private HomeDataLoader presenter;
    /**
     * Last successful home list. rebuildItems reuses it whenever the list under the advertisements
     * must be rebuilt.
     */
    private List<Object> items;   // 数据
    private MultiTypeAdapter mainAdapter;   // 总的adapter
    /**
     * Paging cursor for news: empty for the first page, then set to the id of the last news item
     * of each page. onRefresh clears it again.
     */
    private String lastItemId = "";

    /**
     * Loads the main home list; results arrive in onListResult.
     */
    private MatchDataRepository messageHelper;

    /**
     * Latest advertisement result. It is kept even after a failed load, so rebuildItems checks for
     * null and empty.
     */
    private List<AdvertiseItem> adverts; // 广告数据
    /**
     * Set once onAdvertiseLoaded runs. onListResult inserts advertisements itself only when this
     * flag is already true.
     */
    private boolean adsLoaded = false;  // 广告数据加载完成
    /**
     * Set once onListResult runs, whether it succeeded or not. onAdvertiseLoaded inserts
     * advertisements directly only when this flag is true, so each order of arrival places them at
     * row 0 once.
     */
    private boolean dataLoaded = false; // 数据加载完成
    private MultiTypeAdapter bottomAdapter;
    /**
     * Bottom panel state, flipped at the start of toggleBottomPanel.
     */
    private boolean expanded;
    /**
     * Hot-match list. Null means not loaded yet, so onItemClick starts showLoading; onRefresh
     * resets it to null.
     */
    private List<AnalysisListItem> analysisItems;
    /**
     * Footer captured in onLoadMore. onNewsLoaded writes its status, so a news result is expected
     * only after onLoadMore has stored it.
     */
    private LoadMoreFooterView footerView;
    /**
     * Kept so keywords can be changed later by applyFilter and onNewsLoaded.
     */
    private TjAnalysisItemDelegate tjAnalysisDelegate;
    /**
     * Handed to the error page so a tap there can retry loading.
     */
    private RetryListener retryListener;    // 重试机制

    /**
     * Pool owned by this fragment and attached only to the main list.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * Made visible once new-product data loads successfully.
     */
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;

    // Required empty public constructor
    public HomePageFragment() {

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param insideVp
     * @return A new instance of fragment HomePageFragment.
     */
    public static HomePageFragment newInstance(boolean insideVp) {
        // The flag travels in the arguments Bundle, so it is read back in onCreate, including
        // after the fragment is recreated.
        HomePageFragment fragment = new HomePageFragment();
        Bundle args = new Bundle();
        args.putBoolean(INSIDE_VP_KEY, insideVp);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 重新构建适配器显示的内容
     */
    private void rebuildItems() {
        // Rebuilds from scratch: the whole advertisement list goes in as a single item at position
        // 0, then the cached home items. Any hot-match rows or loading row are dropped here.
        mainAdapter.clear();

        if (adverts != null && adverts.size() != 0)
            mainAdapter.addItem(0, (Object) adverts);

        mainAdapter.addItems(items);
    }

    /**
     * 首页数据加载
     */
    final void loadHomeData() {
        // 1. 加载最新的广告数据
        presenter.loadAdvertises((com.trello.rxlifecycle2.components.support.RxFragment) this, (HomeCallbacks.AdvertiseListener) this);
        // 2. 加载首页列表数据
        messageHelper.loadHomeList(getContext(), TAG, this);

    }

    /**
     * Ensures scheduleInitialLoad posts its runnable only once for the life of this fragment
     * instance.
     */
    boolean firstLoad = true;

    private void scheduleInitialLoad() {
        if (firstLoad) {
            firstLoad = false;
            // Runs HomePageAdPopRunnable 800 ms after the first home-list result, whether that
            // result succeeded or failed.
            refreshLayout.postDelayed(new HomePageAdPopRunnable(this), 800);
        }
    }

    /**
     * Starts on TAB_LC. onTabSelected changes it, and onHotMatchLoaded ignores results unless it
     * equals TAB_HOT_MATCH.
     */
    private int tabType = TAB_LC;
    private static final int TAB_LC = 0;
    private static final int TAB_JC = 1;
    private static final int TAB_HOT_MATCH = 2;

    /**
     * Shows a "loading" row below the rebuilt list and requests hot matches. onHotMatchLoaded
     * rebuilds the list again, which replaces this row.
     */
    private void showLoading() {
        rebuildItems();
        mainAdapter.addItem(new LoadingItemDelegate.LoadingState(true, "加载中", 0));
        presenter.loadHotMatches((HomeCallbacks.HotMatchListener) this);
    }

    /**
     * 加载下一页资讯数据
     */
    private void loadNextNews() {
        // Requests the page after lastItemId; the result comes back in onNewsLoaded.
        presenter.loadNewsListByName((com.trello.rxlifecycle2.components.support.RxFragment) this, lastItemId, (HomeCallbacks.NewsListener) this);
    }

    /**
     * Shows at most one filter menu. Both menus are hidden when no filter row has been bound
     * (filterPosition <= 0), when the row is at or past the last visible position, or on the
     * hot-match tab. For example, filterPosition 5 with last visible 12 shows the menu for the
     * current tab, while last visible 5 hides it. A hidden menu is also collapsed, so it never
     * comes back already expanded.
     */
    final void updateFilterButtons() {
        int last = layoutManager.findLastVisibleItemPosition();
        if (filterPosition <= 0 || filterPosition >= last || tabType == TAB_HOT_MATCH) {
            floatFilterLc.setVisibility(View.GONE);
            if (floatFilterLc.isExpanded()) floatFilterLc.collapse();
            floatFilterJc.setVisibility(View.GONE);
            if (floatFilterJc.isExpanded()) floatFilterJc.collapse();
        } else if (tabType == TAB_LC && floatFilterLc.getChildCount() > 1) {
            floatFilterLc.setVisibility(View.VISIBLE);
            floatFilterJc.setVisibility(View.GONE);
            if (floatFilterJc.isExpanded()) floatFilterJc.collapse();
        } else if (tabType == TAB_JC && floatFilterJc.getChildCount() > 1) {
            floatFilterJc.setVisibility(View.VISIBLE);
            floatFilterLc.setVisibility(View.GONE);
            if (floatFilterLc.isExpanded()) floatFilterLc.collapse();
        } else {
            floatFilterLc.setVisibility(View.GONE);
            if (floatFilterLc.isExpanded()) floatFilterLc.collapse();
            floatFilterJc.setVisibility(View.GONE);
            if (floatFilterJc.isExpanded()) floatFilterJc.collapse();
        }
    }

    @OnClick({R.id.title_root_rl, R.id.look_more_tv})
    public void onViewClicked(View view) {
        // Dispatches by view id because one ButterKnife handler serves both views.
        int id = view.getId();
        if (id == R.id.title_root_rl) {
            toggleBottomPanel();
        } else if (id == R.id.look_more_tv) {
            PageRouter.getInstance().openPage(20000, null);
        }
    }

    /**
     * 切换bottom 展开
     */
    private void toggleBottomPanel() {
        // The flag flips first, so begin and end below describe the new state. Expanding animates
        // 0 to the pixel size of 88dp; collapsing animates the reverse.
        expanded = !expanded;
        int max = Math.round(ScreenUtil.dpToPx(getContext(), 88F));
        int begin = expanded ? 0 : max;
        int end = expanded ? max : 0;

        ValueAnimator animator = ValueAnimator.ofInt(begin, end);
        newCountTv.setVisibility(View.GONE);
        // Expanded state shows only a right-hand down icon; collapsed state shows only a left-hand
        // message icon.
        bottomTitleTv.setCompoundDrawablesWithIntrinsicBounds(expanded ? 0 : R.drawable.index_icon_message, 0, expanded ? R.drawable.index_icon_dow : 0, 0);

        animator.setDuration(300);
        // HomePageBottomAnimListener applies each animated value to the panel.
        animator.addUpdateListener(new HomePageBottomAnimListener(this));
        if (expanded)
            lookMoreTv.setVisibility(View.VISIBLE);
        else
            lookMoreTv.setVisibility(View.GONE);
        animator.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both loaders are created before any view exists, so loadHomeData can run from
        // onViewCreated or from onLazyLoad.
        messageHelper = new MatchDataRepository();

        presenter = new HomeDataLoader(getContext());

        if (getArguments() != null) {
            // A Bundle without the key yields false, which makes onViewCreated load immediately.
            insideViewPager = getArguments().getBoolean(INSIDE_VP_KEY);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home_page, container, false);
        // Binds every @BindView field and the @OnClick handler against the inflated root.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onRefresh() {
        // Resets the cursor and both arrival flags so the advertisement and home-list race starts
        // over. Clearing analysisItems makes the next loading-row click fetch hot matches again.
        lastItemId = "";
        adsLoaded = false;
        dataLoaded = false;
        analysisItems = null;
        loadHomeData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bottom adapter has a single delegate, for new-product items.
        bottomAdapter = new MultiTypeAdapter(false, null);
        bottomAdapter.delegateManager.addDelegate(new BottomNewProductItemDelegate(getContext()));
        // Nested scrolling is disabled so the horizontal strip does not pass vertical scrolls to
        // its parent.
        bottomRv.setNestedScrollingEnabled(false);
        bottomRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        bottomRv.setAdapter(bottomAdapter);

        Context context = getContext();

        // The fragment is handed to the main adapter; it implements LoadMoreCallback, whose
        // onLoadMore and onRetry drive news paging.
        mainAdapter = new MultiTypeAdapter(false, this);

        mainAdapter.delegateManager.addDelegate(new NewHotMatchItemDelegate(context));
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
        mainAdapter.delegateManager.addDelegate(new ExpertListItemDelegate());
        mainAdapter.delegateManager.addDelegate(new PrizeNewsItemDelegate());

        // ai推荐及限免推荐
        mainAdapter.delegateManager.addDelegate(new HomeAITJItemDelegate());
        mainAdapter.delegateManager.addDelegate(new HomeLimitItemDelegate());
        mainAdapter.delegateManager.addDelegate(new HomePageExpertInfoItemDelegate());

        // 大咖推荐
        mainAdapter.delegateManager.addDelegate(new StarRecommendDelegate());

        // 免单大奖
        HomePageReturnItemDelegate aDelegate = new HomePageReturnItemDelegate();
        aDelegate.setListener(this);
        mainAdapter.delegateManager.addDelegate(aDelegate);

        // Kept in a field as well as registered, so filters and news paging can change its
        // keywords later. Sports type "0" is set before first use.
        tjAnalysisDelegate = new TjAnalysisItemDelegate(this);
        tjAnalysisDelegate.setListener(this);
        tjAnalysisDelegate.setSportsType("0");
        mainAdapter.delegateManager.addDelegate(tjAnalysisDelegate);
        AnalysisListItemDelegate analysisDelegate = new AnalysisListItemDelegate();
        // Only the item listener is set here, so onAnalysisBuyClick is not wired up by this call.
        analysisDelegate.setItemListener((AnalysisListItemDelegate.AnalysisItemListener) this);
        mainAdapter.delegateManager.addDelegate(analysisDelegate);
        LoadingItemDelegate loadingItemDelegate = new LoadingItemDelegate();
        loadingItemDelegate.setItemClickListener(this);
        mainAdapter.delegateManager.addDelegate(loadingItemDelegate);
        mainAdapter.delegateManager.addDelegate(new AdListItemDelegate());
        mainAdapter.delegateManager.addDelegate(new HomePopProductItemDelegate());

        layoutManager = new LinearLayoutManager(context);
        // Recycles child views into the pool when the list is detached, instead of discarding
        // them.
        layoutManager.setRecycleChildrenOnDetach(true);

        recyclerView.setLayoutManager(layoutManager);

        // With no item animator, inserting advertisements at row 0 and calling
        // notifyDataSetChanged redraw without change animations.
        recyclerView.setItemAnimator(null);

        recycledViewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(recycledViewPool);

        recyclerView.setAdapter(mainAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setInterceptHorizontalScroll(true);

        // Used for the error page shown by onListResult.
        retryListener = new HomePageRootClickListener(this);
        // HomePageScrollListener watches list scrolling for this fragment.
        recyclerView.addOnScrollListener(new HomePageScrollListener(this));

        // Outside a ViewPager nothing calls onLazyLoad, so loading starts here.
        if (!insideViewPager) {
            loadHomeData();
        }

    }

    /**
     * Puts a one-unit light-gray SpaceData after every element. For example, [a, b] becomes [a,
     * space, b, space]; an empty list stays empty.
     */
    private List addSpacers(List items) {
        // add spacers
        List src = new ArrayList();
        int spaceColor = ContextCompat.getColor(getContext(), R.color.light_gray);
        for (Object i : items) {
            src.add(i);
            src.add(new SpaceItemDelegate.SpaceData(1, spaceColor));
        }
        return src;
    }

    @Override
    public void onListResult(int state, @Nullable List<Object> datas) {
        // Content state is shown before the branch; a failure then replaces it with the error
        // state.
        PageStateManager.getInstance().showContent(rootFl);
        refreshLayout.setRefreshing(false);
        if (state == HttpURLConnection.HTTP_OK && datas != null) {
            // Replaces all rows. The advertisements are put back only if they already arrived;
            // otherwise onAdvertiseLoaded adds them later because dataLoaded is set below.
            mainAdapter.setItems(datas);

            // 加载广告
            if (adsLoaded && (this.adverts != null && adverts.size() > 0))
                mainAdapter.addItem(0, (Object) adverts);

            items = datas;
        } else {
            // A 404 shows "tap to reload"; any other failure, or a null list, shows "no data yet".
            // Both use retryListener.
            String content = state == 404 ? "点击重新加载" : "暂无数据";
            PageStateManager.getInstance().showError(rootFl, null, content, retryListener);
        }
        // Set even on failure, so advertisements arriving afterwards are still inserted into the
        // adapter.
        dataLoaded = true;
        scheduleInitialLoad();
    }

    @Override
    public void onLoadMore(RecyclerView rv, LoadMoreFooterView footer) {
        // Saved for onNewsLoaded, which reports the page result through this footer.
        footerView = footer;
        loadNextNews();
    }

    @Override
    public void onFilterLoaded(boolean success, String tabId, List<HomeFilterType> filters) {
        if (success) {
            // Cached by numeric tab id. Tab "1" fills the LC menu and any other id fills the JC
            // menu, each with its own alpha task and update listener.
            filterCache.put(NumberUtil.parseInt(tabId), filters);
            if (TextUtils.equals(tabId, "1")) {
                setupFilterMenu(tabId, floatFilterLc, filters);
                lcMenuTask = new MenuAlphaTask(floatFilterLc);
                floatFilterLc.setOnFloatingActionsMenuUpdateListener(new HomePageFloatLcMenuListener(this));
            } else {
                setupFilterMenu(tabId, floatFilterJc, filters);
                jcMenuTask = new MenuAlphaTask(floatFilterJc);
                floatFilterJc.setOnFloatingActionsMenuUpdateListener(new HomePageFloatJcMenuListener(this));
            }
        }
    }

    @Override
    public void onItemBind(int position) {
        // Records the filter row as one less than the bound position; for example, binding at 8
        // stores 7. updateFilterButtons compares this value with the last visible item.
        filterPosition = position - 1;
    }

    /**
     * Filter lists from onFilterLoaded, keyed by the parsed tab id.
     */
    private SparseArrayCompat<List<HomeFilterType>> filterCache = new SparseArrayCompat<>();

    /**
     * Created with each menu's filters; running one sets that menu back to DIMMED_ALPHA.
     */
    MenuAlphaTask lcMenuTask;
    MenuAlphaTask jcMenuTask;
    /**
     * Alpha applied to a filter menu when it is built and again by MenuAlphaTask.
     */
    private static final float DIMMED_ALPHA = 0.6f;
    /**
     * Initial filterPosition value, which updateFilterButtons treats as "no filter row bound".
     */
    private static final int TAB_NONE = 0;
    private static final int TAB_FIRST = 1;

    /**
     * Static, so it holds only the menu and no reference to the fragment.
     */
    static class MenuAlphaTask implements Runnable {

        private FloatingActionsMenu menu;

        public MenuAlphaTask(FloatingActionsMenu menu) {
            this.menu = menu;
        }

        @Override
        public void run() {
            menu.setAlpha(DIMMED_ALPHA);
        }
    }

    /**
     * Zero until onItemBind runs, which keeps both menus hidden.
     */
    private int filterPosition = TAB_NONE;

    @Override
    public void onRetry(LoadMoreFooterView view) {
        // Retries the same cursor, because a failed page never advances lastItemId.
        view.setStatus(LoadMoreFooterView.Status.LOADING);
        loadNextNews();
    }

    @Override
    public void onNewsLoaded(boolean success, boolean noMore, List<HomePageBean.DataBean<HomePageBean.NewsBean>> datas) {
        // Failure marks the footer ERROR so onRetry can run. When noMore is false, paging ends
        // with THE_END; only a true value goes on to read the page.
        if (!success) {
            footerView.setStatus(LoadMoreFooterView.Status.ERROR);
            return;
        } else if (!noMore) {
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
            return;
        }
        // Reads only the first DataBean, so a successful result must contain at least one.
        List<HomePageBean.NewsBean> list = datas.get(0).getList();

        if (list.size() > 0) {
            // The cursor advances only when the page has news, so an empty page re-requests from
            // the same id.
            lastItemId = list.get(list.size() - 1).getId();
        }

        // Both filter keywords are cleared before new rows are appended.
        tjAnalysisDelegate.setTjKeyword("");
        tjAnalysisDelegate.setZxKeyword("");

        footerView.setStatus(LoadMoreFooterView.Status.GONE);
        List<Object> items = presenter.buildHomeItems(getContext(), datas);
        // Paging ends when the built rows are null or empty, even if the request succeeded.
        if (items == null || items.isEmpty()) {
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        } else {
            mainAdapter.addItems(items);
        }
    }

    @Override
    public void onNewProductLoaded(boolean success, HomeNewProduct datas) {
        if (success && datas != null) {
            bottomLl.setVisibility(View.VISIBLE);
            // For example, 150 shows "99+" and 42 shows "42".
            newCountTv.setText(datas.getNewCount() > 99 ? ("99+") : ("" + datas.getNewCount()));
            bottomAdapter.setItems(datas.getProductList());
        }
    }

    @Override
    public void onTabSelected(int type, HomePageBean.TjAnalysisList newsBean) {
        // Re-selecting the current tab changes nothing.
        if (tabType == type) return;

        tabType = type;
        updateFilterButtons();
    }

    /**
     * 热门推荐列表加载
     *
     * @param success
     * @param list
     */
    @Override
    public void onHotMatchLoaded(boolean success, HomeHotMatchList list) {
        // Results arriving after the user left the hot-match tab are dropped, so they cannot
        // replace another tab's rows.
        if (tabType != TAB_HOT_MATCH) return;

        // Rebuilding drops the loading row added by showLoading before the outcome row is
        // appended.
        rebuildItems();

        if (success) {
            analysisItems = list.getList();
            if (list.getList().size() == 0) {
                // Empty list shows "no related data". A failure shows "load failed, tap to retry"
                // and leaves analysisItems unchanged, so tapping while it is null calls
                // showLoading again.
                mainAdapter.addItem(new LoadingItemDelegate.LoadingState(false, "暂无相关数据", 0));
            } else {
                mainAdapter.addItems(addSpacers(analysisItems));
            }
        } else {
            mainAdapter.addItem(new LoadingItemDelegate.LoadingState(false, "加载出错, 请点击重试", 0));
        }
    }

    @Override
    public void onItemClick(int type) {
        // Type -1 is ignored. Any other type reloads hot matches only while none are cached.
        if (type == -1) return;

        if (analysisItems == null) {
            showLoading();
        }
    }

    @Override
    public void onAdvertiseLoaded(boolean success, List<AdvertiseItem> advertiseResult) {
        // Stored even on failure; rebuildItems later skips it when it is null or empty.
        this.adverts = advertiseResult;
        // Inserts directly only when the home list is already shown. Short-circuiting means the
        // size is read only when both earlier conditions hold.
        if (success && this.dataLoaded && advertiseResult.size() > 0) {
            mainAdapter.addItem(0, (Object) advertiseResult);
        }
        adsLoaded = true;
    }

    @Override
    public void onItemClick(TjListItem item, int position) {
        // Opened for result so onActivityResult can refresh after the detail screen returns OK.
        startActivityForResult(AnalysisDetailActivity.newIntent(getContext(), item.getId()), REQUEST_DETAIL);
    }

    @Override
    public void onAnalysisBuyClick(TjListItem item, ImageView anchor) {
        // Integer halves are taken before conversion to float. For example, a 1080-wide root and a
        // 100-wide anchor give 540 - 50 = 490. dy is the full root height.
        float dx = rootFl.getWidth() / 2 - anchor.getWidth() / 2;
        float dy = rootFl.getHeight();

        // 播放商品的动画
        CartFlyAnimator.fly(rootFl, anchor, dx, dy);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK_CODE && requestCode == REQUEST_DETAIL) {
            onRefresh();
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Shows the loading state until onListResult replaces it with content or an error.
        PageStateManager.getInstance().showLoading(rootFl, null);
        loadHomeData();
    }

    @Override
    public void onGetClick() {
        // The result arrives in onReward.
        presenter.loadReturnReward((HomeCallbacks.RewardListener) this);
    }

    /**
     * 免单大奖
     */
    @Override
    public void onReward(boolean success, String message, ReturnRewardInfo rewardInfo) {
        if (success) {
            // commitAllowingStateLoss lets the dialog be added even after state was saved, at the
            // cost of losing it on restore.
            HomeReturnRewardDialog dialog = HomeReturnRewardDialog.newInstance(rewardInfo);
            getChildFragmentManager().beginTransaction().add(dialog, "reward").commitAllowingStateLoss();
            // On success, removes only the first DataBean whose type id is 26 from the list
            // getItems returns, then reports that single removal at index i.
            List items = mainAdapter.getItems();
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    Object o = items.get(i);
                    if (o instanceof HomePageBean.DataBean) {
                        HomePageBean.DataBean bean = (HomePageBean.DataBean) o;
                        if (bean.getTypeId() == 26) {
                            items.remove(o);
                            mainAdapter.notifyItemRemoved(i);
                            return;
                        }
                    }
                }
            }
        } else {
            ToastUtil.getInstance(getContext()).show(message);
        }
    }

    /**
     * 弹出绑定手机对话框
     */
    @Override
    public void onNeedBindMobile() {
        BindMobileDialog.newInstance(false).show(getChildFragmentManager(), "bindMobileDialog");
    }

    private void setupFilterMenu(String tabType, FloatingActionsMenu menu, List<HomeFilterType> filters) {
        // Flips the menu's expanded state before the buttons are added.
        menu.toggle();

        menu.setAlpha(DIMMED_ALPHA);
        // Adds one mini button per filter, in list order, titled with its name and colored from
        // its color string. Each button's listener carries the menu, the tab id and the filter.
        for (HomeFilterType f : filters) {
            FloatingActionButton button = new FloatingActionButton(getContext());
            button.setTitle(f.getName());
            button.setColorNormal(SpanUtil.parseColor(f.getColor()));
            button.setSize(FloatingActionButton.SIZE_MINI);
            button.setOnClickListener(new HomePageFilterClickListener(this, menu, tabType, f));
            menu.addButton(button);
        }
    }

    /**
     * Tab "1" sets the Zx keyword; any other id sets the Tj keyword. A full rebind then lets the
     * delegate redraw with the new keyword. The next news page clears both keywords.
     */
    void applyFilter(String position, String filterType) {
        if (TextUtils.equals(position, "1")) {
            tjAnalysisDelegate.setZxKeyword(filterType);
        } else {
            tjAnalysisDelegate.setTjKeyword(filterType);
        }
        mainAdapter.notifyDataSetChanged();
    }

}
