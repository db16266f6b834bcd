/*
 * A lazily loaded list of products fetched from the expert product endpoint and filtered by the
 * type, filter and kind arguments that newInstance stores. onCreate reads the arguments,
 * onCreateView builds the list and adapter, and onLazyLoad sends the first request. Each load ends
 * in one of three LoadingHelper states (error, empty or content) and tells any registered
 * RefreshListener that the refresh has finished. Retry shows the loading state again, while
 * refresh reloads behind the current content.
 */
package com.lansator.course.biz.product.index.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.http.RequestParams;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.R;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.api.CourseRequest;
import com.lansator.course.biz.product.item.ProductListItemDelegate;
import com.lansator.course.common.ui.Refreshable;
import com.lansator.course.model.product.ProductListInfo;
import com.lansator.course.utils.LoadingHelper;

/**
 * One tab of expert products (专家产品) on the expert and ranking pages. type picks the group
 * ("0" all, "1" big leagues, "2" small leagues, "5" followed), filter the play (0 all, 9 single,
 * 10 parlay, 11 score) and kind the sport.
 */
public class ProductListFactory extends BaseFragment implements Refreshable, LoadingHelper.StateViewListener {
    /**
     * Bundle keys under which newInstance stores the arguments and onCreate reads them back.
     */
    static final String ARG_TYPE = "type";
    static final String ARG_FILTER = "filter";
    static final String ARG_KIND = "kind";

    private String type;
    private int filter;
    private String kind;

    private LoadingHelper loadingHelper;
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private RefreshListener refreshListener;

    public static ProductListFactory newInstance(String type, int filter) {
        // The two-argument form passes an empty kind rather than null, so the request still sends
        // a kind value.
        return newInstance(type, filter, "");
    }

    public static ProductListFactory newInstance(String type, int filter, String kind) {
        ProductListFactory fragment = new ProductListFactory();
        // Keeping the values in the arguments bundle rather than only in fields lets them survive
        // the system recreating the fragment.
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        args.putInt(ARG_FILTER, filter);
        args.putString(ARG_KIND, kind);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, type and kind stay null and filter stays 0.
        if (args != null) {
            type = args.getString(ARG_TYPE);
            filter = args.getInt(ARG_FILTER);
            kind = args.getString(ARG_KIND);
        }
        // Built here, before onCreateView, because onCreateView inflates the layout through it.
        loadingHelper = new LoadingHelper.Builder(getActivity()).build();
        loadingHelper.setStateViewListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The helper wraps the layout so that it can switch between the loading, empty, error and
        // content views.
        View view = loadingHelper.createView(R.layout.fragment_list_only);
        recyclerView = view.findViewById(R.id.list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only the product row delegate is registered, so every item from the server is drawn by
        // it.
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new ProductListItemDelegate(getActivity()));
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The loading state is shown only here and in onRetry; refresh skips it so the current
        // content stays visible.
        loadingHelper.showLoading();
        load();
    }

    private void load() {
        // Skips the request when there is no context, since building the request params needs one.
        if (getContext() == null) {
            return;
        }
        RequestParams params = CourseRequest.userParams(getContext());
        params.put("type", type);
        params.put("filter", String.valueOf(filter));
        params.put("kind", kind);
        CourseRequest.getData(getContext(), ApiUrls.EXPERT_PRODUCT_LIST, params, ProductListInfo.class,
                new CourseRequest.Result<ProductListInfo>() {
                    @Override
                    public void onResult(boolean success, String message, ProductListInfo data) {
                        // The answer can arrive after the fragment has been removed, and touching
                        // its views at that point is avoided.
                        if (!isAdded()) {
                            return;
                        }
                        // Reported before the state change, so the pull indicator stops whatever
                        // the outcome.
                        if (refreshListener != null) {
                            refreshListener.onRefreshFinished();
                        }
                        if (!success || data == null) {
                            loadingHelper.showError();
                        } else if (data.getList() == null || data.getList().isEmpty()) {
                            loadingHelper.showEmpty();
                        } else {
                            loadingHelper.showContent();
                            adapter.setItems(data.getList());
                        }
                    }
                });
    }

    @Override
    public void onRetry() {
        loadingHelper.showLoading();
        load();
    }

    @Override
    public boolean canRefresh() {
        // Refresh is allowed before the list exists, or when the list cannot scroll further up
        // (direction -1), i.e. it sits at the top.
        return recyclerView == null || !recyclerView.canScrollVertically(-1);
    }

    @Override
    public void refresh() {
        load();
    }

    @Override
    public void stopRefresh() {
    }

    @Override
    public void setRefreshListener(@Nullable RefreshListener listener) {
        refreshListener = listener;
    }
}
