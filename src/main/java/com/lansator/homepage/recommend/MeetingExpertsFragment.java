/*
 * Shows a refreshable list of experts, where a click opens the expert's detail screen and each row
 * carries a follow toggle. The lifecycle follows AnalysisListFragment: onCreate builds the state
 * wrapper and API, onCreateView inflates through it, onLazyLoad sets up the list and loads it, and
 * ExpertListCallback fills the package-visible fields. Every follow tap sends its own request, and
 * all pending requests share one loading dialog counted by loadingCount, which
 * ExpertAttentionCallback closes through dismissLoading.
 */
package com.lansator.homepage.recommend;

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
import com.lansator.bst.biz.expert.detail.ExpertDetailActivity;
import com.lansator.bst.biz.homepage.newbie.expert.MeetingExpertItemDelegate;
import com.lansator.course.model.home.newbie.MeetingExpertListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * 开赛专家
 */
public class MeetingExpertsFragment extends BaseFragment implements LoadingStateView.OnRetryListener,
        RefreshLayout.OnRefreshListener, MeetingExpertItemDelegate.ExpertClickListener {
    LoadingStateView stateView;
    RefreshLayout refreshLayout;
    private RecyclerView listView;
    MultiTypeAdapter adapter;
    private LoadingDialog2 loadingDialog;
    /**
     * Number of follow requests still waiting for a reply; the dialog stays open while this is
     * above zero.
     */
    private int loadingCount;
    private HomeServerApi api;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        refreshLayout.setOnRefreshListener(this);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (getContext() != null) {
            // 10dp gaps between rows, and 12dp padding above and below; with clipToPadding off,
            // rows scroll through the padding instead of being cut at it.
            listView.addItemDecoration(DividerDecoration.create(getContext(), AbViewUtil.dip2px(getContext(), 10.0F), 0));
            int padding = AbViewUtil.dip2px(getContext(), 12.0F);
            listView.setPadding(0, padding, 0, padding);
            listView.setClipToPadding(false);
        }
        adapter = new MultiTypeAdapter(false, null);
        MeetingExpertItemDelegate delegate = new MeetingExpertItemDelegate();
        delegate.setListener(this);
        adapter.delegateManager.addDelegate(delegate);
        listView.setAdapter(adapter);

        loadExperts();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateView = new LoadingStateView.Builder(getContext()).build();
        stateView.setRetryListener(this);
        api = new HomeServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = stateView.inflateView(R.layout.fragment_common_list);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        listView = view.findViewById(R.id.list_rv);
        return view;
    }

    @Override
    public void onRefresh() {
        loadExperts();
    }

    /**
     * 加载开赛专家数据
     */
    private void loadExperts() {
        api.loadMeetingExpertsPage(new ExpertListCallback(this));
    }

    /**
     * 数据加载失败
     */
    @Override
    public void onRetry() {
        loadExperts();
    }

    @Override
    public void onExpertClick(MeetingExpertListInfo.ExpertEntity entity) {
        startActivity(ExpertDetailActivity.createIntent(getContext(), entity.getExpertId()));
    }

    @Override
    public void onAttentionClick(MeetingExpertListInfo.ExpertEntity entity, int position) {
        // Sends the opposite of the current state, "0" when already followed and "1" when not; the
        // flag itself changes only once the server confirms.
        String action = entity.isAttention() ? "0" : "1";
        showLoading();
        // The position is captured now so the callback can redraw just this row.
        api.submitRequest(action, entity.getExpertId(), new ExpertAttentionCallback(this, entity, position));
    }

    private void showLoading() {
        // One dialog is shared by all pending requests; dismissLoading closes it once the
        // last of them has replied.
        if (loadingCount++ == 0) {
            loadingDialog = new LoadingDialog2();
            loadingDialog.show(getChildFragmentManager(), "dialog");
        }
    }

    /**
     * Package-visible so ExpertAttentionCallback can call it. With two taps pending the count is
     * 2: the first reply drops it to 1 and returns, the second drops it to 0 and dismisses. If the
     * count is already zero it is not decremented, and any existing dialog is dismissed.
     */
    final void dismissLoading() {
        if (loadingCount > 0 && --loadingCount > 0) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
