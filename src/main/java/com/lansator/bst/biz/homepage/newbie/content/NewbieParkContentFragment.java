/*
 * Builds a screen with a collapsible header above a content list and wires it to a presenter.
 * onCreate creates two loading-state wrappers and the presenter. onCreateView inflates the layout
 * through the header wrapper and wraps the content list in the other. onLazyLoad sets up the
 * refresh layout, the three recycler views and their adapters, then starts loading. The header
 * result fills the column grid and the group strip; the list result only switches the content
 * wrapper between error and content. Refresh, header retry and reload all restart at the header;
 * the content retry reloads only the list.
 */
package com.lansator.bst.biz.homepage.newbie.content;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.newbie.newbie.NewbieHeaderColumnItemDelegate;
import com.lansator.bst.biz.homepage.newbie.newbie.NewbieHeaderServiceItemDelegate;
import com.lansator.bst.biz.product.analysis.buy.AnalysisAdapterWrapper;
import com.lansator.bst.biz.product.analysis.buy.AnalysisBuySubscriber;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bst.model.home.newbie.NewbieParkHeader;
import com.lansator.bst.model.home.newbie.NewbieParkListData;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.PagerTitleStrip;
import com.lansator.sportsapp.widget.RecycView.DividerDecoration;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

/**
 * One instance serves every listener role it implements, so retry, pull-to-refresh, scroll checks,
 * app bar offsets, presenter results and analysis reloads all arrive here.
 */
public class NewbieParkContentFragment extends BaseFragment implements LoadingStateView.OnRetryListener, RefreshLayout.OnRefreshListener, RefreshLayout.ChildScrollUpCallback, AppBarLayout.OnOffsetChangedListener, NewbieParkContract.NewbieParkView, AnalysisBuySubscriber.AnalysisReloadListener {
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.pagerTitle)
    PagerTitleStrip mPagerTitle;
    @BindView(R.id.column_rv)
    RecyclerView mColumnRv;
    @BindView(R.id.group_rv)
    LooperPageRecyclerView mGroupRv;
    @BindView(R.id.content_rv)
    RecyclerView mContentRv;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.more_tv)
    TextView mMoreTv;
    @BindView(R.id.group_ll)
    LinearLayout mGroupLl;
    /**
     * Wraps the whole inflated page; its retry goes to onRetry, which restarts from the header.
     */
    private LoadingStateView headerLoader;
    /**
     * Wraps only mContentRv; its retry goes through retryCallback and reloads just the list.
     */
    private LoadingStateView contentLoader;
    private MultiTypeAdapter columnAdapter;

    /**
     * Package-visible so RetryCallback can reach it; created in onCreate and replaceable through
     * setPresenter.
     */
    NewbieParkContract.NewbieParkPresenter presenter;
    /**
     * Last offset reported by the app bar: 0 when it is fully expanded and negative as it
     * collapses; read by canChildScrollUp.
     */
    private int verticalOffset;
    private LoadingStateView.OnRetryListener retryCallback = new RetryCallback(this);
    private RecyclerView.OnScrollListener scrollListener = new ContentScrollListener(this);
    /**
     * Assigned in onLazyLoad before the scroll listener is added, so onContentScrolled always
     * finds it set.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Called by ContentScrollListener on each scroll of the content list; it queries the first
     * visible position from layoutManager.
     */
    final void onContentScrolled() {
        layoutManager.findFirstVisibleItemPosition();
    }

    /**
     * Null until the first successful header response; updateHeader is only called after it has
     * been assigned.
     */
    private NewbieParkHeader header;

    /**
     * The column grid is hidden when there are no columns, and the group section is shown only
     * when a group exists and its list is non-empty.
     */
    private void updateHeader() {
        if (header.getColumns().isEmpty()) {
            mColumnRv.setVisibility(View.GONE);
        } else {
            mColumnRv.setVisibility(View.VISIBLE);
            columnAdapter.setItems(header.getColumns());
        }

        NewbieParkHeader.GroupBean group = header.getGroup();
        if (group != null && !group.getList().isEmpty()) {
            mGroupLl.setVisibility(View.VISIBLE);
            mGroupRv.setVisibility(View.VISIBLE);

            mTitleTv.setText(group.getTitle());

            groupAdapter.setItems(group.getList());
            // A new listener is set on each update, so "more" always opens the group from the
            // latest header.
            mMoreTv.setOnClickListener(new GroupMoreClickListener(this, group));

        } else {
            mGroupLl.setVisibility(View.GONE);
            mGroupRv.setVisibility(View.GONE);
        }
    }

    /**
     * Retry from the page-wide error state reloads everything, starting at the header.
     */
    @Override
    public void onRetry() {
        presenter.start();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        mRefreshLayout.setInterceptHorizontalScroll(true);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(this);

        mAppBarLayout.addOnOffsetChangedListener(this);

        // Two columns, so for example four header columns lay out as two rows of two.
        mColumnRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // ContextCompat needs a context; without one the divider is simply not added.
        if (getContext() != null) {
            mColumnRv.addItemDecoration(new DividerDecoration(getContext(), 1, ContextCompat.getColor(getContext(), R.color.gray_line)));
        }

        columnAdapter = new MultiTypeAdapter(false, null);
        columnAdapter.delegateManager.addDelegate(new NewbieHeaderColumnItemDelegate());
        mColumnRv.setAdapter(columnAdapter);

        mGroupRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Uses InfiniteAdapter, so once items are set the group strip reports Integer.MAX_VALUE
        // positions.
        groupAdapter = new InfiniteAdapter(this, false, null);
        groupAdapter.delegateManager.addDelegate(new NewbieHeaderServiceItemDelegate());
        mGroupRv.setAdapter(groupAdapter);
        mGroupRv.setClipToPadding(false);

        layoutManager = new LinearLayoutManager(getContext());
        mContentRv.setLayoutManager(layoutManager);
        contentAdapter = new MultiTypeAdapter(false, null);
        contentAdapter.delegateManager.addDelegate(new AnalysisListItemDelegate());
        // This fragment is passed as the subscriber's reload listener, so its reload requests
        // arrive in onReload.
        contentAdapter.delegateManager.addDelegate(new AnalysisAdapterWrapper(new AnalysisBuySubscriber(getContext(), getChildFragmentManager(), this)));
        mContentRv.setAdapter(contentAdapter);
        mContentRv.addOnScrollListener(scrollListener);

        // Loading starts only after every view and adapter exists, because the result callbacks
        // write to them.
        presenter.start();

    }

    private MultiTypeAdapter contentAdapter;

    @Override
    public void onHeaderLoaded(ApiRequestResponse2<NewbieParkHeader> response) {
        // The refresh spinner stops on any header result; the list result does not touch it.
        mRefreshLayout.setRefreshing(false);
        if (response.hasError()) {
            // On error the alert is shown as a toast, and header keeps its earlier value.
            ToastUtil.getInstance(getContext()).show(response.getAlert());
            headerLoader.showError();
        } else {
            headerLoader.showContent();
            header = response.getData();
            updateHeader();
        }
    }

    /**
     * A reload request triggers the same full refresh as pulling down, starting again from the
     * header.
     */
    @Override
    public void onReload() {
        onRefresh();
    }

    private MultiTypeAdapter groupAdapter;

    /**
     * The loaders must exist before onCreateView, which inflates through headerLoader. The
     * presenter reads getContext in its constructor.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerLoader = new LoadingStateView.Builder(getContext()).build();
        headerLoader.setRetryListener(this);

        contentLoader = new LoadingStateView.Builder(getContext()).build();
        contentLoader.setRetryListener(retryCallback);

        presenter = new NewbieParkPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The page is inflated through headerLoader, not through the inflater argument.
        View contentView = headerLoader.inflateView(R.layout.fragment_newbie_park_content);

        ButterKnife.bind(this, contentView);
        // Must follow ButterKnife.bind, because mContentRv is null until then.
        contentLoader.wrapView(mContentRv);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // detach disposes the presenter's HomeServerApi.
        presenter.detach();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    @Override
    public void onRefresh() {
        presenter.start();
    }

    /**
     * Only the error flag is read here; the wrapper switches between its error and content views.
     */
    @Override
    public void onListLoaded(ApiRequestResponse2<NewbieParkListData> response) {
        if (response.hasError()) {
            contentLoader.showError();
        } else {
            contentLoader.showContent();
        }
    }

    /**
     * Example: with the app bar fully expanded (offset 0) and the list on its first row, this
     * returns false, so a pull may start a refresh.
     */
    @Override
    public boolean canChildScrollUp(RefreshLayout rl, View child) {
        // True while the app bar is not fully expanded or the list is not at its top.
        return verticalOffset < 0 || mContentRv.canScrollVertically(-1);
    }

    /**
     * Replaces the presenter created in onCreate; later start, loadList and detach calls go to the
     * new one.
     */
    @Override
    public void setPresenter(NewbieParkContract.NewbieParkPresenter presenter) {
        this.presenter = presenter;
    }

}
