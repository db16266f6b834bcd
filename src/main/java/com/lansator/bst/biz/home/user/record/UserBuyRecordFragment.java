/*
 * Shows the user's purchase history as a paged list. onCreate builds the status layout and API,
 * onViewCreated finds the RecyclerView, and onLazyLoad wires the adapter and fetches page 1, so
 * loading needs both earlier steps done. Each response lands in BuyLogCallback, which fills the
 * adapter and updates page, hasNext and footerView. Those package-private fields are the state the
 * two classes share. Load-more and footer retry fetch again only while hasNext holds.
 */
package com.lansator.bst.biz.home.user.record;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.api.home.UserColumnApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.LoadingStateView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

/**
 * 购买记录
 */
public class UserBuyRecordFragment extends BaseFragment implements LoadingStateView.OnRetryListener, LoadMoreDelegate.LoadMoreCallback {

    private RecyclerView listRv;

    private UserColumnApi api;
    MultiTypeAdapter adapter;

    public UserBuyRecordFragment() {
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        listRv.setLayoutManager(new LinearLayoutManager(getContext()));
        listRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(1).color(ContextCompat.getColor(getContext(), R.color.light_gray)).build());

        // Unlike the recharge list, the adapter gets true and this fragment, the LoadMoreCallback
        // whose onLoadMore and footer onRetry fetch further pages.
        adapter = new MultiTypeAdapter(true, this);
        adapter.delegateManager.addDelegate(new UserBuyRecordItemDelegate());

        listRv.setAdapter(adapter);
        loadRecords();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here, before onCreateView, because onCreateView inflates the layout through it and
        // BuyLogCallback later reports states through it.
        statusLayout = new LoadingStateView.Builder(getContext()).build();
        statusLayout.setRetryListener(this);

        api = new UserColumnApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return statusLayout.inflateView(R.layout.fragment_user_overage_record_buy);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listRv = view.findViewById(R.id.list_rv);
    }

    @Override
    public void onRetry() {
        // A full-screen retry starts again from the first page.
        page = 1;
        loadRecords();
    }

    @Override
    public void onRetry(LoadMoreFooterView footerView) {
        // Stored so BuyLogCallback can set this footer's status when the next page arrives.
        this.footerView = footerView;
        if (hasNext) {
            loadRecords();
        } else {
            this.footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    LoadingStateView statusLayout;

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView footerView) {
        this.footerView = footerView;
        // When the last response said nothing follows, no request is sent and the footer just
        // shows the end.
        if (hasNext) {
            loadRecords();
        } else {
            this.footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    /**
     * Next page to request, starting at 1. BuyLogCallback increments it only when hasNext is true,
     * and a full retry resets it.
     */
    int page = 1;
    boolean hasNext = false;
    LoadMoreFooterView footerView;

    private void loadRecords() {
        // Requests 20 records for the current page, with the callback bound to this fragment.
        api.loadBuyLog(page, "20", new BuyLogCallback(this));
    }

}
