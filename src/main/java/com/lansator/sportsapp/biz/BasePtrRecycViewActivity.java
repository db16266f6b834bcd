/*
 * Base activity for a pull-to-refresh RecyclerView with endless scrolling. onCreate inflates the
 * layout, binds views, takes the inner RecyclerView from MyPtrRecycView, calls the subclass
 * initViews and then builds the list from the subclass factories. A pull refresh resets the scroll
 * listener to page 1 and reloads that page. Subclasses call stopRefreshing when their data
 * arrives.
 */
package com.lansator.sportsapp.biz;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.LoadMoreRecyclerAdapter;
import com.lansator.sportsapp.pull.EndlessScrollListener;
import com.lansator.sportsapp.pull.MyPtrRecycView;

public abstract class BasePtrRecycViewActivity<A extends LoadMoreRecyclerAdapter> extends AbstractActivity implements AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.MyPtrRecycView)
    MyPtrRecycView MyPtrRecycView;
    @BindView(R.id.fl_root)
    FrameLayout flRoot;

    protected RecyclerView.LayoutManager layoutManager;
    protected RecyclerView.ItemDecoration itemDecoration;

    public A adapter;
    private RecyclerView recyclerView;
    private EndlessScrollListener scrollListener;

    abstract protected void initViews();

    abstract protected A createAdapter();

    abstract protected RecyclerView.ItemDecoration createItemDecoration();

    abstract protected RecyclerView.LayoutManager createLayoutManager();

    abstract protected void loadData(int pageIndex);

    /**
     * The subclass factories run in the order adapter, layout manager, decoration. A null layout
     * manager falls back to a vertical LinearLayoutManager, a null decoration adds none, and a
     * null adapter throws.
     */
    private void initRecyclerView() {
        adapter = createAdapter();

        layoutManager = createLayoutManager();
        itemDecoration = createItemDecoration();

        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        } else {
            layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
        }

        if (adapter == null)
            throw new RuntimeException("adapter，请实现initadapter方法");

        adapter.setLoadingAndLoadMore(false, false);

        recyclerView.setAdapter(adapter);

        if (itemDecoration != null)
            recyclerView.addItemDecoration(itemDecoration);

        // The cast needs the layout manager to be a LinearLayoutManager or a subclass of it. A
        // GridLayoutManager passes, and any other type throws ClassCastException.
        scrollListener = new BasePtrRecycViewScrollListener(this, (LinearLayoutManager) layoutManager);
        recyclerView.addOnScrollListener(scrollListener);

        MyPtrRecycView.setRefreshListener(new BasePtrRecycViewRefreshListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ptr_super_recycler);
        ButterKnife.bind(this);
        recyclerView = MyPtrRecycView.getmRecycler();

        initViews();

        initRecyclerView();
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The list is enabled only while the app bar is fully expanded at offset 0. Any scroll of
        // the bar, for example an offset of -40, disables it.
        if (verticalOffset == 0) {
            recyclerView.setEnabled(true);
        } else {
            recyclerView.setEnabled(false);
        }
    }

    public void onRefresh() {
        scrollListener.setCurrentPage(1);
        this.loadData(1);
    }

    public void stopRefreshing() {
        MyPtrRecycView.refreshComplete();
    }
}
