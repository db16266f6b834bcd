/*
 * A pull-to-refresh news list for one channel id that acts as the view for a NewsContract
 * presenter. onCreate reads the id (default "1003") and creates a NewsListPresenter, and
 * onCreateView wraps the RecyclerView in a LoadingStateView. onLazyLoad starts the presenter and
 * builds the adapter with its item delegates. The presenter pushes results through showNews,
 * showNewsList and showError, and refresh, retry and load-more gestures call back into it. Item
 * and ad taps open detail, image-set or URL screens, and item taps report a click event for
 * channels "1003" and "1004".
 */
package com.lansator.bst.biz.homepage.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbStrUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.analytics.event.BetStatistics;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.router.UrlRouter;
import com.lansator.sportsapp.biz.homepage.NewsDetailActivity;
import com.lansator.sportsapp.biz.homepage.NewsImageSetActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.AdItem;
import com.lansator.sportsapp.model.News;
import com.lansator.sportsapp.model.NewsItem;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.Date;
import java.util.List;

public class HomeNewsFragment extends BaseFragment
        implements LoadingStateView.OnRetryListener, NewsContract.NewsView, RefreshLayout.OnRefreshListener,
        NewsItemClickListener, AdClickListener, LoadMoreDelegate.LoadMoreCallback, RefreshLayout.ChildScrollUpCallback {

    public static final String PARAMS_ID = "params_id";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;

    /**
     * Built in onCreate so it exists before onCreateView wraps the list with it; its state value
     * steers error display, first-load handling and pull-to-refresh.
     */
    private LoadingStateView statusHelper;

    private MultiTypeAdapter adapter;
    private NewsContract.NewsPresenter presenter;

    //当前数据列表的 id
    private String channelId;
    /**
     * Holds the footer passed in by the last load-more or footer retry; it is null until then, so
     * page updates skip it.
     */
    private LoadMoreFooterView loadMoreFooter;

    public static HomeNewsFragment newInstance(String id) {
        HomeNewsFragment fragment = new HomeNewsFragment();
        final Bundle bundle = new Bundle();
        bundle.putString(PARAMS_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void setPresenter(NewsContract.NewsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A nonzero state together with page 1 replaces the list with the full error view. For a later
     * page, or when the state is 0, only the footer shows an error. The toast and the spinner
     * reset happen in both cases.
     */
    @Override
    public void showError(int page, String errorMsg) {
        final int state = statusHelper.getState();
        if (state != 0 && page == 1) {
            statusHelper.showError();
        } else {
            if (loadMoreFooter != null) {
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
            }
        }
        ToastUtil.getInstance(getContext()).show(errorMsg);
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * Clearing here empties the adapter before showNewsList appends list items; the News object
     * itself becomes the first item only when its ad list has entries.
     */
    @Override
    public void showNews(News news) {
        adapter.clear();
        if (news.getAdList().size() != 0) {
            adapter.addItem(news);
        }
    }

    @Override
    public void showNewsList(int page, boolean canLoadMore, List<NewsItem> newsItems) {
        // While the state is nonzero, an empty result shows a text message and returns before
        // items are added or the footer is updated; a non-empty result switches to content first.
        final int state = statusHelper.getState();
        if (state != 0) {
            if (newsItems.size() == 0) {
                statusHelper.showErrorText("暂无数据");
                return;
            }
            statusHelper.showContent();
        }
        adapter.addItems(newsItems);
        mRefreshLayout.setRefreshing(false);

        // Footer status changes only for pages after the first: GONE when more can load, THE_END
        // when the last page has arrived.
        if (page != 1 && loadMoreFooter != null) {
            if (canLoadMore) {
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
            } else {
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void onRetry() {
        presenter.refresh();
    }

    @Override
    public void onLazyLoad() {
        // presenter.start runs before initRecyclerView builds the adapter, so callbacks that touch
        // the adapter depend on initRecyclerView having run by the time they arrive.
        super.onLazyLoad();
        presenter.start();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each registered delegate claims items through its own isForViewType; for example,
        // NormalItemDelegate takes view type 1, CommentItemDelegate 3 and SpecialItemDelegate 4.
        adapter = new MultiTypeAdapter(true, this);
        adapter.delegateManager.addDelegate(new BigNewsDelegate(getActivity(), this));
        adapter.delegateManager.addDelegate(new NormalItemDelegate(getActivity(), this));
        adapter.delegateManager.addDelegate(new CommentItemDelegate(getActivity(), this));
        adapter.delegateManager.addDelegate(new SpecialItemDelegate(getActivity(), this));
        adapter.delegateManager.addDelegate(new SpacerItemDelegate(getActivity()));
        mRecyclerView.setAdapter(adapter);

        RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration
                .Builder(getActivity())
                .color(ContextCompat.getColor(getActivity(), R.color.light_gray))
                .size(1)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusHelper = new LoadingStateView.Builder(getContext()).build();
        statusHelper.setRetryListener(this);
        // Falls back to "1003" when the arguments lack the key; the same id later picks the
        // statistics event in onNewsClick.
        channelId = getArguments().getString(PARAMS_ID, "1003");
        // Replaces any presenter set before this point, such as the one NewsListActivity passes
        // in.
        setPresenter(new NewsListPresenter(this, channelId));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home_news, container, false);
        ButterKnife.bind(this, rootView);

        statusHelper.wrapView(mRecyclerView);

        return rootView;
    }

    /**
     * The item goes into a Bundle under "newsItem", and that Bundle goes into the intent under the
     * same key, as in openImageSet, so the receiving screen reads the bundle first.
     */
    private void openDetail(NewsItem item) {
        Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("newsItem", item);
        intent.putExtra("newsItem", bundle);
        startActivityForResult(intent, 0);
    }

    private void openImageSet(NewsItem item) {
        Intent intent = new Intent(getActivity(), NewsImageSetActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("newsItem", item);
        intent.putExtra("newsItem", bundle);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onNewsClick(NewsItem item) {
        // A null item is ignored. FTYPE 1 opens the article, 2 the image set, and 3 a web address
        // through UrlRouter when the URL is not empty; other values open nothing but still report
        // the click.
        if (item != null) {
            switch (item.getFTYPE()) {
                case 1:
                    // 普通新闻
                    openDetail(item);
                    break;
                case 2:
                    // 图集
                    openImageSet(item);
                    break;
                case 3:
                    // h5
                    if (!AbStrUtil.isEmpty(item.getUrl())) {
                        UrlRouter.getInstance().open(item.getUrl(), getActivity());
                    }
                    break;
            }
            // 埋点
            if ("1003".equals(channelId)) {
                BetStatistics.reportNewsClick(getActivity(),item.getId());
            } else if ("1004".equals(channelId)) {
                BetStatistics.reportArticleClick(getActivity(),item.getId());
            }
        }
    }

    @Override
    public void onAdClick(AdItem adItem) {
        // Ads of type "0" are shown as articles: a NewsItem is built from the ad's fields, with
        // the current time as post time, and opened in the detail screen. Other types open the ad
        // URL through LoginChecker.
        if (TextUtils.equals(adItem.getFTYPE(), "0")) {
            NewsItem item = new NewsItem();
            // The ad id string goes through NumberUtil.toNumber before it becomes the item id.
            item.setId(NumberUtil.toNumber(adItem.getId()));
            item.setTitle(adItem.getFTITLE());
            item.setUrl(adItem.getFURL());
            item.setImg(adItem.getFIMG());
            item.setFSUMMARY(adItem.getFDESC());
            item.setPostTime(new Date());
            item.setSource("示例体育");
            openDetail(item);
        } else {
            LoginChecker.openUrl(getActivity(), adItem.getFURL(), adItem.getFTITLE());
        }
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView footerView) {
        this.presenter.loadMore();
        loadMoreFooter = footerView;
    }

    @Override
    public void onRetry(LoadMoreFooterView footerView) {
        loadMoreFooter = footerView;
        this.presenter.loadMore();
        loadMoreFooter = footerView;
    }

    @Override
    public BaseFragment getStateView() {
        return this;
    }

    /**
     * Reports the child as able to scroll up only when the state is 0 and the list itself can
     * still scroll upward; in any other state this returns false.
     */
    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        return statusHelper.getState() == 0 && in.srain.cube.views.ptr.PtrDefaultHandler.canChildScrollUp(mRecyclerView);
    }
}
