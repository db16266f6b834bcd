/*
 * Provides a base for list fragments with pull-to-refresh, where each subclass supplies the
 * adapter, the listeners and the page loader. onCreateView inflates the layout, binds the views
 * and runs initPullView, which configures the list and attaches the adapter from createAdapter.
 * Loading waits for onLazyLoad, which calls setListeners and then loadPage with pageIndex.
 * stopPullLoading stops whichever progress indicator matches the page that just finished.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.view.pullview.AbPullListView;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;

/**
 * 列表
 * 带刷新功能的ListView
 */
public abstract class BaseListFM<A extends BaseAdapter> extends BaseFragment {
    /**
     * This is the starting page passed to loadPage on lazy load. stopPullLoading treats page 1 as
     * a refresh.
     */
    int pageIndex = 1;
    @BindView(R.id.iv_null_data)
    ImageView ivNullData;
    public A adapter;
    @BindView(R.id.lv_bst_myupload)
    AbPullListView mPullView;


    /**
     * 初始化 下拉刷新视图
     */
    private void initPullView() {
        mPullView.setPullRefreshEnable(true);
        mPullView.setPullLoadEnable(false);

        //设置进度条的样式
        mPullView.getHeaderView()
                .setHeaderProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
        mPullView.getFooterView()
                .setFooterProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
        mPullView.onFirstRefersh();

        mPullView.setAbOnListViewListener(new PageListListener(this));

        // The adapter is created after the listener and progress drawables are set, so a subclass
        // can still reconfigure mPullView inside createAdapter before the adapter is attached.
        adapter = createAdapter();
        mPullView.setAdapter(adapter);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        setListeners();
        loadPage(pageIndex);
    }

    public AbPullListView getPullView() {
        return mPullView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_bst_financial_detail_list, container, false);
        // Binding has to come before initPullView, because initPullView uses the bound list view.
        ButterKnife.bind(this, v);
        initPullView();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 停止 下拉刷新视图
     *
     * @param pageIndex 当前页
     */
    public void stopPullLoading(int pageIndex) {
        // Returns without doing anything if the view is not bound yet.
        if (mPullView == null) return;
        // Page 1 means a pull-down refresh finished, and any other page means a load-more
        // finished; for example, stopPullLoading(3) stops only the footer.
        if (pageIndex == 1) {
            mPullView.stopRefresh();
        } else {
            mPullView.stopLoadMore();
        }
    }

    protected abstract void setListeners();

    protected abstract A createAdapter();

    protected abstract void loadPage(int page);
}
