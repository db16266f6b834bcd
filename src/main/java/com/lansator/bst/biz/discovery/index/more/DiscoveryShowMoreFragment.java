/*
 * Shows the show-more list inside a loading-state wrapper, with pull-to-refresh and a load-more
 * footer, and renders each ListPage the presenter delivers. The list and adapter are built only in
 * onLazyLoad, which then calls presenter.start, so setPresenter must run before that. Refresh and
 * state-view retry both restart from the first page. Load more is gated by hasMore from the last
 * successful page. The footer handed in by the adapter callbacks is remembered so later results
 * can set its status.
 */
package com.lansator.bst.biz.discovery.index.more;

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
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.discovery.index.item.DiscoveryShowHeaderItemDelegate;
import com.lansator.bst.biz.discovery.index.item.DiscoveryShowNormalItemDelegate;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * 发现更多列表Fragment
 */

public class DiscoveryShowMoreFragment extends BaseFragment implements
        LoadingStateView.OnRetryListener,
        RefreshLayout.OnRefreshListener,
        DiscoveryShowMoreContract.DiscoveryShowMoreView,
        LoadMoreDelegate.LoadMoreCallback {

    private LoadingStateView stateView;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private MultiTypeAdapter adapter;
    private LoadMoreFooterView footerView;
    private DiscoveryShowMoreContract.DiscoveryShowMorePresenter presenter;

    /**
     * Starts false and changes only on successful non-empty pages, so a failed load keeps the
     * previous value.
     */
    private boolean hasMore = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once in onCreate, so the same state view outlives view recreation. onCreateView
        // inflates the list layout through it each time.
        stateView = new LoadingStateView.Builder(getContext()).build();
        stateView.setRetryListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = stateView.inflateView(R.layout.fragment_common_list);

        refreshLayout = layout.findViewById(R.id.refresh_layout);
        recyclerView = layout.findViewById(R.id.list_rv);
        return layout;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        refreshLayout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The 8dp divider needs a non-null context. Without one, the list is set up with no
        // spacing between rows.
        if (getContext() != null) {
            recyclerView.addItemDecoration(DividerDecoration.create(getContext(),
                    AbViewUtil.dip2px(getContext(), 8), 0));
        }

        // This fragment is passed as the adapter's load-more callback, which is how onLoadMore and
        // the footer retry reach it.
        adapter = new MultiTypeAdapter(true, this);

        adapter.delegateManager.addDelegate(new DiscoveryShowHeaderItemDelegate());
        adapter.delegateManager.addDelegate(new DiscoveryShowNormalItemDelegate());
        adapter.delegateManager.addDelegate(new SpaceItemDelegate());

        recyclerView.setAdapter(adapter);
        // Starts the first load only after the adapter exists, since showResult writes into it.
        presenter.start();
    }

    @Override
    public void onRetry() {
        presenter.refresh();
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }


    @Override
    public void setPresenter(DiscoveryShowMoreContract.DiscoveryShowMorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(RecyclerView itemList, LoadMoreFooterView footerView) {
        this.footerView = footerView;
        loadMore();
    }

    @Override
    public void showResult(DiscoveryShowMoreContract.ListPage result) {
        // The refresh spinner is stopped for every result, success or failure.
        refreshLayout.setRefreshing(false);
        if (result.success) {
            if (result.refreshing) {
                // An empty first page shows the no-data text and returns before hasMore or the
                // footer are changed.
                if (result.items.isEmpty()) {
                    stateView.showErrorText("暂无相关数据");
                    return;
                } else {
                    // Old rows are cleared only once a non-empty first page arrives, so they stay
                    // visible until replacement data is ready.
                    adapter.clear();
                }
            }
            stateView.showContent();
            adapter.addItems(result.items);
            hasMore = result.hasMore;
            if (footerView != null) {
                // GONE hides the footer while more pages remain, and THE_END marks the last page.
                footerView.setStatus(result.hasMore ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
            }

        } else {
            // A failed first page swaps the list for the error view, whose retry calls onRetry().
            // A failed later page only puts the footer into its error state.
            if (result.refreshing) {
                stateView.showError();
            } else {
                if (footerView != null) {
                    footerView.setStatus(LoadMoreFooterView.Status.ERROR);
                }
            }
        }
    }

    @Override
    public void onRetry(LoadMoreFooterView footerView) {
        this.footerView = footerView;
        loadMore();
    }


    /**
     * Shared by onLoadMore and the footer retry. When the last page said nothing more follows, the
     * footer is marked as the end and no request is made.
     */
    private void loadMore() {
        if (!hasMore) {
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
            return;
        }
        if (presenter != null) {
            presenter.loadMore();
        }
    }
}
