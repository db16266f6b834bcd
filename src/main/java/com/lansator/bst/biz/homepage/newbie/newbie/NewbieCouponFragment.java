/*
 * Shows the newbie coupon list in a RecyclerView wrapped by a LoadingStateView. onCreate builds
 * the state view and the server API, and onCreateView inflates the list through the state view.
 * onLazyLoad sets up layout, spacing and the adapter, then starts the first load. Every load,
 * whether first, retry or onLoadData, goes through loadCoupons, and its CouponListCallback writes
 * the result back into stateView and adapter.
 */
package com.lansator.bst.biz.homepage.newbie.newbie;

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
import com.lansator.bst.api.homepage.home.HomeServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.newbie.item.CouponListItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.util.LoadingStateView;

public class NewbieCouponFragment extends BaseFragment implements LoadingStateView.OnRetryListener, Refreshable {
    /**
     * Package-visible, like adapter, because CouponListCallback updates both directly.
     */
    LoadingStateView stateView;
    private RecyclerView listView;

    MultiTypeAdapter adapter;
    private HomeServerApi serverApi;

    private void loadCoupons() {
        // The request is asynchronous, and its result reaches CouponListCallback, which uses
        // adapter; adapter is first assigned in onLazyLoad.
        serverApi.loadNewbieParkList(new CouponListCallback(this));
    }

    @Override
    public boolean canPullDown() {
        // Pull-down is allowed only when the list cannot scroll further up, that is, when it is at
        // the top.
        return !listView.canScrollVertically(-1);
    }

    @Override
    public void onRetry() {
        loadCoupons();
    }

    @Override
    public void onLoadData() {
        loadCoupons();
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The dp-to-pixel conversion needs a Context, and without one the list gets neither
        // padding nor divider. 12 dp is converted once and used both for the top padding and for
        // the divider decoration.
        if (getContext() != null) {
            int p = AbViewUtil.dip2px(getContext(), 12);
            listView.setPadding(0, p, 0, 0);
            listView.addItemDecoration(DividerDecoration.create(getContext(), p, 0));
        }
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new CouponListItemDelegate());
        listView.setAdapter(adapter);
        loadCoupons();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateView = new LoadingStateView.Builder(getContext()).build();
        stateView.setRetryListener(this);
        serverApi = new HomeServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = stateView.inflateView(R.layout.fragment_list_only);
        listView = view.findViewById(R.id.list_rv);
        return view;
    }

    @Override
    public void setCallback(@Nullable Callback callback) {

    }
}
