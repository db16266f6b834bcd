/*
 * Drives the lottery scheme page: a five-column grid of experts above a sortable, pageable list of
 * schemes inside a pull-to-refresh layout. The presenter is made in onCreate, views are bound in
 * onViewCreated, and adapters are built and presenter.start() called only on lazy load. Presenter
 * results come back through showExperts and showSchemes, which record per-section success and call
 * checkLoadFinished to swap the page state to content and end the refresh spinner. Load-more and
 * footer retry share the hasNext and loadingMore flags, so a list response can be routed to the
 * footer or to the whole page.
 */
package com.lansator.bst.biz.scheme.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.scheme.list.detail.buylog.UserSchemeLogActivity;
import com.lansator.bst.common.helper.AppBarRefreshHelper;
import com.lansator.bst.model.scheme.SchemeExpert;
import com.lansator.course.model.scheme.SchemeListInfo;
import com.lansator.bst.widget.scheme.OrderFilterView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.List;

/**
 * <p>
 * 彩票一级页
 */
public class LotterySchemeFragment extends BaseFragment implements LoadingStateView.OnRetryListener, LoadMoreDelegate.LoadMoreCallback, RefreshLayout.OnRefreshListener,
        SchemeListContract.SchemeListView, SchemeLotteryItemDelegate.OnSchemeClickListener {

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.experts_rv)
    RecyclerView mExpertsRv;
    @BindView(R.id.time_fv)
    OrderFilterView mTimeFv;
    @BindView(R.id.distance_fv)
    OrderFilterView mDistanceFv;
    @BindView(R.id.price_fv)
    OrderFilterView mPriceFv;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.list_rv)
    RecyclerView mListRv;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;

    /**
     * Each flag is set by the first successful response for its section; both must be set before
     * content is shown.
     */
    private boolean expertsLoaded = false;
    private boolean listLoaded = false;
    /**
     * Copied from the latest list response; decides whether a load-more request is sent or the
     * footer shows the end.
     */
    private boolean hasNext;
    private SchemeListContract.SchemeListPresenter presenter;
    private MultiTypeAdapter expertsAdapter;
    private MultiTypeAdapter listAdapter;
    /**
     * Two-step toggle read and flipped in checkLoadFinished; onRefresh clears it.
     */
    private boolean refreshing = false;
    private LoadingStateView pageState;
    private LoadMoreFooterView loadMoreFooter;
    private LoadingDialog2 loadingDialog;
    /**
     * True only while a load-more request is pending; showSchemes reads and clears it to route an
     * error to the footer.
     */
    private boolean loadingMore = false;
    private Unbinder unbinder;

    private void checkLoadFinished() {
        // Content is shown only once both sections have loaded and the state is not already 0.
        if (expertsLoaded && listLoaded && pageState.getState() != 0) {
            pageState.showContent();
        }

        // Each response flips the toggle or stops the spinner: after onRefresh sets false, the
        // first response sets it true and the second calls setRefreshing(false).
        if (refreshing) {
            mRefreshLayout.setRefreshing(false);
        } else {
            refreshing = true;
        }
    }

    @Override
    public void showExperts(ApiRequestResponse2<List<SchemeExpert>> response) {
        // An error switches the whole page to the error view even if the list already loaded;
        // expertsLoaded keeps its old value.
        if (response.hasError()) {
            pageState.showError();
            ToastUtil.getInstance(getContext()).show(response.getAlert());
        } else {
            expertsLoaded = true;
            expertsAdapter.setItems(response.getData());
        }
        checkLoadFinished();
    }

    @Override
    public void showSchemes(ApiRequestResponse2<SchemeListInfo> response, int typeId) {
        // Captured before clearing, so this response is judged by whether it answered a load-more
        // request.
        boolean fromLoadMore = loadingMore;
        loadingMore = false;
        if (response.hasError()) {
            // A footer error needs a footer handed in by onLoadMore or onRetry; without one the
            // error covers the page.
            if (fromLoadMore && loadMoreFooter != null) {
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
            } else {
                pageState.showError();
            }
            ToastUtil.getInstance(getContext()).show(response.getAlert());
        } else {
            listLoaded = true;
            SchemeListInfo data = response.getData();
            this.hasNext = data.isHasNext();
            listAdapter.setItems(data.getList());
            if (loadMoreFooter != null) {
                // hasNext true hides the footer so a later scroll can ask for another page; false
                // marks the end.
                loadMoreFooter.setStatus(hasNext ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
            }
        }
        checkLoadFinished();
    }


    @Override
    public void showLoading() {
        // One dialog instance is made on first use and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Adding a fragment that is already added throws, so an added dialog is shown instead.
        if (loadingDialog.isAdded()) {
            transaction.show(loadingDialog);
        } else {
            transaction.add(loadingDialog, "loading");
        }
        // Lets the commit go through after state is saved, at the risk of the transaction being
        // lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }


    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Adapters must exist before start, because the presenter's results are put into them.
        setupViews();
        presenter.start();
    }

    private void setupViews() {
        mRefreshLayout.setOnRefreshListener(this);

        // Five experts per row.
        mExpertsRv.setLayoutManager(new GridLayoutManager(getContext(), 5));
        expertsAdapter = new MultiTypeAdapter(false, null);
        expertsAdapter.delegateManager.addDelegate(new LotterySchemeExpertItemDelegate());
        mExpertsRv.setAdapter(expertsAdapter);
        // Nested scrolling is turned off for the grid, so it does not take part in the page's
        // nested scrolling.
        mExpertsRv.setNestedScrollingEnabled(false);


        mListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new MultiTypeAdapter(true, this);
        SchemeLotteryItemDelegate itemDelegate = new SchemeLotteryItemDelegate();
        // Scheme taps come back to this fragment through onSchemeClick.
        itemDelegate.setListener(this);
        listAdapter.delegateManager.addDelegate(itemDelegate);
        mListRv.setAdapter(listAdapter);

        // Only marks the time filter as selected at start; no setFilter request is sent here.
        mTimeFv.select();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built before any view exists; it wraps the refresh layout later in onViewCreated.
        pageState = new LoadingStateView.Builder(getContext())
                .build();
        pageState.setRetryListener(this);

        // This presenter is used unless setPresenter later replaces it.
        presenter = new SchemeListPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lottery_scheme, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDetach();
        // Unbinding nulls the bound view fields; unbinder is then nulled so a second onDestroyView
        // skips it.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onRefresh() {
        // Resets the toggle so the spinner stops on the second response that follows.
        refreshing = false;
        presenter.refresh();
    }

    @OnClick({R.id.time_fv, R.id.distance_fv, R.id.price_fv, R.id.my_scheme_tv})
    public void onViewClicked(View view) {
        // Each filter tap selects its own view, resets the other two and sends its type: time "1",
        // distance "2", price "3".
        switch (view.getId()) {
            case R.id.time_fv:
                mTimeFv.select();
                mDistanceFv.reset();
                mPriceFv.reset();

                selectFilter("1", mTimeFv);
                break;
            case R.id.distance_fv:
                mTimeFv.reset();
                mDistanceFv.select();
                mPriceFv.reset();

                selectFilter("2", mDistanceFv);
                break;
            case R.id.price_fv:
                mTimeFv.reset();
                mDistanceFv.reset();
                mPriceFv.select();

                selectFilter("3", mPriceFv);
                break;
            case R.id.my_scheme_tv:
                startActivity(new Intent(getContext(),UserSchemeLogActivity.class));
                break;
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Must follow binding, since mRefreshLayout is null until ButterKnife.bind runs.
        pageState.wrapView(mRefreshLayout);
        new AppBarRefreshHelper(mRefreshLayout, mAppBarLayout, mListRv);
    }

    @Override
    public void onRetry(LoadMoreFooterView loadMoreFooter) {
        this.loadMoreFooter = loadMoreFooter;
        if (hasNext) {
            loadingMore = true;
            presenter.loadMore();
        } else {
            this.loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void onRetry() {
        presenter.refresh();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView loadMoreFooter) {
        this.loadMoreFooter = loadMoreFooter;
        // With no next page no request is sent and the footer is set to the end.
        if (hasNext) {
            loadingMore = true;
            presenter.loadMore();
        } else {
            this.loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void setPresenter(SchemeListContract.SchemeListPresenter presenter) {
        this.presenter = presenter;

    }


    private void selectFilter(String type, OrderFilterView filterView) {
        // The order follows the view's current direction, "2" when descending and "1" otherwise; a
        // descending price filter sends setFilter("3", "2").
        String order = filterView.isDescending() ? "2" : "1";
        presenter.setFilter(type, order);
    }

    @Override
    public void onSchemeClick(SchemeListInfo.ListEntity data) {
        // Only a logged-in user gets the follow dialog.
        if (!LoginChecker.checkLogin(getActivity()))
            return;

        // The scheme's average is passed as the price and parsed to an int in newInstance.
        SchemeFollowDialog f = SchemeFollowDialog.newInstance(data.getSchemeId(),data.getAverage());
        getChildFragmentManager().beginTransaction().add(f,"dialog").commitAllowingStateLoss();
    }
}
