/*
 * Shows a horizontal row of experts above a paged, pull-to-refresh list of columns, acting as the
 * view for an ExpertContract presenter. Setup happens in three steps: onCreate builds the
 * loading-state wrapper, onCreateView finds the views, and onLazyLoad wires the adapters and asks
 * for the first load. Refresh, retry, load-more and expert taps all go to the presenter, which
 * answers through onListResult; isNew tells a fresh list from a further page. The presenter
 * arrives only through setPresenter, and until then refreshData does nothing.
 */
package com.lansator.bst.biz.homepage.newsInfo.expert;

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
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.newsInfo.BallNewsImgItemDelegate;
import com.lansator.bst.biz.homepage.newsInfo.BallNewsItemDelegate;
import com.lansator.bst.biz.homepage.newsInfo.BallNewsThreeItemDelegate;
import com.lansator.bst.biz.homepage.newsInfo.ExpertColumnImgItemDelegate;
import com.lansator.bst.biz.homepage.newsInfo.ExpertColumnItemDelegate;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.List;

public class BallNewsListFragment extends BaseFragment implements LoadMoreDelegate.LoadMoreCallback, ExpertContract.ExpertListView, RefreshLayout.OnRefreshListener, ExpertContract.ExpertSelectListener, LoadingStateView.OnRetryListener{
    /**
     * Switches the list area among the loading, error, empty-text and content states. It is built
     * in onCreate so it already exists when onCreateView wraps the layout.
     */
    private LoadingStateView loadingHelper;
    private RefreshLayout refreshLayout;
    private RecyclerView listRv;
    private RecyclerView expertRv;

    private MultiTypeAdapter newsAdapter;

    private MultiTypeAdapter expertAdapter;

    /**
     * Null until setPresenter. refreshData checks it, but loadMoreOrEnd and onExpertSelected call
     * it directly.
     */
    private ExpertContract.ExpertListPresenter presenter;
    /**
     * The last footer passed in by a load-more callback. It stays null until the first such call,
     * so onListResult checks it before use.
     */
    private LoadMoreFooterView footer;
    /**
     * Starts false and is set from each successful result's hasNext. It decides whether load-more
     * asks the presenter for another page.
     */
    private boolean hasNext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingHelper = new LoadingStateView.Builder(getContext()).build();
        // This wrapper's retry calls the no-argument onRetry, which restarts from the first page.
        loadingHelper.setRetryListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ball_news_list, container, false);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        // Needs refreshLayout to have been found first. The state views are tied to that layout
        // rather than to the root view.
        loadingHelper.wrapView(refreshLayout);
        listRv = view.findViewById(R.id.list_rv);
        expertRv = view.findViewById(R.id.expert_rv);
        return view;
    }

    @Override
    public void onLazyLoad() {
        // Wiring waits for the lazy load, so the adapters and the refresh listener do not exist
        // before it runs. The views from onCreateView must already be set.
        super.onLazyLoad();
        refreshLayout.setOnRefreshListener(this);

        listRv.setLayoutManager(new LinearLayoutManager(getContext()));
        listRv.addItemDecoration(DividerDecoration.create(getContext()));
        // The fragment is passed as the LoadMoreCallback, which it implements through onLoadMore
        // and onRetry(footer). The expert adapter gets false and null instead.
        newsAdapter = new MultiTypeAdapter(true,this);
        // Each delegate renders one kind of item in the list of ColumnListInfo.ListEntity items
        // that onListResult adds.
        newsAdapter.delegateManager.addDelegate(new BallNewsItemDelegate(getContext()));
        newsAdapter.delegateManager.addDelegate(new BallNewsImgItemDelegate(getContext()));
        newsAdapter.delegateManager.addDelegate(new ExpertColumnItemDelegate(getContext()));
        newsAdapter.delegateManager.addDelegate(new ExpertColumnImgItemDelegate(getContext()));
        newsAdapter.delegateManager.addDelegate(new BallNewsThreeItemDelegate());
        listRv.setAdapter(newsAdapter);

        initExpertList();

        // Has no effect if setPresenter has not been called yet.
        refreshData();
    }

    /**
     * 配置专家列表
     */
    private void initExpertList() {
        expertRv.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
        // The divider needs a context. Without one, the row is laid out with no spacing between
        // names.
        if (getContext() != null) {
            // Adds a 16dp divider with color 0, which is transparent, so the names are spaced
            // apart without a visible line.
            expertRv.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext())
                    .size(AbViewUtil.dip2px(getContext(), 16.0F))
                    .color(0)
                    .build());
        }

        expertAdapter = new MultiTypeAdapter(false,null);
        // This delegate remembers the tapped expert's id for highlighting, then reports the tap to
        // this fragment.
        ExpertSelectAdapter delegate = new ExpertSelectAdapter();
        delegate.setListener(this);
        expertAdapter.delegateManager.addDelegate(delegate);
        expertRv.setAdapter(expertAdapter);
    }

    @Override
    public void showLoading() {
        loadingHelper.showLoading();
    }

    private void showExperts(List<ColumnListInfo.ExpertEntity> experts) {
        // An empty expert list hides the row but leaves the old experts in the adapter.
        if(experts.isEmpty()) {
            expertRv.setVisibility(View.GONE);
        }else {
            expertRv.setVisibility(View.VISIBLE);
            expertAdapter.setItems(experts);
        }
    }

    private void loadMoreOrEnd() {
        // The presenter is asked only when the last successful result said more pages exist.
        // Before any success, hasNext is false, so the footer shows the end.
        if(hasNext) {
            footer.setStatus(LoadMoreFooterView.Status.LOADING);
            presenter.loadMore();
        }else {
            footer.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    /**
     * 刷新数据
     */
    private void refreshData(){
        // Guards refresh and retry that come before setPresenter.
        if(presenter != null) {
            presenter.refresh();
        }
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onRetry() {
        refreshData();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView footerView) {
        // Keeps the footer so onListResult can set its status when the page arrives.
        footer = footerView;
        loadMoreOrEnd();
    }

    @Override
    public void onRetry(LoadMoreFooterView footerView) {
        // A footer retry follows the same path as a normal load-more.
        footer = footerView;
        loadMoreOrEnd();
    }

    @Override
    public void onListResult(boolean isNew, ApiRequestResponse2<ColumnListInfo> response) {
        // Stops the pull-to-refresh spinner whatever the outcome.
        refreshLayout.setRefreshing(false);
        if(response.hasError()) {
            // A failed fresh load puts the whole area into the error state. A failed further page
            // marks only the footer, if one is known.
            if(isNew) {
                loadingHelper.showError();
            }else {
                if(footer != null) {
                    footer.setStatus(LoadMoreFooterView.Status.ERROR);
                }
            }

        }else {
            // The expert row is refreshed from every successful response, further pages included.
            ColumnListInfo listInfo = response.getData();
            //专家
            showExperts(listInfo.getExpertList());

            List<ColumnListInfo.ListEntity> list = listInfo.getList();
            // Only an empty fresh list shows the empty text and returns early, leaving hasNext and
            // the footer unchanged. An empty further page still falls through and updates them.
            if(list.isEmpty() && isNew) {
                loadingHelper.showErrorText("暂无相关数据");
                return;
            }

            // A fresh list replaces the items, while a further page appends them.
            if(isNew)newsAdapter.clear();
            newsAdapter.addItems(list);
            loadingHelper.showContent();

            // Read by the next loadMoreOrEnd call.
            hasNext = listInfo.hasNext();
            if(footer != null) {
                footer.setStatus(hasNext ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END );
            }
        }
    }

    @Override
    public void setPresenter(ExpertContract.ExpertListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onExpertSelected(ColumnListInfo.ExpertEntity entity) {
        // Rebinds every expert row so the highlight moves. ExpertSelectAdapter has already stored
        // the new selectedId before calling here.
        expertAdapter.notifyDataSetChanged();

        // Shows the full loading state while the presenter loads the chosen expert's list.
        loadingHelper.showLoading();
        presenter.selectExpert(entity.getExpertId());
    }
}
