/*
 * Loads an expert's column articles page by page and shows them through several item delegates.
 * onCreate fixes the expertId and sports request parameters, and each loadData call adds the
 * current lastId before sending the request to ColumnListCallback. That callback writes results
 * back into the package-visible fields stateLayout, adapter, lastId, hasNext and footerView.
 * lastId is the paging cursor: empty means the first page, otherwise it is the id of the last item
 * received. Load-more and footer-retry events hand over the footer view and ask for the next page
 * only while hasNext is true.
 */
package com.lansator.bst.biz.expert.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.api.homepage.column.ColumnDetailApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.newsInfo.BallNewsImgItemDelegate;
import com.lansator.bst.biz.homepage.newsInfo.BallNewsItemDelegate;
import com.lansator.bst.biz.homepage.newsInfo.BallNewsThreeItemDelegate;
import com.lansator.bst.biz.homepage.newsInfo.ExpertColumnImgItemDelegate;
import com.lansator.bst.biz.homepage.newsInfo.ExpertColumnItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.util.LoadingStateView;

import java.util.Map;

/**
 * 专栏
 */

public class ExpertColumnListFragment extends BaseFragment implements LoadingStateView.OnRetryListener, Refreshable, LoadMoreDelegate.LoadMoreCallback {


    private static final String ARG_ID = "id";
    private static final String ARG_SPORT = "sport";

    private ColumnDetailApi detailApi;

    LoadingStateView stateLayout;
    private RecyclerView listView;
    MultiTypeAdapter adapter;

    /**
     * Both come from the arguments set by newInstance and stay null if no arguments were given.
     */
    private String expertId, sport;

    /**
     * Paging cursor shared with ColumnListCallback; it is null before the first response and ""
     * after onLoadData, and both count as a first-page load.
     */
    String lastId;
    boolean hasNext;

    private Map<String, String> params;
    LoadMoreFooterView footerView;

    private void loadData() {
        // The same params map is reused, so this overwrites the previous cursor while expertId and
        // sports stay as set in onCreate.
        params.put("lastId", lastId);

        detailApi.getBojingForExpert(params, new ColumnListCallback(this));
    }

    private void loadMore() {
        // Example: a page of 20 items with hasNext true moves lastId to the twentieth item's id,
        // and the next load-more sends that id.
        if (hasNext) {
            loadData();
        } else {
            // When hasNext is false no request is sent and the footer is just marked as the end.
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void setCallback(@Nullable Refreshable.Callback callback) {

    }

    @Override
    public boolean canPullDown() {
        return !listView.canScrollVertically(-1);
    }

    @Override
    public void onLoadData() {
        // Resetting the cursor makes the callback clear the adapter before adding the fresh first
        // page.
        lastId = "";
        loadData();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // Set up only after onCreateView has found listView; the adapter is built with load-more
        // on and this fragment as its callback.
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.addItemDecoration(DividerDecoration.create(getContext()));
        // loadMore
        adapter = new MultiTypeAdapter(true, this);
        adapter.delegateManager.addDelegate(new BallNewsItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new BallNewsImgItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new ExpertColumnItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new ExpertColumnImgItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new BallNewsThreeItemDelegate());

        listView.setAdapter(adapter);

        // lastId is still null on this first call, so the callback treats the response as the
        // first page.
        loadData();
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stateLayout = new LoadingStateView.Builder(getContext()).build();
        stateLayout.setRetryListener(this);
        if (getArguments() != null) {
            expertId = getArguments().getString(ARG_ID);
            sport = getArguments().getString(ARG_SPORT);
        }

        detailApi = new ColumnDetailApi(getContext());
        params = new ParamMap<>();
        params.put("expertId", expertId);
        params.put("sports", sport);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = stateLayout.inflateView(R.layout.fragment_list_only);

        listView = (RecyclerView) rootView.findViewById(R.id.list_rv);

        return rootView;
    }

    public static ExpertColumnListFragment newInstance(String expertId, String sport) {

        Bundle args = new Bundle();
        args.putString(ARG_ID, expertId);
        args.putString(ARG_SPORT, sport);
        ExpertColumnListFragment fragment = new ExpertColumnListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRetry() {
        // Retries with the current cursor, so a failed first page is requested again from the
        // start.
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        detailApi.dispose();
    }

    @Override
    public void onLoadMore(RecyclerView v, LoadMoreFooterView view) {
        // The footer is kept so ColumnListCallback can set its status after the response; until
        // the first load-more it is null and later-page errors fall back to a toast.
        footerView = view;
        loadMore();
    }

    @Override
    public void onRetry(LoadMoreFooterView view) {
        footerView = view;
        loadMore();
    }
}
