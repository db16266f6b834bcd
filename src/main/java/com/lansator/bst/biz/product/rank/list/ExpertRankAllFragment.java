/*
 * Lists all experts for one kind and lets the user follow or unfollow each one. onCreate reads the
 * kind, builds the state view and two APIs, and registers for EventBus; onCreateView inflates the
 * layout through the state view; onLazyLoad sets up the list and loads it. Retry, pull-to-refresh
 * and every ExpertAttentionEvent reload the list through ExpertListCallback. An attention tap goes
 * through a login check and a loading dialog, then to AttentionCallback.
 */
package com.lansator.bst.biz.product.rank.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.product.analysis.AnalysisServerApi;
import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.model.product.expert.rank.ExpertRankExpertItem;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.evbus.ExpertAttentionEvent;
import com.lansator.sportsapp.util.StateViewHelper;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 专家排行/全部专家列表
 */
public class ExpertRankAllFragment extends BaseFragment implements RefreshLayout.OnRefreshListener,StateViewHelper.StateViewListener, ExpertRankAllItemDelegate.AttentionListener {

    private RecyclerView recyclerView;

    RefreshLayout refreshLayout;
    StateViewHelper stateLayout;
    private LoadingDialog2 loadingDialog;

    private ProductServerApi productApi;
    private AnalysisServerApi analysisApi;

    MultiTypeAdapter adapter;

    private String kind;

    /**
     * The adapter is built here, not in onCreate, and loadData is called only after the adapter is
     * set on the list.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The divider needs a context for its color; without one the list is shown with no
        // dividers.
        if (getContext() != null) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                    .size(1)
                    .color(ContextCompat.getColor(getContext(), R.color.gray_line))
                    .build());
        }
        //设置适配器
        adapter = new MultiTypeAdapter(false, null);
        ExpertRankAllItemDelegate delegate = new ExpertRankAllItemDelegate();
        // Each row reports attention taps back to this fragment's onAttentionClick through this
        // listener.
        delegate.setListener(this);
        adapter.delegateManager.addDelegate(delegate);
        recyclerView.setAdapter(adapter);
        //加载数据
        loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            kind = getArguments().getString("kind");
        }

        StateViewHelper.StateViewBuilder builder = new StateViewHelper.StateViewBuilder(getContext());
        stateLayout = builder.build();
        stateLayout.setRetryListener(this);
        productApi = new ProductServerApi(getContext());
        analysisApi = new AnalysisServerApi(getContext());

        // The fragment stays registered for its whole life and is unregistered in onDestroy;
        // onExpertAttention reloads the list on each event.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = stateLayout.inflateView(R.layout.fragment_common_list);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.list_rv);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both APIs are released when the fragment is destroyed.
        productApi.dispose();
        analysisApi.dispose();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void onRefresh() {
        loadData();
    }


    /**
     * Does nothing when showLoading never created the dialog.
     */
    final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onAttentionClick(ExpertRankExpertItem expert, final int position) {
        // When the user is not logged in, no request is sent and no dialog is shown.
        if (!LoginChecker.checkLogin(getActivity())) return;
        String type;
        // The request asks for the opposite of the current state: a followed expert sends "0" and
        // an unfollowed one sends "1".
        if (expert.isIsAttention()) {
            type = "0";
        } else {
            type = "1";
        }
        // The dialog is shown before the request starts; the expert and its position go to
        // AttentionCallback with it.
        showLoading();
        analysisApi.setAttention(type, expert.getExpertId(),new AttentionCallback(this, expert, position));
    }

    /**
     * 加载专家列表
     */
    private void loadData() {
        // Only kind varies between calls; the other two arguments are fixed.
        productApi.loadExpertRankExperts(kind, "", "", new ExpertListCallback(this));
    }

    private void showLoading() {
        // One dialog is created lazily and reused on every later show.
        if (loadingDialog == null) loadingDialog = new LoadingDialog2();
        loadingDialog.show(getChildFragmentManager(), "loading");
    }

    /**
     * The event is delivered on the main thread, so the reload starts there whatever thread posted
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpertAttention(ExpertAttentionEvent e) {
        loadData();
    }

    public static ExpertRankAllFragment newInstance(String kind) {

        Bundle args = new Bundle();
        args.putString("kind", kind);
        ExpertRankAllFragment fragment = new ExpertRankAllFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
