/*
 * Paged list of the user's group-buy records. onLazyLoad wires up refresh, the list and the
 * adapter, then loadData requests the current page with a fixed page size of 20. MergeListCallback
 * writes results back into the package-private fields refreshLayout, statusLayout, adapter, page,
 * footerView and hasMore. Pull-to-refresh resets page to 1. Load-more and footer retry go through
 * loadNextPage, which only sends a request while hasMore is true. A click opens either the
 * group-buy detail or the plan detail, depending on the item's status and its merge record's
 * status.
 */
package com.lansator.bst.biz.product.analysis.pin.my;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.api.merge.MergeServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bst.biz.product.analysis.pin.detail.GroupBuyTjDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.common.util.ParamMap;
import com.lansator.util.DensityUtil;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.model.home.TjMergeInfo;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.List;
import java.util.Map;

public class MyGroupBuyFragment extends BaseFragment implements LoadingStateView.OnRetryListener,
        RefreshLayout.OnRefreshListener,
        LoadMoreDelegate.LoadMoreCallback,
        AnalysisListItemDelegate.AnalysisItemListener {
    RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    LoadingStateView statusLayout;
    MultiTypeAdapter adapter;

    private MergeServerApi mergeApi;
    private Map<String, String> requestParams;
    /**
     * Holds the next page to request. Only the callback moves it forward, and only onRefresh
     * resets it.
     */
    int page = 1;
    LoadMoreFooterView footerView;
    /**
     * Stays false until the first successful response sets it from the server's next-page flag.
     */
    boolean hasMore;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate because onCreateView inflates the list layout through this view.
        statusLayout = new LoadingStateView.Builder(getContext()).build();
        statusLayout.setRetryListener(this);
        mergeApi = new MergeServerApi(getContext());
        requestParams = new ParamMap<>();
        // The same map is reused for every request; pageIndex is overwritten on each loadData.
        requestParams.put("pageSize", "20");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = statusLayout.inflateView(R.layout.fragment_common_list);

        refreshLayout = (RefreshLayout) inflate.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.list_rv);
        return inflate;
    }

    @Override
    public void onRefresh() {
        // With page back at 1, the callback clears the adapter before adding the items from the
        // new response.
        page = 1;
        loadData();
    }

    @Override
    public void onRetry() {
        // Requests the current page again, so a failed first load repeats page 1.
        loadData();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // Setup happens here, not in onCreateView. loadData must come after the adapter is created
        // because the callback writes into it.
        refreshLayout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(DividerDecoration.create(getContext(), DensityUtil.dip2px(getContext(), 8.0f), 0));

        adapter = new MultiTypeAdapter(true, this);
        AnalysisListItemDelegate tjItemDelegate = new MyGroupBuyDelegate();
        tjItemDelegate.setItemListener(this);
        adapter.delegateManager.addDelegate(tjItemDelegate);
        recyclerView.setAdapter(adapter);

        loadData();
    }

    private void loadData() {
        requestParams.put("pageIndex", String.valueOf(page));
        mergeApi.getMergeList(requestParams, new MergeListCallback(this));
    }

    private void loadNextPage() {
        if (hasMore) {
            loadData();
        } else {
            // footerView is set just before every call to loadNextPage, so it is not null here.
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView loadMoreFooterView) {
        this.footerView = loadMoreFooterView;
        loadNextPage();
    }

    @Override
    public void onRetry(LoadMoreFooterView loadMoreFooterView) {
        this.footerView = loadMoreFooterView;
        loadNextPage();
    }

    @Override
    public void onItemClick(TjListItem item, int position) {
        // Status "0" opens the group-buy detail unless the first merge record has status "2". Any
        // other item status opens the plan detail. For example, status "0" with a merge status of
        // "1" goes to the group-buy detail.
        if (TextUtils.equals(item.getStatus(), "0")) {
            List<TjMergeInfo> merge = item.getMerge();
            if (merge.isEmpty()) {
                // 进入拼单详情
                startActivity(GroupBuyTjDetailActivity.newIntent(getContext(), item.getId()));
            } else {
                TjMergeInfo mergeInfo = merge.get(0);
                if (TextUtils.equals(mergeInfo.getStatus(), "2")) {
                    // 进入方案详情
                    startActivity(AnalysisDetailActivity.newIntent(getContext(), item.getId()));
                } else {
                    // 进入拼单详情
                    startActivity(GroupBuyTjDetailActivity.newIntent(getContext(), item.getId()));
                }
            }
        } else {
            // 进入方案详情
            startActivity(AnalysisDetailActivity.newIntent(getContext(), item.getId()));
        }
    }
}
