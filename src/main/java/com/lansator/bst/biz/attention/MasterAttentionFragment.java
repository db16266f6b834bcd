/*
 * Shows a paged list of followed experts with pull-to-refresh, load-more and an unfollow action on
 * each row. onCreate builds the loading state view and both API clients, onCreateView inflates the
 * layout through that state view, and onLazyLoad wires the adapter and requests the first page.
 * Every request goes through loadPage using the shared pageNum. MasterAttentionListCallback then
 * writes the rows, pageNum and hasMore back into this fragment, so the paging state lives here but
 * is advanced there.
 */
package com.lansator.bst.biz.attention;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.api.master.MasterServerApi;
import com.lansator.bst.api.product.analysis.AnalysisServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.attention.adapter.MasterAttentionItemDelegate;
import com.lansator.bst.model.master.MasterAttentionItem;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;

public class MasterAttentionFragment extends BaseFragment implements LoadingStateView.OnRetryListener, RefreshLayout.OnRefreshListener, LoadMoreDelegate.LoadMoreCallback, MasterAttentionItemDelegate.OnSubscribeListener {

    LoadingStateView stateView;
    RefreshLayout refreshLayout;
    private RecyclerView listView;
    MultiTypeAdapter adapter;
    LoadMoreFooterView footerView;

    /**
     * Next page to request. Refresh and retry reset it to 1, and the list callback advances it
     * only while more pages remain.
     */
    int pageNum = 1;
    boolean hasMore = false;

    private MasterServerApi masterApi;

    private void loadPage() {
        // Requests 20 items for the current pageNum; a new callback object is made for every
        // request.
        masterApi.getAttentionList(pageNum, 20, new MasterAttentionListCallback(this));
    }

    private void loadMore() {
        // With no further pages the footer shows the end state and no request is sent.
        if (hasMore) {
            footerView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadPage();
        } else {
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    private AnalysisServerApi analysisApi;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        refreshLayout.setOnRefreshListener(this);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.addItemDecoration(DividerDecoration.create(getContext()));
        // Unlike the other attention tabs, this adapter gets true and this fragment, whose
        // onLoadMore and footer onRetry are the paging entry points.
        adapter = new MultiTypeAdapter(true, this);
        MasterAttentionItemDelegate delegate = new MasterAttentionItemDelegate();
        delegate.setListener(this);
        adapter.delegateManager.addDelegate(delegate);
        listView.setAdapter(adapter);
        loadPage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateView = new LoadingStateView.Builder(getContext())
                .build();
        stateView.setRetryListener(this);
        masterApi = new MasterServerApi(getContext());
        analysisApi = new AnalysisServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated through stateView, so the loading, empty and error states wrap
        // the list. This needs stateView from onCreate.
        View contentView = stateView.inflateView(R.layout.fragment_common_list);
        refreshLayout = (RefreshLayout) contentView.findViewById(R.id.refresh_layout);
        listView = (RecyclerView) contentView.findViewById(R.id.list_rv);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        masterApi.dispose();
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        loadPage();
    }

    @Override
    public void onRetry() {
        pageNum = 1;
        loadPage();
    }

    @Override
    public void onLoadMore(RecyclerView view, LoadMoreFooterView footerView) {
        // The footer is kept so the list callback can set its status. Until the first load-more
        // call it stays null, and the callback checks for that.
        this.footerView = footerView;
        loadMore();
    }

    @Override
    public void onRetry(LoadMoreFooterView footerView) {
        this.footerView = footerView;
        loadMore();
    }

    @Override
    public void onSubscribe(MasterAttentionItem item) {
        // Sends type "0" with the row's expert id. The reply goes to CancelAttentionCallback,
        // which reloads from page 1 on success.
        analysisApi.setAttention("0", item.getExpertId(), new CancelAttentionCallback(this));
    }
}
