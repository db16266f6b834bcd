/*
 * Base for the ranking pages. It builds a list wrapped by LoadingHelper, lets the subclass
 * register row delegates, and loads once the activity is created. Every load goes through onRetry,
 * which shows loading, has the subclass send its request with a shared callback, and sends errors
 * to the error state and data to onLoaded, which subclasses may override. The API object lives
 * from onCreateView until onDestroyView, where it is disposed.
 */
package com.lansator.course.biz.product.rank.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.R;
import com.lansator.course.api.product.expert.ProductServerApi;
import com.lansator.course.utils.LoadingHelper;

import java.util.List;

/**
 * A ranking page: one list loaded from the server when the page is first shown, with loading,
 * empty and retry states. Subclasses add their row delegates and send the request.
 */
public abstract class RankListPage<T> extends BaseFragment implements LoadingHelper.StateViewListener {

    /**
     * Visible to subclasses so that they can set states and items from their own requests.
     */
    protected LoadingHelper loadingHelper;
    protected MultiTypeAdapter adapter;
    protected ProductServerApi api;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate because onCreateView inflates the layout through it.
        loadingHelper = new LoadingHelper.Builder(getContext()).build();
        loadingHelper.setStateViewListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = loadingHelper.createView(R.layout.fragment_list_only);
        RecyclerView list = view.findViewById(R.id.list_rv);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiTypeAdapter(false, null);
        // Subclass delegates are added before the adapter is attached to the list.
        addDelegates(adapter);
        list.setAdapter(adapter);
        // Created here so that it is ready before onActivityCreated sends the first request.
        api = new ProductServerApi(getContext());
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load goes through the retry path, so the first load and a retry behave the
        // same.
        onRetry();
    }

    @Override
    public void onRetry() {
        loadingHelper.showLoading();
        request(new ApiCallback<List<T>>() {
            @Override
            public void onResponse(ApiRequestResponse2<List<T>> response) {
                // A response that arrives after the fragment has been removed is ignored.
                if (!isAdded()) {
                    return;
                }
                if (response.hasError()) {
                    loadingHelper.showError();
                } else {
                    // Null data on success still reaches onLoaded, which treats it as empty.
                    onLoaded(response.getData());
                }
            }
        });
    }

    /** Shows the rows; an empty list shows 暂无数据. */
    protected void onLoaded(@Nullable List<T> items) {
        if (items == null || items.isEmpty()) {
            loadingHelper.showEmpty();
        } else {
            loadingHelper.showContent();
            adapter.setItems(items);
        }
    }

    protected abstract void addDelegates(MultiTypeAdapter adapter);

    protected abstract void request(ApiCallback<List<T>> callback);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A recreated view gets a new API object in onCreateView.
        api.dispose();
    }
}
