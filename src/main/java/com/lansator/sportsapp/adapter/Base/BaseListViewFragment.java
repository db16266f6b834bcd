/*
 * Base fragment for a pull-to-refresh AbPullListView page. onCreateView inflates and binds the
 * layout, configures the list, builds the subclass adapter and calls onListReady. When the
 * lazy-load hook fires, it runs prepareData and then requestData. PullListListener calls
 * requestData again after changing page.
 */
package com.lansator.sportsapp.adapter.Base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.view.pullview.AbPullListView;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;

public abstract class BaseListViewFragment<A extends BuyBaseAdapter> extends BaseFragment {

    @BindView(R.id.mPullView)
    AbPullListView mPullView;

    protected A adapter;

    /**
     * Page to request next. PullListListener resets it to 1 on refresh and increments it on load
     * more.
     */
    protected int page = 1;

    private void initPullView() {
        mPullView.setPullRefreshEnable(true);
        // Load-more starts disabled, so only pull-to-refresh works until something enables it.
        mPullView.setPullLoadEnable(false);
        mPullView.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
        mPullView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
        mPullView.onFirstRefersh();
        mPullView.setAbOnListViewListener(new PullListListener(this));

        adapter = createAdapter();

        mPullView.setAdapter(adapter);

        onListReady();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        prepareData();
        requestData();
    }

    public AbPullListView getPullView(){
        return mPullView;
    }

    protected abstract A createAdapter();

    protected abstract void prepareData();

    protected abstract void requestData();

    protected abstract void onListReady();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_bst_financial_detail_list,container,false);
        // Binding must come before initPullView, because that method dereferences the injected
        // mPullView.
        ButterKnife.bind(this,v);
        initPullView();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
