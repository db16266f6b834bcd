/*
 * Lists products that can be shared and lets the user share one. ProductServerApi loads the list,
 * and ShareListCallback writes the result into this fragment's refresh, state and adapter fields.
 * Each row is drawn by QuickShareItemDelegate, which calls back onShareClick; that opens a
 * ShareFragment whose completion sets the host activity's result to OK. Order matters: onCreate
 * builds stateLayout before onCreateView wraps the layout in it, and onLazyLoad creates the
 * adapter before the first load, since the callback writes into it. Pull-to-refresh and retry both
 * reload the whole list.
 */
package com.lansator.bst.biz.user.award.share;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * 快速分享
 */

public class QuickShareFragment extends BaseFragment implements LoadingStateView.OnRetryListener, RefreshLayout.OnRefreshListener, QuickShareItemDelegate.OnShareClickListener, ShareFragment.ShareListener {
    private RecyclerView recyclerView;

    /**
     * These three fields are package-visible so ShareListCallback can stop the spinner, switch the
     * state view and fill the adapter.
     */
    RefreshLayout refreshLayout;
    LoadingStateView stateLayout;

    MultiTypeAdapter adapter;

    private ProductServerApi api;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The common list layout is wrapped by stateLayout, which was built in onCreate, so the
        // screen can switch between the list and the error views.
        View view = stateLayout.inflateView(R.layout.fragment_common_list);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.list_rv);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateLayout = new LoadingStateView.Builder(getContext()).build();
        stateLayout.setRetryListener(this);
        api = new ProductServerApi(getContext());
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // Views are wired only on lazy load, so adapter is null until this runs, and loadData
        // comes last because its callback sets items on the adapter.
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(DividerDecoration.create(getContext()));
        adapter = new MultiTypeAdapter(false, null);
        QuickShareItemDelegate delegate = new QuickShareItemDelegate();
        delegate.setListener(this);
        adapter.delegateManager.addDelegate(delegate);
        recyclerView.setAdapter(adapter);

        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        api.dispose();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onShareClick(ProductListItem item) {
        // The share sheet gets its title, description, image and link from the tapped item.
        ShareFragment shareFragment = ShareFragment.newInstance(item.getShare_title(), item.getShare_desc(), item.getShare_img(), item.getShare_url());
        // Added by tag with no container, so it needs no slot in the layout. The listener can
        // still be set after the commit because the transaction is only scheduled, not run at
        // once.
        getChildFragmentManager().beginTransaction().add(shareFragment, "share").commitAllowingStateLoss();
        shareFragment.setShareListener(this);
    }

    @Override
    public void onShareComplete() {
        finishWithOk();
    }

    private void loadData() {
        // The list is requested with the fixed argument "13", and the callback holds this fragment
        // so it can update its views.
        api.loadProductList("13", new ShareListCallback(this));
    }

    /**
     * This only sets RESULT_OK on the host activity. When the fragment is detached, getActivity()
     * is null and nothing happens.
     */
    private void finishWithOk() {
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
        }
    }
}
