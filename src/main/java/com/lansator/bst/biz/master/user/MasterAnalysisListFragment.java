/*
 * Fragment that shows one paged list of a master user's analyses for a master id and list type
 * read from its arguments. onCreate reads the arguments and builds the loading-state view and the
 * API client, onCreateView inflates the layout, and onLazyLoad wires the RecyclerView and adapter
 * before requesting the first page. Every request goes through loadPage with the current page and
 * a size of 20. MasterAnalysisListCallback then writes rows, page, hasNext and the footer status
 * back into the package-private fields. Refresh and full-screen retry reset page to 1, while
 * reaching the footer loads the next page.
 */
package com.lansator.bst.biz.master.user;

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
import com.lansator.bst.api.master.MasterServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.util.LoadingStateView;

/**
 * 大神用户页 推介列表
 */
public class MasterAnalysisListFragment extends BaseFragment implements LoadingStateView.OnRetryListener,
        LoadMoreDelegate.LoadMoreCallback, Refreshable {
    private static final String ARG_ID = "";
    public static final String TYPE_FIRST = "1";
    public static final String TYPE_SECOND = "2";
    private static final String ARG_TYPE = "type";

    LoadingStateView viewFactory;
    private RecyclerView recyclerView;
    private String masterId;
    private String listType;
    MultiTypeAdapter adapter;
    /**
     * The 1-based page to request next. It is reset to 1 for a full reload and incremented by the
     * callback only when hasNext is true.
     */
    int page = 1;
    private MasterServerApi api;
    /**
     * Footer passed in by the load-more delegate. It stays null until the first load-more or
     * footer retry, which is why the callback checks it before use.
     */
    LoadMoreFooterView footerView;
    boolean hasNext = false;
    /**
     * Each request gets a new callback. That callback reads page and hasNext from this fragment
     * when the response arrives, not when the request is sent.
     */
    private void loadPage() {
        api.getUserAnalysisList(masterId, listType, page, 20, new MasterAnalysisListCallback(this));
    }

    /**
     * The footer is stored before loadMore runs, because loadMore and the callback both set its
     * status.
     */
    @Override
    public void onLoadMore(RecyclerView rv, LoadMoreFooterView view) {
        this.footerView = view;
        loadMore();
    }

    @Override
    public void onRetry(LoadMoreFooterView footerView) {
        this.footerView = footerView;
        loadMore();
    }

    /**
     * Expects footerView to be set by the caller. When hasNext is false, no request is sent and
     * the footer just shows the end state.
     */
    private void loadMore() {
        if (this.hasNext) {
            footerView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadPage();
        } else {
            // 加载更多，没有更多数据了
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }

    }

    /**
     * Returns true when the list cannot scroll further up. MasterUserFragment uses this to decide
     * whether a pull may start a refresh.
     */
    @Override
    public boolean canPullDown() {
        return !recyclerView.canScrollVertically(-1);
    }

    /**
     * Retrying after a failed first page restarts from page 1, so a successful response clears the
     * adapter before adding rows.
     */
    @Override
    public void onRetry() {
        page = 1;
        loadPage();
    }

    @Override
    public void onLoadData() {
        page = 1;
        loadPage();
    }

    @Override
    public void onLoadFinished() {

    }


    @Override
    public void setCallback(@Nullable Refreshable.Callback callback) {

    }

    /**
     * The adapter and layout are set up here rather than in onCreateView, so adapter is null until
     * lazy load, and the first page is requested only then.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(DividerDecoration.create(getContext()));
        adapter = new MultiTypeAdapter(true, this);
        adapter.delegateManager.addDelegate(new MasterAnalysisUserItemDelegate());
        recyclerView.setAdapter(adapter);

        loadPage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewFactory = new LoadingStateView.Builder(getContext()).build();
        viewFactory.setRetryListener(this);
        if (getArguments() != null) {
            masterId = getArguments().getString(ARG_ID);
            listType = getArguments().getString(ARG_TYPE);
        }
        api = new MasterServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = viewFactory.inflateView(R.layout.fragment_list_only);

        recyclerView = view.findViewById(R.id.list_rv);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        api.dispose();
    }

    /**
     * Puts masterId and the list type into the arguments bundle, so they survive re-creation and
     * are read back in onCreate.
     */
    public static MasterAnalysisListFragment newInstance(String masterId, String type) {
        Bundle args = new Bundle();
        args.putString(ARG_ID, masterId);
        args.putString(ARG_TYPE, type);
        MasterAnalysisListFragment fragment = new MasterAnalysisListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
