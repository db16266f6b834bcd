/*
 * Lists the quick-win group packages and opens a package's page on the buy tap. onCreate makes the
 * API client and the loading helper, and onCreateView builds the list, its adapter and the card
 * delegate. The first load waits for onLazyLoad, and onRetry from the helper's error state repeats
 * the same load. A result either fills the adapter or switches the helper to its error view, and
 * onDestroy disposes the API client.
 */
package com.lansator.course.biz.product.group.quick;

import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.lansator.course.api.product.expert.ProductServerApi;
import com.lansator.course.biz.product.group.PackageDetailActivity;
import com.lansator.course.model.product.group.QuickWinListInfo;
import com.lansator.course.utils.LoadingHelper;

/**
 * The quick-win tab of the old home: the group packages on offer. A card opens its package; the
 * buy tap opens the package too, where it is bought after confirming.
 */
public class QuickGroupFragment extends BaseFragment implements QuickWinClickListener, LoadingHelper.StateViewListener {

    /**
     * Made in onCreate and disposed in onDestroy, so it outlives any single view of the fragment.
     */
    private ProductServerApi api;
    private MultiTypeAdapter adapter;
    private LoadingHelper loadingHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = new ProductServerApi(getContext());
        // The helper is built once here but bound to each new list in onCreateView, and this
        // fragment receives its retry taps.
        loadingHelper = new LoadingHelper.Builder(getContext()).build();
        loadingHelper.setStateViewListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // Each new view gets a new adapter in this field, and load results fill whichever adapter
        // is current when they arrive.
        adapter = new MultiTypeAdapter(false, null);
        QuickWinListItemDelegate delegate = new QuickWinListItemDelegate();
        delegate.setListener(this);
        adapter.delegateManager.addDelegate(delegate);
        list.setAdapter(adapter);
        android.widget.FrameLayout root = new android.widget.FrameLayout(inflater.getContext());
        root.addView(list);
        loadingHelper.bindView(list);
        return root;
    }

    @Override
    public void onLazyLoad() {
        load();
    }

    private void load() {
        api.loadQuickWinList(new ApiCallback<QuickWinListInfo>() {
            @Override
            public void onResponse(ApiRequestResponse2<QuickWinListInfo> response) {
                // An answer that comes after the view is gone is dropped, since the adapter and
                // helper belong to a view no longer shown.
                if (getView() == null) {
                    return;
                }
                // A request error and a missing body both end in the error view, from which
                // onRetry loads again.
                if (response.hasError() || response.getData() == null) {
                    loadingHelper.showError();
                } else {
                    loadingHelper.showContent();
                    adapter.setItems(response.getData().getGroup());
                }
            }
        });
    }

    @Override
    public void onRetry() {
        load();
    }

    @Override
    public void onBuyClick(QuickWinListInfo.GroupItem item) {
        // Nothing is bought here: the tap only opens the package page for the item's group id.
        startActivity(PackageDetailActivity.createIntent(getContext(), item.getGroupId()));
    }

    @Override
    public void onDestroy() {
        // Pairs with the client made in onCreate.
        api.dispose();
        super.onDestroy();
    }
}
