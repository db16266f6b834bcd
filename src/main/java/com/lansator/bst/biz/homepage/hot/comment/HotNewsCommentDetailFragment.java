/*
 * Shows one comment followed by its replies in a list. onCreate builds the status view and reads
 * the id, onCreateView inflates the layout through that status view, and onLazyLoad wires the list
 * and sends the first request. Each request goes through ColumnDetailApi with a
 * HotNewsCommentDetailCallback, which either calls showDetail or switches to the error state.
 * Retry and pull-to-refresh both repeat the same request.
 */
package com.lansator.bst.biz.homepage.hot.comment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.homepage.column.ColumnDetailApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.hot.detail.item.HotNewsDetailCommentID;
import com.lansator.bst.model.home.hot.HotNewsCommentDetailInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 时事评论详情页
 */
public class HotNewsCommentDetailFragment extends BaseFragment
        implements LoadingStateView.OnRetryListener,
                    RefreshLayout.OnRefreshListener,
                    View.OnClickListener {

    //region public static

    private static final String ARG_ID = "id";

    /**
     * The id travels in the arguments bundle, so it is still there when the system recreates the
     * fragment.
     */
    public static HotNewsCommentDetailFragment newInstance(String commentId) {
        HotNewsCommentDetailFragment fragment = new HotNewsCommentDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ID, commentId);
        fragment.setArguments(bundle);
        return fragment;
    }
    //endregion

    //region view relative

    LoadingStateView statusView;
    /**
     * Both fields are left package-visible because HotNewsCommentDetailCallback writes to them
     * when a request fails.
     */
    RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;

    /**
     * Must be set up before any result arrives, since showDetail writes into adapter, which only
     * exists from here on. Only HotNewsDetailCommentID is registered as a delegate.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(DividerDecoration.create(getContext()));
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new HotNewsDetailCommentID());
        recyclerView.setAdapter(adapter);
        loadData();
    }

    //endregion

    //region member variables

    private String commentId;
    private ColumnDetailApi detailApi;

    //endregion

    //region life cycle


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here, before onCreateView, because the layout is inflated through it.
        statusView = new LoadingStateView.Builder(getContext()).build();
        statusView.setRetryListener(this);

        // Without arguments, commentId stays null and is passed to the request as null.
        if (getArguments() != null) {
            commentId = getArguments().getString(ARG_ID);
        }

        detailApi = new ColumnDetailApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated through statusView so it can switch between content and error.
        View view = statusView.inflateView(R.layout.fragment_hot_news_comment_detail);
        // view relative
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.list_rv);

        view.findViewById(R.id.comment_ll).setOnClickListener(this);

        return view;
    }

    //endregion

    //region private

    private void loadData() {
        // Each call builds a new callback bound to this fragment, so the first load, retry and
        // refresh all share one path.
        detailApi.getNewsCommentDetail(commentId, new HotNewsCommentDetailCallback(this));
    }


    /** The comment, then its replies. */
    void showDetail(HotNewsCommentDetailInfo info) {
        // Stops the refresh spinner and leaves the error state before filling the list. For
        // example, a comment with two replies yields three items: the info object at index 0, then
        // the replies in order. The whole list is replaced each time.
        refreshLayout.setRefreshing(false);
        statusView.showContent();
        List<Object> items = new ArrayList<>();
        items.add(info);
        items.addAll(info.getReplyList());
        adapter.setItems(items);
    }

    //endregion

    //region implements

    @Override
    public void onRetry() {
        // Reached from the status view's error state, and repeats the same request.
        loadData();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onClick(View v) {

    }

    //endregion
}
