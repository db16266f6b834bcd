/*
 * Shows a paged news list for one category, loaded through ColumnPresenterImpl. The category comes
 * from newArguments, the presenter is built in onCreate, the list and its four item delegates are
 * wired in onViewCreated, and the first load starts on lazy load. Pages arrive in showColumns,
 * which clears the list on refresh and appends otherwise. Reaching the end calls onLoadMore, which
 * asks for the next page only while the latest response reported more; the footer handed in there
 * is kept to show the end, hidden and error states.
 */
package com.lansator.bst.biz.worldCup.column;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.newsInfo.BallNewsImgItemDelegate;
import com.lansator.bst.biz.homepage.newsInfo.BallNewsItemDelegate;
import com.lansator.bst.biz.homepage.newsInfo.ExpertColumnImgItemDelegate;
import com.lansator.bst.biz.homepage.newsInfo.ExpertColumnItemDelegate;
import com.lansator.bst.biz.homepage.newsInfo.NewsContract;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class ColumnFragment extends BaseFragment implements ColumnContract.ColumnView, LoadingStateView.OnRetryListener, LoadMoreDelegate.LoadMoreCallback {

    /**
     * newArguments stores one of these under CATEGORY_KEY, and the presenter sends it as the
     * column id.
     */
    public static final String CATEGORY_KEY = "category";
    public static final String CATEGORY_189 = "189";
    public static final String CATEGORY_190 = "190";
    public static final String CATEGORY_191 = "191";

    private LoadingStateView pageState;
    private RefreshLayout refreshLayout;
    private MultiTypeAdapter adapter;

    private ColumnContract.ColumnPresenter presenter;

    /**
     * Null until the adapter first calls onLoadMore or onRetry, which is why showColumns and
     * showError check it.
     */
    private LoadMoreFooterView footer;

    /**
     * Copied from hasNext of the latest page; it is false until a page arrives, so an early
     * load-more marks the end instead of requesting.
     */
    private boolean hasMore = false;

    /**
     * When no more pages exist, the footer shows the end and no request is made.
     */
    private void requestMore() {
        if (hasMore) {
            presenter.loadMore();
        } else {
            footer.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    public static Bundle newArguments(String category) {
        Bundle bundle = new Bundle();
        bundle.putString(CATEGORY_KEY, category);
        return bundle;
    }

    @Override
    public void setPresenter(NewsContract.NewsContractPresenter presenter) {
        //ignore
    }

    @Override
    public void showColumns(boolean refresh, ColumnListInfo info) {
        // An empty page shows the empty text only when getState() is not 0; at state 0, an empty
        // page falls through and only updates hasMore, the footer and the spinner.
        if (info.getList().size() == 0 && pageState.getState() != 0) {
            pageState.showErrorText("暂无相关数据");
            return;
        }
        // Refresh results replace the list; load-more results are appended below it.
        if (refresh)
            adapter.clear();
        hasMore = info.hasNext();
        // The footer stays null until load-more has run once, so the first page only records
        // hasMore.
        if (footer != null) {
            if (!info.hasNext())
                footer.setStatus(LoadMoreFooterView.Status.THE_END);
            else
                footer.setStatus(LoadMoreFooterView.Status.GONE);
        }
        adapter.addItems(info.getList());
        pageState.showContent();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRetry() {
        // A retry from the error view repeats a full refresh through start, which also resets the
        // cursor.
        presenter.start();
    }

    @Override
    public void showError() {
        // At state 0 the content stays and only the footer shows the error.
        if (pageState.getState() != 0) {
            pageState.showError();
        } else if (footer != null) {
            footer.setStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        presenter.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to "" without arguments; getString returns null if the arguments lack
        // CATEGORY_KEY.
        String category = "";
        if (getArguments() != null) {
            category = getArguments().getString(CATEGORY_KEY);
        }
        pageState = new LoadingStateView.Builder(getContext()).build();
        pageState.setRetryListener(this);
        presenter = new ColumnPresenterImpl(category, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated through pageState so the same view can show loading, error, the empty text or
        // the list.
        return pageState.inflateView(R.layout.fragment_common_list);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tied to the view's lifetime, so the presenter's API is disposed of once the views are
        // gone.
        presenter.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // This fragment is passed in as the LoadMoreCallback, which is how onLoadMore and
        // onRetry(footer) reach it.
        adapter = new MultiTypeAdapter(true, this);
        adapter = new MultiTypeAdapter(true, this);
        adapter.delegateManager.addDelegate(new BallNewsItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new BallNewsImgItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new ExpertColumnItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new ExpertColumnImgItemDelegate(getContext()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(1)
                .color(ContextCompat.getColor(getContext(), R.color.light_gray))
                .build());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView loadMoreFooterView) {
        this.footer = loadMoreFooterView;
        requestMore();
    }

    /**
     * A footer retry after an error goes through the same hasMore check as a normal load-more.
     */
    @Override
    public void onRetry(LoadMoreFooterView loadMoreFooterView) {
        this.footer = loadMoreFooterView;
        requestMore();
    }
}
