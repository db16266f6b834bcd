/*
 * Shows a list of hot-match analysis items as one tab of the newbie pager. It has its own
 * pull-to-refresh and a loading-state wrapper that shows content, an empty message or a retryable
 * error. onCreate builds the state wrapper and the data loader, and onCreateView inflates through
 * that wrapper, so onCreate must run first. onLazyLoad sets up the list and fires the first load.
 * Every later load, whether from a pull, a retry or the parent's onLoadData, goes through loadData
 * and ends in onHotMatchLoaded.
 */
package com.lansator.bst.biz.product.newVip.newbie;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.homepage.home.HomeCallbacks;
import com.lansator.bst.api.homepage.home.HomeDataLoader;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis.MatchAnalysisItemDelegate;
import com.lansator.bst.model.home.homepage.HomeHotMatchList;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.model.home.AnalysisListItem;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.List;

public class ProductNewbieListFragment extends BaseFragment
        implements LoadingStateView.OnRetryListener, HomeCallbacks.HotMatchListener,
        Refreshable, RefreshLayout.OnRefreshListener
{
    private RefreshLayout refreshLayout;
    private RecyclerView listRv;
    private LoadingStateView statusLayout;
    private HomeDataLoader api;
    private MultiTypeAdapter adapter;

    /**
     * Set only after onLazyLoad has built the adapter; onLoadData checks it so that a parent
     * refresh before then is ignored.
     */
    private boolean initialized = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated inside statusLayout, and the view it returns is what this
        // fragment shows and switches between states.
        View view = statusLayout.inflateView(R.layout.fragment_product_newbie_list);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up by id here; onLazyLoad uses them, so onViewCreated must have run
        // first.
        listRv = view.findViewById(R.id.list_rv);
        refreshLayout = view.findViewById(R.id.refresh_layout);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        refreshLayout.setOnRefreshListener(this);
        listRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Draws a divider of size 1 in the gray line color between rows.
        RecyclerView.ItemDecoration itemDecoration = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .size(1)
                .color(ContextCompat.getColor(getContext(), R.color.gray_line))
                .build();
        listRv.addItemDecoration(itemDecoration);
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new MatchAnalysisItemDelegate());
        listRv.setAdapter(adapter);
        loadData();
        initialized = true;
    }

    private void loadData() {
        api.loadHotMatches(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusLayout = new LoadingStateView.Builder(getContext()).build();
        statusLayout.setRetryListener(this);
        api = new HomeDataLoader(getContext());
    }

    @Override
    public void setCallback(@Nullable Callback callback) {

    }

    @Override
    public boolean canPullDown() {
        // canScrollVertically(-1) is false when the list is at its top, which is when the parent
        // may start a pull.
        return !listRv.canScrollVertically(-1);
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onHotMatchLoaded(boolean success, HomeHotMatchList result) {
        // Stops this tab's own spinner whether the load succeeded or failed.
        refreshLayout.setRefreshing(false);
        if (success) {
            List<AnalysisListItem> items = result.getList();
            // A successful but empty result shows an empty-data message instead of an empty list.
            if (items.size() == 0) {
                statusLayout.showErrorText("暂无相关数据");
            } else {
                statusLayout.showContent();
                adapter.setItems(items);
            }
        } else {
            // A failed load shows the error state, whose retry calls onRetry and loads again.
            statusLayout.showError();
        }
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onLoadData() {
        // Called by the parent's refresh; loads only once onLazyLoad has set up the list.
        if (initialized) {
            loadData();
        }
    }
}
