/*
 * Shows one ranking list for the type and kind that MasterRankActivity passes as arguments. It
 * loads the list from MasterServerApi and lets the user follow or unfollow listed users through
 * AnalysisServerApi. onCreate builds the LoadingStateView and reads the arguments, and
 * onCreateView inflates the list layout through that view. onLazyLoad wires the adapter and
 * delegate and makes the first request; pull-to-refresh and the retry button repeat that request.
 * RankListCallback and FollowCallback read the package-private refreshLayout, stateLayout and
 * adapter fields, so those must be set before a response arrives.
 */
package com.lansator.bst.biz.master.rank;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.master.MasterServerApi;
import com.lansator.bst.api.product.analysis.AnalysisServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.model.master.MasterRankListItem;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * Describe:达人排行榜列表 {@link MasterRankActivity}
 */
public class RankListFragment extends BaseFragment implements LoadingStateView.OnRetryListener, RefreshLayout.OnRefreshListener, MasterRankItemDelegate.OnSubscribeListener {

    /**
     * Argument keys written by MasterRankActivity.refreshRankView.
     */
    public static final String KEY_TYPE = "type";
    public static final String KEY_KIND = "kind";

    RefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    LoadingStateView stateLayout;
    MultiTypeAdapter adapter;

    private MasterServerApi masterApi;
    private AnalysisServerApi analysisApi;
    private String rankType;
    private String rankKind;
    private LoadingDialog2 loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // stateLayout is built here because onCreateView inflates the content through it; the
        // retry listener sends error-view retries to onRetry.
        stateLayout = new LoadingStateView.Builder(getContext()).build();
        stateLayout.setRetryListener(this);

        masterApi = new MasterServerApi(getContext());
        analysisApi = new AnalysisServerApi(getContext());

        // Without arguments, rankType and rankKind stay null and are passed to getRankList as they
        // are.
        if (null != getArguments()) {
            rankType = getArguments().getString(KEY_TYPE);
            rankKind = getArguments().getString(KEY_KIND);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The returned view comes from stateLayout, which switches between the list content, the
        // error view and the empty message.
        View contentView = stateLayout.inflateView(R.layout.fragment_common_list);
        refreshLayout = contentView.findViewById(R.id.refresh_layout);
        recyclerView = contentView.findViewById(R.id.list_rv);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the list API when the fragment's view is destroyed.
        masterApi.dispose();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The refresh listener, layout manager and adapter are wired here, not in onCreateView, so
        // refresh and binding start with the lazy load.
        refreshLayout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(DividerDecoration.create(getContext()));
        adapter = new MultiTypeAdapter(false, null);
        MasterRankItemDelegate delegate = new MasterRankItemDelegate();
        // The fragment receives every row's subscribe taps through onSubscribeClick.
        delegate.setSubscribeListener(this);
        adapter.delegateManager.addDelegate(delegate);
        recyclerView.setAdapter(adapter);

        loadRankList();

    }

    @Override
    public void onRefresh() {
        loadRankList();
    }

    /**
     * 加载排行榜
     */
    private void loadRankList() {
        // Initial load, refresh and retry all pass through here, and each call creates its own
        // RankListCallback.
        masterApi.getRankList(rankType, rankKind,new RankListCallback(this));
    }

    @Override
    public void onRetry() {
        loadRankList();
    }

    @Override
    public void onSubscribeClick(MasterRankListItem item, int pos) {
        // When checkLogin returns false, the tap is dropped before any dialog or request.
        if (!LoginChecker.checkLogin(getActivity())) {
            return;
        }
        // "0" asks to unfollow an item that is followed and "1" asks to follow; the item's flag
        // changes only in FollowCallback after a successful reply.
        String type = item.isFollow() ? "0" : "1";
        showLoading();
        analysisApi.setAttention(type, item.getId(), new FollowCallback(this, item, pos));
    }

    /**
     * The dialog is created on first use and then reused; it is shown under the tag "loading" in
     * the child fragment manager.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        loadingDialog.show(getChildFragmentManager(), "loading");
    }

    /**
     * FollowCallback calls this; it does nothing when no dialog has been created yet.
     */
    final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
