/*
 * Hosts a paged, pull-to-refresh list of column entries and drives its loading. onCreate prepares
 * the loading-state wrapper, the API client and a request map with a page size of 8, and
 * onCreateView inflates the layout through that wrapper. onLazyLoad then wires the list and
 * adapter and issues the first request. LoadListCallback reads and writes lastId, hasNext,
 * footerView and adapter directly on this fragment, which is why those fields are package-visible.
 */
package com.lansator.home.column.video;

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
import com.lansator.bst.api.homepage.news.NewsListApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.common.util.ParamMap;
import com.lansator.util.DensityUtil;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ColumnListFragment extends BaseFragment implements
        LoadingStateView.OnRetryListener,
        RefreshLayout.OnRefreshListener,
        LoadMoreDelegate.LoadMoreCallback {
    /**
     * 状态管理
     */
    LoadingStateView statusLayout;
    /**
     * 下拉刷新
     */
    RefreshLayout refreshLayout;

    /**
     * 列表控件
     */
    private RecyclerView listView;
    /**
     * 列表Adapter
     */
    MultiTypeAdapter adapter;

    private NewsListApi newsApi;

    /**
     * 水线
     */
    String lastId = "";
    /**
     * 是否有下一页
     */
    boolean hasNext;
    /**
     * 列表参数
     */
    private Map<String, String> params;

    LoadMoreFooterView footerView;

    /**
     * Copies the current cursor into the shared params map before every call. The first page and
     * refreshes therefore send an empty lastId, and later pages send the id saved by the callback.
     */
    private void requestList() {
        params.put("lastId", lastId);
        newsApi.loadColumnList(params, new LoadListCallback(this));
    }

    /**
     * 将displaymodel为"11"的条目两两合并为一组，其余条目单独成项
     */
    final List<Object> groupItems(List<ColumnListInfo.ListEntity> list) {
        // Each pair is emitted where its second member appears, so order can shift: models [11, 5,
        // 11, 11] as a, b, c, d give [b, [a, c], [d]]. A trailing unpaired entry becomes a
        // one-element list, which the double delegate shows with its right slot hidden.
        List<Object> items = new ArrayList<>();
        List<ColumnListInfo.ListEntity> item11s = new ArrayList<>();
        for (ColumnListInfo.ListEntity entity : list) {
            if (TextUtils.equals(entity.getDisplaymodel(), "11")) {
                item11s.add(entity);
                if (item11s.size() > 1) {
                    items.add(item11s);
                    item11s = new ArrayList<>();
                }
            } else {
                items.add(entity);
            }
        }

        if (!item11s.isEmpty()) {
            items.add(item11s);
        }

        return items;
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // When there is no next page, no request is made and the footer just shows the end state.
        if (hasNext) {
            footerView.setStatus(LoadMoreFooterView.Status.LOADING);
            requestList();
        } else {
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        refreshLayout.setOnRefreshListener(this);

        listView.setLayoutManager(new LinearLayoutManager(getContext()));

        listView.addItemDecoration(DividerDecoration.create(getContext(), DensityUtil.dip2px(getContext(), 8.0F), 0));

        if (getActivity() != null) {
            int vMargin = DensityUtil.dip2px(getContext(), 8.0F);
            // Top padding with clipToPadding off leaves an 8dp gap above the first row while still
            // letting rows scroll through that gap.
            listView.setPadding(0, vMargin, 0, 0);
            listView.setClipToPadding(false);
        }

        adapter = new MultiTypeAdapter(true, this);
        // BigVideoAdapter takes single entities and DoubleVideoAdapter takes the grouped lists,
        // matching the two kinds of item groupItems produces.
        adapter.delegateManager.addDelegate(new BigVideoAdapter());
        adapter.delegateManager.addDelegate(new DoubleVideoAdapter());
        listView.setAdapter(adapter);

        requestList();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        statusLayout = new LoadingStateView.Builder(getContext()).build();
        statusLayout.setRetryListener(this);

        newsApi = new NewsListApi(getContext());

        params = new ParamMap<>();
        params.put("num", "8");
        params.put("lastId", "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = statusLayout.inflateView(R.layout.fragment_common_list);

        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        listView = (RecyclerView) view.findViewById(R.id.list_rv);
        return view;
    }


    @Override
    public void onRefresh() {
        lastId = "";
        requestList();
    }

    @Override
    public void onRetry() {
        requestList();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView loadMoreFooterView) {
        // The footer is kept so loadMore and the callback can update it; it stays null until the
        // first load-more call.
        footerView = loadMoreFooterView;
        loadMore();
    }

    @Override
    public void onRetry(LoadMoreFooterView loadMoreFooterView) {
        footerView = loadMoreFooterView;
        loadMore();
    }
}
