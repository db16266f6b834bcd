/*
 * Shows the paged game list with pull-to-refresh and load-more, and acts as the view for
 * GamePresenterImpl. Loading starts on lazy load or on a retry from the state view, and refresh
 * goes back to page one. The adapter's load-more callbacks hand over a footer, which the fragment
 * keeps and updates. Each result comes back through showGameList: page one clears the list and
 * puts a header item before the games, later pages are appended, and hasNext decides whether the
 * next load-more asks the presenter or marks the end.
 */
package com.lansator.bst.biz.discovery.game;

import android.graphics.Color;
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
import com.lansator.bst.model.discovery.DiscoveryGameListInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

/**
 * 描述：发现 游戏页
 */

public class DiscoveryGameFragment extends BaseFragment implements LoadingStateView.OnRetryListener, GameContract.GameView, LoadMoreDelegate.LoadMoreCallback, RefreshLayout.OnRefreshListener {
    private LoadingStateView stateLayout;
    private RefreshLayout refreshLayout;
    private MultiTypeAdapter adapter;
    private GameContract.GamePresenter presenter;
    /**
     * Taken from the latest successful page and false until then, so a load-more before any data
     * arrives only shows the end state.
     */
    private boolean hasNext;
    /**
     * Null until the adapter first calls onLoadMore or onRetry, which is why showGameList checks
     * it before use.
     */
    private LoadMoreFooterView footer;

    @Override
    public void onRetry() {
        presenter.start();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        presenter.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate because onCreateView inflates through it, and the retry listener must
        // be set before any error can show.
        stateLayout=new LoadingStateView.Builder(getContext()).build();
        stateLayout.setRetryListener(this);
        // Created here, before any lazy load or retry calls start(); setPresenter can replace it
        // later.
        presenter=new GamePresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return stateLayout.inflateView(R.layout.fragment_common_list);
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout= (RefreshLayout) view.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        RecyclerView listRv= (RecyclerView) view.findViewById(R.id.list_rv);
        listRv.setLayoutManager(new LinearLayoutManager(getContext()));
        listRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(AbViewUtil.dip2px(getContext(),8))
                .color(Color.TRANSPARENT)
                .build());
        adapter=new MultiTypeAdapter(true,this);
        adapter.delegateManager.addDelegate(new DiscoveryGameItemDelegate());
        // The child fragment manager is passed on to each header holder, which hands it to
        // ExchangeScoreDialog.
        adapter.delegateManager.addDelegate(new DiscoveryGameHeaderID(getChildFragmentManager()));
        listRv.setAdapter(adapter);
    }

    @Override
    public void setPresenter(GameContract.GamePresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void showGameList(int page, ApiRequestResponse2<DiscoveryGameListInfo> response) {
        // The refresh spinner stops on every result, whether it succeeded or failed.
        refreshLayout.setRefreshing(false);
        if (response.hasError()){
            // The error view is shown only when the state view is not in state 0; the toast
            // appears either way.
            if (stateLayout.getState()!=0){
                stateLayout.showError();
            }
            ToastUtil.getInstance(getContext()).show(response.getAlert());
            if (page>1&&footer!=null){
                // A failed later page releases the footer so the list can ask for more again.
                footer.setStatus(LoadMoreFooterView.Status.GONE);
            }
        }
        else {
            DiscoveryGameListInfo info=response.getData();
            // Page one replaces the whole list, e.g. after a refresh, and inserts a new HeaderItem
            // first; it starts dirty, so the header rebinds user data and takes the new shop url.
            if (page==1){
                adapter.clear();
                adapter.addItem(new DiscoveryGameHeaderID.HeaderItem(info.getShopUrl()));
            }
            adapter.addItems(info.getList());
            stateLayout.showContent();
            hasNext=info.isHasNext();
            if (footer!=null){
                // When more pages exist the footer hides so that scrolling can trigger load-more
                // again; otherwise it shows the end state.
                footer.setStatus(hasNext?LoadMoreFooterView.Status.GONE:LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    private void loadMore(){
        if (hasNext){
            presenter.loadMore();
        }
        else {
            // footer is never null here, because loadMore is called only from the two footer
            // callbacks, after they store it.
            footer.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView footer) {
        this.footer=footer;
        loadMore();
    }

    @Override
    public void onRetry(LoadMoreFooterView footer) {
        this.footer=footer;
        loadMore();
    }
}
