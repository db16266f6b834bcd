/*
 * Shows a paged news list for one channel, with an auto-scrolling banner as the list header.
 * onCreate reads the channel id and builds the loading-state view, onCreateView wraps the list in
 * it, and onLazyLoad builds the header and adapters before the first request. Refresh and retry
 * reset to page 1, and load more requests the current pageIndex. NewsListLoadListener receives
 * each response, and updateBanner refills the banner. Item and banner clicks open detail or
 * image-set screens, or route a URL.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.util.AbStrUtil;
import com.ab.util.AbViewUtil;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.lansator.analytics.event.BetStatistics;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.router.UrlRouter;
import com.lansator.sportsapp.biz.homepage.NewsDetailActivity;
import com.lansator.sportsapp.biz.homepage.NewsImageSetActivity;
import com.lansator.sportsapp.biz.homepage.adapter.BannerAdapter;
import com.lansator.sportsapp.biz.homepage.adapter.NewsListAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.AdItem;
import com.lansator.sportsapp.model.NewsItem;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.autoRecyclerView.AutoScrollController;
import com.lansator.sportsapp.widget.autoRecyclerView.AutoScrollerLinearLayoutManager;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.sportsapp.widget.autoRecyclerView.SnapPositionHelper;
import in.srain.cube.views.ptr.PtrDefaultHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewsListFragment extends BaseFragment implements LoadMoreFooterView.OnRetryListener
        , LoadingStateView.OnRetryListener,OnLoadMoreListener,RefreshLayout.OnRefreshListener,
        NewsListAdapter.OnNewsItemClickListener,BannerAdapter.OnBannerItemClickListener, RefreshLayout.ChildScrollUpCallback {

    /**
     * Fallback image size used when the first ad reports a zero width or height. It gives a
     * height-to-width ratio of 300/750 = 0.4.
     */
    private static final int DEFAULT_IMAGE_WIDTH = 750;
    private static final int DEFAULT_IMAGE_HEIGHT = 300;

    public static final String ARG_NEWS_ID="params_news_id";

    @BindView(R.id.recycler_view)
    IRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.container_layout)
    FrameLayout mContainerLayout;

    /**
     * Taken from the recycler in initViews and null before that, so onLoadMore depends on
     * initViews having run.
     */
    LoadMoreFooterView loadMoreFooter;
    /**
     * Wraps the recycler in onCreateView. Its state also decides whether pull-to-refresh may
     * start, through canChildScrollUp.
     */
    LoadingStateView exposureTracker;
    NewsListAdapter newsAdapter;
    private BannerAdapter bannerAdapter;
    BannerHolder bannerHolder;

    private AutoScrollerLinearLayoutManager bannerLayoutManager;
    private SnapPositionHelper bannerAutoScroller;

    /**
     * Replaced in onCreate with the argument, or with "1003" when no argument is given.
     */
    private String channelId="";

    /**
     * 1-based page number. Refresh and both retries set it back to 1; load more does not change it
     * here.
     */
    int pageIndex=1;
    List<NewsItem> newsItems=new ArrayList<>();
    /**
     * Refilled in place by updateBanner, and bannerAdapter is notified afterwards.
     */
    List<AdItem> adItems=new ArrayList<>();

    private void initViews(){
        // The header is inflated with attach set to false and then added through addHeaderView, so
        // it is attached only once.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_news_list_ad, mRecyclerView.getHeaderContainer(), false);
        bannerHolder = new BannerHolder(headerView);
        mRecyclerView.addHeaderView(headerView);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(this);
        loadMoreFooter = (LoadMoreFooterView) mRecyclerView.getLoadMoreFooterView();
        loadMoreFooter.setOnRetryListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView.ItemDecoration decoration = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity())
                .size(1)
                .color(ContextCompat.getColor(getActivity(), R.color.gray_line))
                .margin(AbViewUtil.dip2px(getActivity(), 10))
                .build();
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setOnLoadMoreListener(this);
        newsAdapter = new NewsListAdapter(getActivity(), newsItems);
        mRecyclerView.setIAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(this);

         bannerAdapter = new BannerAdapter(getActivity(), adItems);
        bannerAdapter.setOnItemClickListener(this);
        bannerHolder.bannerRv.setAdapter(bannerAdapter);
         bannerLayoutManager = new AutoScrollerLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        bannerLayoutManager.setInitialPrefetchItemCount(2);
         bannerAutoScroller = new SnapPositionHelper();
        AutoScrollController autoScroller = new AutoScrollController();
        // The banner neither takes focus nor joins nested scrolling, so it does not pull the outer
        // list toward itself or take its vertical scroll.
        bannerHolder.bannerRv.setFocusable(false);
        bannerHolder.bannerRv.setNestedScrollingEnabled(false);
        bannerHolder.bannerRv.setLayoutManager(bannerLayoutManager);
        bannerAutoScroller.attachToRecyclerView(bannerHolder.bannerRv);
        // The snap helper reports banner page changes to NewsAdPageListener, and
        // AutoScrollController drives the automatic scrolling on the same recycler.
        bannerAutoScroller.addListener(new NewsAdPageListener(this));
        autoScroller.attachToRecyclerView(bannerHolder.bannerRv);
    }

    final void updateBanner(List<AdItem> list) {
        // An empty list hides the banner and leaves the current adItems unchanged.
        if (list.size() == 0) {
            bannerHolder.rootView.setVisibility(View.GONE);
            return;
        }
        adItems.clear();

        adItems.addAll(list);
        bannerHolder.rootView.setVisibility(View.VISIBLE);
        // The dot indicator appears only for two or more ads.
        bannerHolder.indicatorView.setVisibility(adItems.size() >= 2 ? View.VISIBLE : View.GONE);

        // 设置Banner高度
        AdItem firstItem = list.get(0);
        int imgWidth = firstItem.getFWIDTH();
        int imgHeight = firstItem.getFHEIGHT();

        if (imgWidth == 0 || imgHeight == 0) {
            imgWidth = DEFAULT_IMAGE_WIDTH;
            imgHeight = DEFAULT_IMAGE_HEIGHT;
        }
        int width = ScreenUtil.getScreenWidth(getActivity());
        ViewGroup.LayoutParams params = bannerHolder.rootView.getLayoutParams();
        // The height follows the image's aspect ratio at full screen width. For example, a 1080 px
        // screen with a 750×300 image gives 1080*300/750 = 432 px. The multiplication runs first
        // so integer division does not lose the ratio.
        params.height = width * imgHeight / imgWidth;

        bannerHolder.rootView.setLayoutParams(params);
        bannerAdapter.notifyDataSetChanged();
        bannerHolder.indicatorView.attachToLayoutManager(adItems.size(), bannerLayoutManager, bannerAutoScroller);
        AdItem item = list.get(0);

        bannerHolder.titleTv.setText(item.getFTITLE());

        // 伪无限轮播
        bannerHolder.bannerRv.scrollToPosition(adItems.size() * 1000);
    }

    private void loadNews(){
        // Skips the request once the fragment is detached.
        if(isDetached()){
            return;
        }

        String url= ApiUrls.hbtListUrl;

        // Channel "1004" uses a different endpoint; every other channel uses hbtListUrl.
        if("1004".equals(channelId))
            url= ApiUrls.findNewsListUrl;

        AbRequestParams params=new AbRequestParams();

        params.put("mid",channelId);
        params.put("pageIndex",pageIndex);
        params.put("pageSize", AppConfig.pageSize);
        params.put("node",AppConfig.node);

        AbHttpUtil httpUtil=new AbHttpUtil(getActivity());

        // A new AbHttpUtil is built for each request, and the page data goes to
        // NewsListLoadListener.
        httpUtil.get(url,params,new NewsListLoadListener(this));

    }

    /**
     * onCreate reads ARG_NEWS_ID from the arguments, so the fragment should be created here, where
     * those arguments are set.
     */
    public static NewsListFragment newInstance(String id) {
        NewsListFragment homePageFM = new NewsListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_NEWS_ID, id);
        homePageFM.setArguments(args);
        return homePageFM;
    }


    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // initViews must run before loadNews so that the adapters and the load-more footer exist
        // before any load or load-more callback uses them.
        initViews();
        loadNews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate because onCreateView uses it to wrap the recycler.
        exposureTracker = new LoadingStateView.Builder(getActivity())
                .build();
        exposureTracker.setRetryListener(this);
        channelId = getArguments().getString(ARG_NEWS_ID,"1003");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_news_list, container, false);
        ButterKnife.bind(this,view);
        exposureTracker.wrapView(mRecyclerView);
        return view;
    }


    @Override
    public void onLoadMore() {
        // Load more runs only when the footer allows it. It marks the footer as loading before the
        // request, and pageIndex is not changed here.
        if (loadMoreFooter.canLoadMore()) {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
            loadNews();
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadNews();
    }

    private void openImageSet(NewsItem data) {
        Intent intent = new Intent(getActivity(), NewsImageSetActivity.class);
        Bundle bundle = new Bundle();
        // The item is serialized into a Bundle that is itself stored under the same "newsItem"
        // key, and the receiving activity must unwrap both. The request code is 0.
        bundle.putSerializable("newsItem", data);
        intent.putExtra("newsItem", bundle);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onRetry() {
        // A retry from the loading-state view starts again from page 1.
        pageIndex = 1;
        loadNews();
    }

    @Override
    public void onRetry(LoadMoreFooterView v) {
        // A footer retry repeats load more with the current pageIndex, not page 1.
        onLoadMore();
    }


    private void openNewsDetail(NewsItem data) {
        Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("newsItem", data);
        intent.putExtra("newsItem", bundle);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onItemClick(NewsItem item) {
        if (item != null) {
            // FTYPE 1 opens the detail screen, 2 the image set, and 3 the item's URL when it is
            // not empty. Any other value opens nothing.
            switch (item.getFTYPE()) {
                case 1:
                    openNewsDetail(item);
                    break;
                case 2:
                    openImageSet(item);
                    break;
                case 3:
                    if (!AbStrUtil.isEmpty(item.getUrl()))
                        UrlRouter.getInstance().open(item.getUrl(), getActivity());
                    break;
            }
            // Statistics are reported for any non-null item in channel "1003" or "1004", whatever
            // its FTYPE, even when nothing was opened.
            if ("1003".equals(channelId)) {
                BetStatistics.reportNewsClick(getActivity(), item.getId());
            } else if ("1004".equals(channelId)) {
                BetStatistics.reportArticleClick(getActivity(), item.getId());
            }
        }
    }

    @Override
    public void onAdItemClick(AdItem adItem) {
        // TextUtils.equals is null-safe: a null FTYPE is not equal to "0", so it takes the URL
        // branch.
        if (TextUtils.equals(adItem.getFTYPE(), "0")) {
            NewsItem item = new NewsItem();
            item.setId(NumberUtil.parseId(adItem.getId()));
            item.setTitle(adItem.getFTITLE());
            item.setUrl(adItem.getFURL());
            item.setImg(adItem.getFIMG());
            item.setFSUMMARY(adItem.getFDESC());
            item.setPostTime(new Date());
            item.setSource("示例站点");
            openNewsDetail(item);
        } else {
            NavigationHelper.openUrl(getActivity(), adItem.getFURL(), adItem.getFTITLE());
        }
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout frame, View header) {
        // Returns true only when exposureTracker's state is 0 and the list can still scroll up.
        // Any other state returns false, which lets a pull start a refresh.
        return exposureTracker.getState() == 0
                && PtrDefaultHandler.canChildScrollUp(mRecyclerView);
    }


    /**
     * Holds the banner header's views. rootView is the whole header, which updateBanner hides,
     * shows and resizes.
     */
    static class BannerHolder {
        @BindView(R.id.banner_rv)
        RecyclerView bannerRv;
        @BindView(R.id.news_title_tv)
        TextView titleTv;

        @BindView(R.id.indicator_view)
        RecyclerViewCircleIndicator indicatorView;
        View rootView;

        BannerHolder(View rootView) {
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }
    }
}
