/*
 * Wires the hot tab's list to the hot index request. onCreate builds the loading-state wrapper and
 * the API object, onCreateView inflates the list through that wrapper, and onLazyLoad, which needs
 * those views, sets up the adapter and asks for the first page. Each request gets a
 * HotIndexCallback that reads and writes this fragment's package-private fields directly. lastId
 * is the shared cursor: a refresh resets it to empty, the callback advances it, and its value when
 * a request is made decides whether that answer counts as a first page and whether it is still
 * current.
 */
package com.lansator.feature.main.home.featured;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.api.homepage.news.NewsListApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.hot.item.HotNewsBigImgItemDelegate;
import com.lansator.bst.biz.homepage.hot.item.HotNewsThreeItemDelegate;
import com.lansator.bst.biz.homepage.hot.item.HotNewsThreeItemDelegate2;
import com.lansator.bst.biz.homepage.hot.item.HotNewsTitleItemDelegate;
import com.lansator.bst.biz.homepage.hot.item.NormalNewsDelegate;
import com.lansator.bst.model.home.hot.HomeHotIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's 热门 tab (tab id "21"): the hot index in sections, each a coloured title over its
 * news (plain, three-image or big-image rows by the news' display model), or one sideways-scrolling
 * row for sections of display type "3". Pulling down reloads; scrolling to the end loads the next
 * page after lastId.
 */
public class FeaturedTabFragment extends BaseFragment implements
        LoadingStateView.OnRetryListener,
        RefreshLayout.OnRefreshListener,
        LoadMoreDelegate.LoadMoreCallback {

    LoadingStateView statusLayout;
    RefreshLayout refreshLayout;
    private RecyclerView listView;
    MultiTypeAdapter adapter;
    private NewsListApi newsApi;
    /** The cursor of the next page; empty asks for the first. */
    String lastId = "";
    /**
     * Set only from the last successful answer, and false at the start, so a load-more before any
     * page has arrived shows the end instead of sending a request.
     */
    boolean hasNext;
    /**
     * Null until the list first asks for more; the callback checks for null before touching it.
     */
    LoadMoreFooterView footerView;

    public static FeaturedTabFragment newInstance() {
        return new FeaturedTabFragment();
    }

    private void requestList() {
        // The callback captures lastId now, so an answer that comes back after the cursor has
        // moved is dropped.
        newsApi.loadHotIndex(lastId, new HotIndexCallback(this));
    }

    /** Each section, followed by its news unless the section scrolls them sideways itself. */
    static List<Object> flatten(List<HomeHotIndexInfo.ListEntity> sections) {
        List<Object> items = new ArrayList<>();
        for (HomeHotIndexInfo.ListEntity section : sections) {
            items.add(section);
            // For example, sections A (type "1", news n1, n2) and B (type "3", news m1) give A,
            // n1, n2, B, because B's own row shows m1.
            if (!"3".equals(section.getDisplayType())) {
                items.addAll(section.getNews());
            }
        }
        return items;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusLayout = new LoadingStateView.Builder(getContext()).build();
        statusLayout.setRetryListener(this);
        newsApi = new NewsListApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated through statusLayout so that it can swap the list for the error or empty views;
        // statusLayout must already exist, which is why onCreate builds it.
        View view = statusLayout.inflateView(R.layout.fragment_common_list);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        listView = (RecyclerView) view.findViewById(R.id.list_rv);
        return view;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        refreshLayout.setOnRefreshListener(this);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiTypeAdapter(true, this);
        adapter.delegateManager.addDelegate(new HotNewsTitleItemDelegate());
        adapter.delegateManager.addDelegate(new HotNewsThreeItemDelegate2());
        adapter.delegateManager.addDelegate(new NormalNewsDelegate());
        adapter.delegateManager.addDelegate(new HotNewsThreeItemDelegate());
        adapter.delegateManager.addDelegate(new HotNewsBigImgItemDelegate());
        listView.setAdapter(adapter);
        requestList();
    }

    @Override
    public void onRefresh() {
        // Clearing the cursor makes the next answer a first page that replaces the list, and makes
        // stale any later-page answer still in flight.
        lastId = "";
        requestList();
    }

    @Override
    public void onRetry() {
        // Reached from the full-screen error, which only a failed first page shows; lastId is
        // still empty then, so this reloads the first page.
        requestList();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView loadMoreFooterView) {
        // Kept so that the callback can set the footer to gone, end or error when the page
        // answers.
        footerView = loadMoreFooterView;
        loadMore();
    }

    @Override
    public void onRetry(LoadMoreFooterView loadMoreFooterView) {
        footerView = loadMoreFooterView;
        loadMore();
    }

    private void loadMore() {
        if (hasNext) {
            footerView.setStatus(LoadMoreFooterView.Status.LOADING);
            requestList();
        } else {
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }
}
