/*
 * Abstract list fragment built on a pull-to-refresh list view. onCreateView inflates and binds the
 * layout, then configures the list with refresh on and pull-load off, installs a ListViewListener
 * and attaches the subclass's adapter. onLazyLoad extends the parent hook by calling onPrepareData
 * and then requestData. The listener calls requestData again with pageIndex reset or advanced.
 */
package com.lansator.sportsapp.biz.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.view.pullview.AbPullListView;
import com.lansator.sportsapp.biz.fragment.bstpage.LazyLoadFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ImageBaseAdapter;

public abstract class BaseListFragment <A extends ImageBaseAdapter> extends LazyLoadFragment {
    @BindView(R.id.pull_view)
    AbPullListView mPullView;
    protected A adapter;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        onPrepareData();

        requestData();
    }

    private void setupPullView() {
        // 设置可以刷新
        mPullView.setPullRefreshEnable(true);
        mPullView.setPullLoadEnable(false);

        mPullView.getHeaderView().setHeaderProgressBarDrawable(getResources().getDrawable(
                R.drawable.progress_circular));
        // 设置进度条的样式
        mPullView.getFooterView().setFooterProgressBarDrawable(getResources().getDrawable(
                R.drawable.progress_circular));
        mPullView.onFirstRefersh();
        mPullView.setAbOnListViewListener(new ListViewListener(this));

        // onAdapterReady runs only after the adapter is attached to the list, so subclasses can
        // use both there.
        adapter = createAdapter();

        mPullView.setAdapter(adapter);

        onAdapterReady();
    }

    protected abstract void onPrepareData();

    protected abstract A createAdapter();

    protected abstract void onAdapterReady();

    protected abstract void requestData();

    public AbPullListView getPullView() {
        return mPullView;
    }

    /**
     * Page numbers start at 1. ListViewListener resets this to 1 on refresh and adds one on
     * load-more, each time before calling requestData.
     */
    protected int pageIndex = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 根据需要返回一个由该片段显示的界面
        View v = inflater.inflate(R.layout.activity_bst_financial_detail_list, container, false);
        ButterKnife.bind(this, v);

        // Must follow ButterKnife.bind, because mPullView is only injected there.
        setupPullView();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
