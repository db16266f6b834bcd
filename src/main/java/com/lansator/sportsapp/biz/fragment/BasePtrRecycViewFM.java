/*
 * Abstract fragment around a pull-to-refresh RecyclerView that builds its content when
 * BaseFragment signals visibility. onCreateView binds the layout and takes the inner RecyclerView.
 * markVisible then asks the subclass for data preparation, adapter, layout manager and decoration,
 * and wires them up in setupRecyclerView. Paging flows through ScrollLoadListener to requestPage,
 * and pull-to-refresh flows through RefreshListener to onRefresh.
 */
package com.lansator.sportsapp.biz.fragment;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.LoadMoreRecyclerAdapter;
import com.lansator.sportsapp.pull.EndlessScrollListener;
import com.lansator.sportsapp.pull.MyPtrRecycView;

public abstract class BasePtrRecycViewFM<A extends LoadMoreRecyclerAdapter> extends BaseFragment implements AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.ptr_recycler_view)
    MyPtrRecycView MyPtrRecycView;
    @BindView(R.id.flRoot)
    FrameLayout flRoot;
    @BindView(R.id.ivNullData)
    ImageView ivNullData;
    public A adapter;
    protected RecyclerView.LayoutManager layoutManager;
    protected RecyclerView.ItemDecoration itemDecoration;
    private EndlessScrollListener scrollListener;
    private RecyclerView recyclerView;

    /**
     * Must run after onCreateView, which sets recyclerView. A null layout manager falls back to a
     * vertical LinearLayoutManager. Any other layout manager must be a LinearLayoutManager or a
     * subclass of it, because ScrollLoadListener casts it. A null adapter throws.
     */
    private void setupRecyclerView() {
        if (null != layoutManager) {
            recyclerView.setLayoutManager(layoutManager);
        } else {
            layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
        }
        if (adapter != null) {

        } else {
            throw new RuntimeException("adapter，请实现initadapter方法");
        }
        // ScrollLoadListener requests a page only while the adapter's getLoading() returns true.
        adapter.setLoadingAndLoadMore(false, false);
        recyclerView.setAdapter(adapter);
        if (null != itemDecoration) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        // Removing the previous listener keeps repeated markVisible calls from stacking scroll
        // listeners.
        if (null != scrollListener) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new ScrollLoadListener(this,(LinearLayoutManager) layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        MyPtrRecycView.setRefreshListener(new RefreshListener(this));
    }

    protected abstract void onPrepareData();

    protected abstract A createAdapter();

    protected abstract RecyclerView.ItemDecoration createItemDecoration();

    protected abstract RecyclerView.LayoutManager createLayoutManager();

    protected abstract void requestPage(int page);

    /**
     * Requests nothing: it only stops the refresh indicator and re-checks the empty-data image.
     */
    public void reload() {
        onLoadComplete(true);
    }

    public void onLoadComplete(boolean isCheckEmpty) {
        MyPtrRecycView.refreshComplete();
        // With the check on, 0 items shows ivNullData and any positive count hides it. With the
        // check off, or before an adapter exists, the image keeps its current state.
        if (isCheckEmpty && adapter != null) {
            if (adapter.getItemCount() > 0) {
                ivNullData.setVisibility(View.GONE);
            } else {
                ivNullData.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onRefresh() {
        scrollListener.setCurrentPage(1);
        this.requestPage(1);
    }

    @Override
    public void markVisible() {
        super.markVisible();
        onPrepareData();
        // Each call builds a new adapter, layout manager, decoration and scroll listener. The
        // previous decoration and scroll listener are removed first.
        adapter = createAdapter();
        layoutManager = createLayoutManager();
        if (null != itemDecoration) {
            recyclerView.removeItemDecoration(itemDecoration);
        }
        itemDecoration = createItemDecoration();
        setupRecyclerView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 根据需要返回一个由该片段显示的界面
        View v = inflater.inflate(R.layout.ptr_super_recycler, container, false);
        ButterKnife.bind(this, v);
        recyclerView = MyPtrRecycView.getmRecycler();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public MyPtrRecycView getPtrRecycView() {
        return MyPtrRecycView;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means the app bar is fully expanded. The list is enabled only then and
        // stays disabled while the bar is partly or fully collapsed.
        if (verticalOffset == 0) {
            recyclerView.setEnabled(true);
        } else {
            recyclerView.setEnabled(false);
        }
    }
}
