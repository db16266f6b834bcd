/*
 * Base activity for paged lists on an AbPullListView. onCreate runs in a fixed order: the subclass
 * hook showInvalidOperationDialog, then the layout and view binding, then list setup, then
 * loadData for pageIndex. During setup the subclass first prepares the list in setupListView and
 * then supplies the adapter through registerMuteReceiver. Refresh, back-to-top and optional scroll
 * handling live in listener classes that are given this activity.
 */
package com.lansator.sportsapp.biz;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.view.pullview.AbPullListView;
import com.lansator.bstapplib.R;

public abstract class BaseListActivity<A extends BaseAdapter> extends AbstractActivity {
    int pageIndex = 1;

    public A adapter;

    @BindView(R.id.mPullView)
    AbPullListView mPullView;
    @BindView(R.id.btn_top)
    ImageButton btnTop;
    @BindView(R.id.re_root)
    RelativeLayout reRoot;

    public AbPullListView initViews() {
        return mPullView;
    }

    abstract protected void showInvalidOperationDialog();

    abstract protected A registerMuteReceiver();

    abstract protected void setupListView();

    abstract protected void loadData(int pageIndex);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs before setContentView, so the bound views are still null inside this hook.
        showInvalidOperationDialog();

        setContentView(R.layout.activity_bst_financial_detail_list);
        ButterKnife.bind(this);

        initPullView();

        loadData(pageIndex);
    }

    private void initPullView() {
        setupListView();

        mPullView.setPullRefreshEnable(true);
        // Pull-down refresh is on, and pull-up loading starts off.
        mPullView.setPullLoadEnable(false);

        mPullView.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
        mPullView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));

        mPullView.onFirstRefersh();

        mPullView.setAbOnListViewListener(new BaseListRefreshListener(this));

        adapter = registerMuteReceiver();
        mPullView.setAdapter(adapter);

        btnTop.setOnClickListener(new BackToTopClickListener(this));
    }

    /**
     * A value of exactly 1 ends a pull-down refresh; any other value, 0 included, ends a
     * load-more.
     */
    public void stopLoading(int listSize) {
        if (listSize != 1)
            this.mPullView.stopLoadMore();
        else
            this.mPullView.stopRefresh();
    }

    public void setRootBackground(int colorPrimary) {
        reRoot.setBackgroundColor(colorPrimary);
    }

    public void setScrollListener() {
        mPullView.setOnScrollListener(new BaseListScrollListener(this));
    }
}
