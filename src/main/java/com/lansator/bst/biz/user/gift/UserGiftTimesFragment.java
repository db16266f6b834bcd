/*
 * Shows the gift-times list inside a LoadingStateView that switches between error, empty and
 * content states. onCreate builds the state view and the API. onCreateView inflates the list
 * layout through the state view, and onLazyLoad wires the refresh listener, list spacing and
 * adapter before starting the first load. Every load, whether first, retry or pull-to-refresh,
 * goes through loadData. Its UserGiftTimesCallback writes back into the package-visible
 * stateLayout, refreshLayout and adapter fields.
 */
package com.lansator.bst.biz.user.gift;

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
import com.lansator.bst.api.home.UserColumnApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;

public class UserGiftTimesFragment extends BaseFragment implements LoadingStateView.OnRetryListener, RefreshLayout.OnRefreshListener {

    /**
     * Package-visible, together with refreshLayout and adapter, so UserGiftTimesCallback can
     * update them directly.
     */
    LoadingStateView stateLayout;
    RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    MultiTypeAdapter adapter;
    private UserColumnApi api;

    /**
     * A new callback is made for each request; the result uses adapter, so loading starts only
     * after onLazyLoad has created it.
     */
    private void loadData() {
        api.loadGiftTimes(new UserGiftTimesCallback(this));
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        refreshLayout.setOnRefreshListener(this);

        // Spacing needs a Context to turn 16dp into pixels; without one the list is still set up,
        // just without padding or dividers.
        if (getContext() != null) {
            int height = AbViewUtil.dip2px(getContext(), 16);
            // The same pixel value pads the top and bottom of the list and sets the divider
            // height. setClipToPadding(false) lets rows scroll into the padding instead of being
            // cut off at its edge.
            recyclerView.setPadding(0, height, 0, height);
            recyclerView.setClipToPadding(false);
            recyclerView.addItemDecoration(DividerDecoration.create(getContext(), height, 0));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiTypeAdapter(false, null);
        // The adapter takes no row type of its own; each item is matched to a delegate, here only
        // UserGiftTimesAdapter.
        adapter.delegateManager.addDelegate(new UserGiftTimesAdapter());
        recyclerView.setAdapter(adapter);

        loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than onCreateView, because onCreateView inflates the content
        // through this view.
        stateLayout = new LoadingStateView.Builder(getContext()).build();
        stateLayout.setRetryListener(this);
        api = new UserColumnApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The returned view is the state layout wrapping the list, so the callback's state
        // switches replace or reveal the list as a whole.
        View contentView = stateLayout.inflateView(R.layout.fragment_common_list);
        refreshLayout = contentView.findViewById(R.id.refresh_layout);
        recyclerView = contentView.findViewById(R.id.list_rv);
        return contentView;
    }

    @Override
    public void onRefresh() {
        loadData();
    }
}
