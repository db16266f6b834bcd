/*
 * A paged list of welfare activities with pull-to-refresh and load-more. onLazyLoad builds the
 * adapter and starts with a refresh. Every request goes through loadPage with the current
 * pageIndex, and WelfareActCallback updates pageIndex, hasNext, the adapter and the status views
 * when the result arrives. Refresh and the full-screen retry restart at page 1, while the footer's
 * load-more and retry request the next page only while hasNext is true.
 */
package com.lansator.bst.biz.user.welfareAct;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.api.home.UserColumnApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.Map;

public class WelfareActListFragment extends BaseFragment
        implements LoadingStateView.OnRetryListener,
        RefreshLayout.OnRefreshListener,
        LoadMoreDelegate.LoadMoreCallback {
    LoadingStateView statusLayout;
    RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    MultiTypeAdapter adapter;
    private UserColumnApi api;
    LoadMoreFooterView footerView;

    /**
     * One map is reused for every request; put overwrites pageIndex and pageSize each time.
     */
    private Map<String, String> params;

    /**
     * The page to request next, starting at 1. The callback advances it only when the server
     * reports more pages.
     */
    int pageIndex = 1;
    boolean hasNext = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        statusLayout = new LoadingStateView.Builder(getContext()).build();
        statusLayout.setRetryListener(this);

        api = new UserColumnApi(getContext());

        params = new ParamMap<>();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The status layout inflates the list layout itself, so its states cover the whole list.
        View root = statusLayout.inflateView(R.layout.fragment_common_list);
        refreshLayout = (RefreshLayout) root.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) root.findViewById(R.id.list_rv);
        return root;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        if (getContext() != null) {
            // 16dp in pixels is used for padding on all four sides and passed to the divider. With
            // clipToPadding false, rows scroll through the padding instead of being cut off at its
            // edge.
            int i = AbViewUtil.dip2px(getContext(), 16);
            recyclerView.setPadding(i, i, i, i);
            recyclerView.setClipToPadding(false);
            recyclerView.addItemDecoration(DividerDecoration.create(getContext(), i, 0));
        }

        // This fragment is passed to the adapter as its LoadMoreCallback, which is how onLoadMore
        // and the footer onRetry reach it.
        adapter = new MultiTypeAdapter(true, this);
        adapter.delegateManager.addDelegate(new WelfareActDelegate());
        recyclerView.setAdapter(adapter);
        onRefresh();
    }

    private void loadPage() {
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", "10");
        api.loadWelfareActivities(params, new WelfareActCallback(this));
    }

    @Override
    public void onRetry() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Worked example: after pages 1 and 2, pageIndex is 3. A refresh resets it to 1, so a
        // page-3 request still in flight is dropped by its callback because its captured page no
        // longer matches.
        pageIndex = 1;
        loadPage();
    }

    private void loadMore() {
        if (hasNext) {
            loadPage();
        } else {
            // When the last page has already loaded, no request is made and the footer just shows
            // the end.
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void onLoadMore(RecyclerView rv, LoadMoreFooterView footerView) {
        // The footer is kept in a field because the callback reads it to set the footer's status
        // for this request.
        this.footerView = footerView;
        loadMore();
    }

    @Override
    public void onRetry(LoadMoreFooterView footerView) {
        this.footerView = footerView;
        loadMore();
    }


}
