/*
 * Shows a paged, sortable and filterable list of analysis items and acts as the View2 side of a
 * NewbiePresenter built in onCreate from the type argument. onViewCreated wraps the RecyclerView
 * in a LoadingStateView and builds a load-more adapter, and onLazyLoad starts the presenter. Sort
 * and filter taps send parameter maps through requestWithParams, and paging goes through
 * onLoadMore and loadNextPage. Results come back in showList and showFilter, and a RESULT_OK from
 * the detail screen refreshes the list.
 */
package com.lansator.bst.biz.homepage.newbie.newbie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.analysis.buy.AnalysisAdapterWrapper;
import com.lansator.bst.biz.product.analysis.buy.AnalysisBuySubscriber;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bst.common.StatisticHelper;
import com.lansator.bst.model.home.homepage.HomeFilterType;
import com.lansator.course.model.home.newbie.NewbieParkItem;
import com.lansator.bst.model.home.newbie.NewbieParkListInfo;
import com.lansator.bst.widget.scheme.OrderFilterView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ask.CommonFilterPopWin;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewbieParkListFragment extends BaseFragment implements LoadingStateView.OnRetryListener,
        LoadMoreDelegate.LoadMoreCallback,
        NewbieContract.View2,
        NewbieParkItemDelegate.OnItemClickListener,
        AnalysisListItemDelegate.AnalysisItemListener,
        Refreshable,
        AnalysisBuySubscriber.AnalysisReloadListener {
    /**
     * Values for newInstance. TYPE_2 renames the win-rate sorter and changes its sort key, and
     * TYPE_1 makes item clicks send statistic code 63 instead of 74.
     */
    public static final String TYPE_1 = "1";
    public static final String TYPE_2 = "2";

    private static final String ARG_TYPE = "type";

    @BindView(R.id.win_rate_fv)
    OrderFilterView mWinRateFv;
    @BindView(R.id.price_fv)
    OrderFilterView mPriceFv;
    @BindView(R.id.filter_tv)
    TextView mFilterTv;
    @BindView(R.id.filter_fl)
    FrameLayout mFilterFl;
    @BindView(R.id.list_rv)
    RecyclerView mListRv;

    private NewbieContract.Presenter presenter;
    private LoadingStateView stateView;
    private LoadMoreFooterView footerView;
    private MultiTypeAdapter adapter;
    /**
     * Set from each successful page's isHasNext. It stays false until a page arrives, so an early
     * load-more shows the end marker instead of requesting.
     */
    private boolean hasNext = false;

    /**
     * onCreate replaces this default with the argument whenever arguments exist, and
     * Bundle.getString returns null if the key is absent.
     */
    private String type = TYPE_1;

    private static final int REQUEST_CODE_DETAIL = 2;
    private List<HomeFilterType> filterTypes;
    /**
     * Created on the first filter tap and reused afterwards; FilterSelectListener dismisses it
     * after a pick.
     */
    CommonFilterPopWin<HomeFilterType> filterPopWin;
    /**
     * Written by FilterSelectListener, but passed to the pop-up only when it is first created.
     */
    int selectedFilterIndex = 0;

    /**
     * Shared by onLoadMore and the footer's retry. When more pages exist it shows the loading
     * footer and asks for the next page; otherwise it marks the end. Both callers set footerView
     * first.
     */
    private void loadMoreOrShowEnd() {
        if (hasNext) {
            footerView.setStatus(LoadMoreFooterView.Status.LOADING);
            presenter.loadNextPage();
        } else {
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    public static NewbieParkListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        NewbieParkListFragment fragment = new NewbieParkListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The map carries only the filter key, and the state view switches to loading before the
     * request.
     */
    final void filterBy(String filter) {
        Map<String, Object> params = new HashMap<>();
        params.put("filter", filter);
        stateView.showLoading();
        presenter.requestWithParams(params);
    }

    @Override
    public boolean canPullDown() {
        return !mListRv.canScrollVertically(-1);
    }

    @Override
    public void showFilter(ApiRequestResponse2<List<HomeFilterType>> response) {
        // On error, or when the list is empty, the filter frame is hidden and cannot be tapped.
        // filterTypes is stored only on success.
        if (response.hasError()) {
            ToastUtil.getInstance(getContext()).show(response.getAlert());
            mFilterFl.setVisibility(View.GONE);
        } else {
            filterTypes = response.getData();
            if (filterTypes.isEmpty()) {
                mFilterFl.setVisibility(View.GONE);
            } else {
                mFilterFl.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRetry() {
        presenter.refresh();
    }

    @Override
    public void onLoadData() {
        presenter.refresh();
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Only TYPE_2 renames the win-rate sorter; other types keep its default label.
        if (TYPE_2.equals(type)) mWinRateFv.setName("按盈利率");
        presenter.start();
    }

    @Override
    public void onReload() {
        onLoadData();
    }

    @Override
    public void setCallback(@Nullable Refreshable.Callback callback) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a detail screen started with REQUEST_CODE_DETAIL that returns RESULT_OK triggers a
        // full refresh.
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == Activity.RESULT_OK) {
            presenter.refresh();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
        }

        stateView = new LoadingStateView.Builder(getContext()).build();
        stateView.setRetryListener(this);
        presenter = new NewbiePresenter(this, type);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_newbie_park_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
    }

    @OnClick({R.id.win_rate_fv, R.id.price_fv, R.id.filter_fl})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Selecting one sorter resets the other, so only one sort is active. Win rate sends
        // orderType "1", or "3" for TYPE_2, and price sends "2". Order is "2" when descending and
        // "1" otherwise. For example, a TYPE_2 list sorted by descending win rate sends orderType
        // 3, order 2.
        if (id == R.id.win_rate_fv) {
            mWinRateFv.select();
            mPriceFv.reset();
            orderBy(TextUtils.equals(type, TYPE_2) ? "3" : "1", mWinRateFv.isDescending() ? "2" : "1");
        } else if (id == R.id.price_fv) {
            mPriceFv.select();
            mWinRateFv.reset();
            orderBy("2", mPriceFv.isDescending() ? "2" : "1");
        } else if (id == R.id.filter_fl) {
            showFilterPopWin(view);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stateView.wrapView(mListRv);
        mListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider is 1 pixel of the gray line color, inset 12 dp on the left and 0 on the
        // right.
        mListRv.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .size(1)
                .color(ContextCompat.getColor(getContext(), R.color.gray_line))
                .margin(AbViewUtil.dip2px(getContext(), 12), 0)
                .build());
        // Passing true enables the load-more footer, with this fragment as its callback. Rows come
        // from the analysis item delegate, whose clicks arrive in onItemClick(TjListItem, int),
        // and from an AnalysisAdapterWrapper whose AnalysisBuySubscriber reports back through
        // onReload.
        adapter = new MultiTypeAdapter(true, this);
        AnalysisListItemDelegate delegate = new AnalysisListItemDelegate();
        delegate.setItemListener(this);
        adapter.delegateManager.addDelegate(delegate);
        adapter.delegateManager.addDelegate(new AnalysisAdapterWrapper(new AnalysisBuySubscriber(getContext(), getChildFragmentManager(), this)));
        mListRv.setAdapter(adapter);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView footer) {
        // The footer is kept because showList updates it later. It stays null until the first
        // load-more, so results that arrive before then skip the footer update.
        footerView = footer;
        loadMoreOrShowEnd();
    }

    @Override
    public void onRetry(LoadMoreFooterView footer) {
        footerView = footer;
        loadMoreOrShowEnd();
    }

    @Override
    public void showList(ApiRequestResponse2<NewbieParkListInfo> response, int pageIndex) {
        if (response.hasError()) {
            ToastUtil.getInstance(getContext()).show(response.getAlert());
            // The error screen appears only for a failed first page, and only when the state is
            // not 0. A failed later page just shows the alert and keeps the loaded rows.
            if (pageIndex == 1 && stateView.getState() != 0) {
                stateView.showError();
            }
        } else {
            NewbieParkListInfo data = response.getData();
            List<TjListItem> list = data.getList();
            // An empty first page shows the empty text and returns early, so hasNext and the
            // footer stay as they were. An empty later page still goes through addItems and
            // updates hasNext.
            if (list.isEmpty() && pageIndex == 1) {
                stateView.showErrorText("暂无相关数据");
                return;
            } else {
                // Page 1, whether from a refresh, sort or filter, replaces the rows; later pages
                // are appended.
                if (pageIndex == 1) adapter.clear();
                adapter.addItems(list);
                stateView.showContent();
            }

            hasNext = data.isHasNext();
            if (footerView != null) {
                footerView.setStatus(hasNext ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void setPresenter(NewbieContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(NewbieParkItem item) {
        // Both onItemClick overloads open the detail screen for a result. They send code 63 for
        // TYPE_1 and 74 for any other type, with the item's id and price.
        startActivityForResult(AnalysisDetailActivity.newIntent(getContext(), item.getId()), REQUEST_CODE_DETAIL);
        String code = "74";
        if (TextUtils.equals(type, TYPE_1)) {
            code = "63";
        }
        StatisticHelper.sendStatistic(getContext(), code, item.getId(), item.getPrice());
    }

    private void showFilterPopWin(View view) {
        // Does nothing until showFilter has stored a non-empty filter list.
        if (filterTypes == null || filterTypes.isEmpty()) return;
        if (filterPopWin == null) {
            // Built only once, so the listener and selectedFilterIndex are applied here and
            // nowhere else.
            filterPopWin = new CommonFilterPopWin<>(getActivity(), filterTypes);
            filterPopWin.setSelectedIndex(selectedFilterIndex);
            filterPopWin.setOnFilterSelectListener(new FilterSelectListener(this));
        }
        filterPopWin.showAsDropDown(view);
    }

    private void orderBy(String orderType, String order) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderType", orderType);
        params.put("order", order);
        stateView.showLoading();
        presenter.requestWithParams(params);
    }

    @Override
    public void onItemClick(TjListItem item, int position) {
        startActivityForResult(AnalysisDetailActivity.newIntent(getContext(), item.getId()), REQUEST_CODE_DETAIL);

        String code = "74";
        if (TextUtils.equals(type, TYPE_1)) {
            code = "63";
        }
        StatisticHelper.sendStatistic(getContext(), code, item.getId(), item.getPrice());
    }
}
