/*
 * A paged video list with pull-to-refresh and load-more. lastId is the paging cursor, and an empty
 * value means the first page. onRefresh, onRetry and onLazyLoad reset it and request. onLoadMore
 * and the footer retry go through loadNextPage, which asks for the next page only while hasNext is
 * true. VideoListCallback reads and updates lastId, hasNext, footerView, adapter, statusLayout and
 * mRefreshLayout, so these fields are package-visible.
 */
package com.lansator.bst.biz.discovery.video;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.api.discovery.DiscoveryServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.discovery.delegate.DiscoveryVideoItemID;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

/**
 * Function:  发现 - 视频
 */

public class DiscoveryVideoFragment extends BaseFragment
        implements LoadMoreDelegate.LoadMoreCallback,
        RefreshLayout.OnRefreshListener, LoadingStateView.OnRetryListener {

    @BindView(R.id.list_rv)
    RecyclerView mListRv;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;

    LoadingStateView statusLayout;

    private DiscoveryServerApi api;
    MultiTypeAdapter adapter;
    /**
     * Holds the footer from the latest load-more or footer retry so the callback can set its
     * status; it is null until the first load-more.
     */
    LoadMoreFooterView footerView;

    /**
     * VideoListCallback sets this to the id of the last received item while more pages remain.
     */
    String lastId = "";
    /**
     * Starts false and is set from each successful response, so load-more only shows the end state
     * until a page reports more.
     */
    boolean hasNext = false;

    private void requestVideoList() {
        api.loadVideos(lastId, new VideoListCallback(this));
    }

    private void loadNextPage() {
        if (hasNext) {
            requestVideoList();
            footerView.setStatus(LoadMoreFooterView.Status.LOADING);
        } else {
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The first visible load reuses the refresh path, starting with an empty cursor.
        onRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        statusLayout = new LoadingStateView.Builder(getContext()).build();
        statusLayout.setRetryListener(this);

        api = new DiscoveryServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflating through statusLayout puts the state view around the list content, and
        // ButterKnife then binds mListRv and mRefreshLayout.
        View contentView = statusLayout.inflateView(R.layout.fragment_common_list);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        api.dispose();
    }

    @Override
    public void onRefresh() {
        // Resetting the cursor makes the callback treat the response as the first page and clear
        // the old rows.
        lastId = "";
        requestVideoList();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = getContext();
        // Without a context, none of the listener, layout manager or adapter is set up.
        if (context == null) {
            return;
        }

        mRefreshLayout.setOnRefreshListener(this);

        mListRv.setLayoutManager(new LinearLayoutManager(context));
        mListRv.setBackgroundColor(Color.WHITE);
        // For example, 12 dp of top and bottom padding and 16 dp at the sides; the transparent
        // divider is also 12 dp, so the gaps between rows match the top and bottom padding.
        int padding = AbViewUtil.dip2px(context, 12.0F);
        int leftPadding = AbViewUtil.dip2px(context, 16.0F);
        mListRv.setPadding(leftPadding, padding, leftPadding, padding);
        mListRv.setClipToPadding(false);
        mListRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .color(Color.TRANSPARENT).size(padding).build());
        // Passing this as the LoadMoreCallback sends footer events to onLoadMore and
        // onRetry(footerView).
        adapter = new MultiTypeAdapter(true, this);
        adapter.delegateManager.addDelegate(new DiscoveryVideoItemID());
        mListRv.setAdapter(adapter);
    }

    @Override
    public void onRetry() {
        onRefresh();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView footerView) {
        this.footerView = footerView;
        loadNextPage();
    }

    @Override
    public void onRetry(LoadMoreFooterView footerView) {
        this.footerView = footerView;
        loadNextPage();
    }
}
