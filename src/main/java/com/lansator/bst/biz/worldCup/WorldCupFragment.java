/*
 * Shows the World Cup home list and wires it to WorldCupPresenter. onCreate builds the
 * loading-state wrapper and the presenter, and onViewCreated builds the RecyclerView with one
 * delegate per row type. The first lazy load, pull-to-refresh and retry all end in
 * presenter.loadData. Results come back through showData, which switches between the content and
 * error states, and onDestroyView has the presenter dispose its API.
 */
package com.lansator.bst.biz.worldCup;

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
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.home.itemDelegate.ai.HomeAITJItemDelegate;
import com.lansator.bst.biz.homepage.newsInfo.BallNewsImgItemDelegate;
import com.lansator.bst.biz.homepage.newsInfo.BallNewsItemDelegate;
import com.lansator.bst.biz.homepage.newsInfo.ExpertColumnImgItemDelegate;
import com.lansator.bst.biz.homepage.newsInfo.ExpertColumnItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.List;

/**
 * 世界杯
 */
public class WorldCupFragment extends BaseFragment implements LoadingStateView.OnRetryListener,
        RefreshLayout.OnRefreshListener, LoadMoreDelegate.LoadMoreCallback, WorldCupContract.View2 {
    /**
     * Built in onCreate and shared by every load path; it reaches the API through this fragment's
     * context.
     */
    private WorldCupPresenter presenter;

    @Override
    public void setPresenter(WorldCupContract.Presenter presenter) {
    }

    @Override
    public void onRetry() {
        presenter.loadData();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView footerView) {
    }

    @Override
    public void onRetry(LoadMoreFooterView footerView) {
    }

    /**
     * Built in onViewCreated. showData writes into it and into refreshLayout, so results must not
     * arrive before the view exists.
     */
    private MultiTypeAdapter adapter;

    private LoadingStateView statusLayout;
    private RefreshLayout refreshLayout;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        presenter.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The state view is made before any view exists so that onViewCreated can wrap the refresh
        // layout in it; retries call back into onRetry.
        statusLayout = new LoadingStateView.Builder(getContext()).build();
        statusLayout.setRetryListener(this);
        // The presenter asks this fragment for a context in its constructor, which onCreate can
        // supply because the fragment is already attached.
        presenter = new WorldCupPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_world_cup, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tied to the view's lifetime, because showData writes into views that are gone after this
        // point.
        presenter.detach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = view.findViewById(R.id.list_rv);
        statusLayout.wrapView(refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        adapter = new MultiTypeAdapter(false, this);
        // Each delegate claims rows by type from the presenter's mixed list: the channel list, the
        // hot block, block titles and the entries under each block.
        adapter.delegateManager.addDelegate(new WorldCupColumnsDelegate());
        adapter.delegateManager.addDelegate(new HomeAITJItemDelegate());
        adapter.delegateManager.addDelegate(new BallNewsImgItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new BallNewsItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new ExpertColumnImgItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new ExpertColumnItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new WorldCupHotMatchItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new DkItemDelegate());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .size(1)
                .color(ContextCompat.getColor(getContext(), R.color.light_gray2))
                .build());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showData(boolean isSuccess, String alert, List items) {
        // The spinner stops on both outcomes, so a failed pull-to-refresh does not hang.
        refreshLayout.setRefreshing(false);

        if (isSuccess) {
            statusLayout.showContent();
            // On success the whole list is replaced; on failure the previous items stay in the
            // adapter behind the error state.
            adapter.setItems(items);
        } else {
            statusLayout.showError();
        }
    }

    @Override
    public void onRefresh() {
        presenter.loadData();
    }
}
