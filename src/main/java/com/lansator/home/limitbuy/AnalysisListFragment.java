/*
 * Shows one paged list of analysis items for a given type, fetched from ProductServerApi with
 * shared query params. Those params hold type, a page size of 20, pageIndex and any filter values.
 * onCreate fills the fixed params and builds the loading-state wrapper; onCreateView inflates the
 * list inside that wrapper; onLazyLoad registers the row delegates and requests the first page.
 * MergeListCallback handles each response and updates page, hasNext, the adapter and the footer
 * through package-private fields. Pull-down, filter confirm and a detail result go through
 * onLoadData and restart at page 1, while load-more requests the page stored after the last
 * success.
 */
package com.lansator.home.limitbuy;

import android.app.Activity;
import android.content.Intent;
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
import com.lansator.common.util.ParamMap;
import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis.filter.HomeTjFilterPopWin2;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bst.biz.product.analysis.list.GroupItemDelegateList;
import com.lansator.bst.biz.product.analysis.pin.detail.GroupBuyTjDetailActivity;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.model.home.TjMergeInfo;
import com.lansator.sportsapp.util.LoadingStateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Use the {@link AnalysisListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AnalysisListFragment extends BaseFragment implements Refreshable, LoadingStateView.OnRetryListener, HomeTjFilterPopWin2.FilterConfirmListener, LoadMoreDelegate.LoadMoreCallback, AnalysisListItemDelegate.AnalysisItemListener {
    /**
     * Request code for the group-buy detail screen; a RESULT_OK reply reloads the list.
     */
    private static final int REQUEST_DETAIL = 0x111;

    private String type;
    private RecyclerView listView;

    LoadingStateView stateLayout;

    private ProductServerApi serverApi;

    /**
     * Query params reused by every request. putAll from a filter overwrites matching keys, but
     * keys the new filter lacks keep their earlier values.
     */
    private Map<String, Object> params = new ParamMap<>();

    MultiTypeAdapter adapter;

    private Callback refreshCallback;
    private HomeTjFilterPopWin2 filterHelper;

    /**
     * Next page index to request: 1 for a fresh load. MergeListCallback advances it only when the
     * server reports more pages.
     */
    int page = 1;
    boolean hasNext = false;

    /**
     * Footer handed in by the latest load-more or retry call. It stays null until the first such
     * call, and while it is null MergeListCallback shows page errors as a toast.
     */
    LoadMoreFooterView footerView;

    public AnalysisListFragment() {
        // Required empty public constructor
    }

    /**
     * Flattens each list item into rows: the item itself, then its merge entries, then an 8dp
     * spacer. For example, two items, the first with 2 merge entries and the second with none,
     * give 1+2+1 + 1+0+1 = 6 rows.
     */
    final List<Object> buildItems(List<TjListItem> data) {
        List<Object> items = new ArrayList<>();
        for (TjListItem listItem : data) {
            items.add(listItem);
            List<TjMergeInfo> merge = listItem.getMerge();
            if (!merge.isEmpty()) {
                items.addAll(merge);
            }
            items.add(new SpaceItemDelegate.SpaceData(com.lansator.util.DensityUtil.dip2px(getContext(), 8), 0));
        }
        return items;
    }

    private void requestData() {
        // pageIndex is rewritten on every call, so each request carries the current page.
        params.put("pageIndex", String.valueOf(page));
        serverApi.loadTjMergeList(params, new MergeListCallback(this));
    }

    /**
     * When the last response said there are no more pages, this marks the footer as the end
     * instead of sending a request.
     */
    private void loadMore() {
        if (hasNext) {
            requestData();
        } else {
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment AnalysisListFragment.
     */
    public static AnalysisListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        AnalysisListFragment fragment = new AnalysisListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean canPullDown() {
        // Pull-down is allowed only when the list cannot scroll further up, meaning its top is
        // showing.
        return !listView.canScrollVertically(-1);
    }

    @Override
    public void onLoadData() {
        // Resetting to page 1 makes MergeListCallback clear the adapter and use the full-screen
        // states rather than the footer.
        page = 1;
        stateLayout.showLoading();
        requestData();
    }

    /**
     * MergeListCallback calls this on every response, so a parent that set a callback can stop its
     * refresh indicator.
     */
    @Override
    public void onLoadFinished() {
        if (refreshCallback != null) {
            refreshCallback.onCallback();
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiTypeAdapter(true, this);
        AnalysisListItemDelegate analysisListItemDelegate = new AnalysisListItemDelegate();
        analysisListItemDelegate.setItemListener(this);

        GroupItemDelegateList listDelegate = new GroupItemDelegateList();

        adapter.delegateManager.addDelegate(analysisListItemDelegate);
        adapter.delegateManager.addDelegate(listDelegate);
        adapter.delegateManager.addDelegate(new SpaceItemDelegate());

        listView.setAdapter(adapter);

        // The first request goes out without showLoading and without resetting page, which is
        // still 1 at this point.
        requestData();
    }

    public void showFilter() {
        // The filter popup is created on first use with this fragment's type and reused on later
        // calls.
        if (filterHelper == null) {
            filterHelper = new HomeTjFilterPopWin2(getContext(), type, "0", "1");
            // 添加监听
            filterHelper.setConfirmListener(this);
        }
        // 显示筛选框
        filterHelper.showAt(listView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the group-buy detail is started for a result, so only its OK reply triggers this
        // reload.
        if (requestCode == REQUEST_DETAIL && resultCode == Activity.RESULT_OK) {
            onLoadData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // stateLayout is built here because onCreateView inflates the list through it.
        stateLayout = new LoadingStateView.Builder(getContext()).build();

        stateLayout.setRetryListener(this);

        // Without arguments, type stays null and no type param is sent; with arguments but no
        // "type" key, an empty string is used.
        if (getArguments() != null) {
            this.type = getArguments().getString("type", "");
            params.put("type", type);
        }

        serverApi = new ProductServerApi(getContext());

        params.put("pageSize", "20");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = stateLayout.inflateView(R.layout.fragment_list_only);

        listView = (RecyclerView) rootView.findViewById(R.id.list_rv);

        return rootView;
    }

    @Override
    public void onRetry() {
        // A full-screen retry repeats the current page without resetting it.
        requestData();
    }

    @Override
    public void onConfirm(HomeTjFilterPopWin2 window, Map<String, Object> filterParams, String type) {
        // Filter values are merged into params and the list reloads from page 1.
        window.dismiss();
        params.putAll(filterParams);
        onLoadData();
    }

    @Override
    public void setCallback(@Nullable Callback callback) {
        this.refreshCallback = callback;
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView fl) {
        // The footer is kept so that MergeListCallback can update its status once the request
        // ends.
        this.footerView = fl;
        loadMore();
    }

    @Override
    public void onRetry(LoadMoreFooterView footerView) {
        this.footerView = footerView;
        loadMore();
    }

    @Override
    public void onItemClick(TjListItem data, int position) {
        // Status "0" items open the group-buy detail for a result; all other items open the plain
        // analysis detail.
        if (TextUtils.equals(data.getStatus(), "0")) {
            startActivityForResult(GroupBuyTjDetailActivity.newIntent(getContext(), data.getId()), REQUEST_DETAIL);
        } else {
            startActivity(AnalysisDetailActivity.newIntent(getContext(), data.getId()));
        }
    }
}
