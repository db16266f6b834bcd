/*
 * Shows a paged, filterable list of match calculations with a paid-access panel, acting as the
 * view side of ActuarialContract. onCreate builds the presenter, the loading-state wrapper and the
 * MemberApi payment helper, and onViewCreated wires the list, the refresh layout and the item
 * delegate. onLazyLoad calls presenter.start, and the presenter answers through showFilter,
 * showAnalysis and showNumber. Refresh and error retry call refresh, while the load-more footer
 * calls loadMore only while hasNext is true. The package-private fields are read and written by
 * the filter and buy listener classes in the same package.
 */
package com.lansator.bst.biz.homepage.actuary;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.model.product.ai.AIListFilterInfo;
import com.lansator.bstapplib.R;
import com.lansator.service.api.OddsApi;
import com.lansator.api.callback.MemberApi;
import com.lansator.sportsapp.biz.ask.CommonFilterPopWin;
import com.lansator.sportsapp.model.ActuaryAnalysisModel;
import com.lansator.sportsapp.model.MatchActuaryModel;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyInfo;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyResult;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.dataActuary.DataActuaryFeeLayout;

import java.util.List;

/**
 * 数据计算列表页
 */

public class ActuarialAnalysisFragment extends BaseFragment
        implements ActuarialContract.ActuarialView,
        LoadMoreDelegate.LoadMoreCallback,
        OddsApi.OddsCallback,
        LoadingStateView.OnRetryListener,
        RefreshLayout.OnRefreshListener, RefreshLayout.ChildScrollUpCallback {


    /**
     * These fields are set by ActuarialAnalysisFragment_ViewBinding in onCreateView and nulled in
     * onDestroyView, so they are usable only between those two calls.
     */
    @BindView(R.id.number_actuary_tv)
    TextView mNumberActuaryTv;
    @BindView(R.id.top_info_view)
    LinearLayout mTopInfoView;
    @BindView(R.id.league_filter_tv)
    TextView mLeagueFilterTv;
    @BindView(R.id.date_filter_tv)
    TextView mDateFilterTv;
    @BindView(R.id.filter_ll)
    LinearLayoutCompat mFilterLl;
    @BindView(R.id.list_rv)
    RecyclerView mListRv;
    @BindView(R.id.list_fl)
    FrameLayout mListFl;
    @BindView(R.id.feed_layout)
    DataActuaryFeeLayout mFeedLayout;
    @BindView(R.id.RefreshLayout)
    RefreshLayout mRefreshLayout;

    private Unbinder unbinder;

    /**
     * Holds the footer from the last onLoadMore or onRetry call so that showAnalysis can update
     * it. It stays null until the footer has asked at least once.
     */
    private LoadMoreFooterView loadMoreFooter;
    /**
     * Copied from the last successful page. It is false before then, so a footer that asks early
     * is shown the end marker.
     */
    private boolean hasNext = false;

    /**
     * Holds the last filter lists from the presenter. It is null until showFilter succeeds, and
     * both filter buttons do nothing while it is null.
     */
    private AIListFilterInfo filterInfo;
    /**
     * These are the chosen positions in the league and date lists, written by the filter
     * listeners. They are handed back to the popups on every opening so the current choice stays
     * selected.
     */
    int leagueIndex = 0, dateIndex = 0;
    /**
     * The popups are created on first tap and reset to null when new filter data arrives, so the
     * next tap builds them from the new lists.
     */
    CommonFilterPopWin<AIListFilterInfo.Filter> leaguePopup, datePopup;

    private MultiTypeAdapter adapter;
    ActuarialContract.ActuarialPresenter presenter;

    /**
     * Shared with BuyCallback and the buy click listeners. This fragment is passed as the last
     * argument of buyDefault and implements the OddsCallback that receives onBuyResult.
     */
    MemberApi payHelper;
    LoadingStateView stateHelper;
    private LoadingDialog2 loadingFragment;

    @OnClick({R.id.league_fl, R.id.date_fl})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.league_fl) {
            showLeagueFilter();
        } else if (id == R.id.date_fl) {
            showDateFilter();
        }
    }

    private void showLeagueFilter() {
        // Taps before showFilter has stored the lists are ignored.
        if (filterInfo == null)
            return;

        if (leaguePopup == null) {
            leaguePopup = new CommonFilterPopWin<>(getActivity(), filterInfo.getLeagueList());
            leaguePopup.setOnFilterSelectListener(new LeagueFilterListener(this));
        }
        leaguePopup.setSelectedIndex(leagueIndex);
        leaguePopup.showAsDropDown(mFilterLl);
    }

    private void showDateFilter() {
        if (filterInfo == null)
            return;

        if (datePopup == null) {
            datePopup = new CommonFilterPopWin<>(getActivity(), filterInfo.getDateList());
            datePopup.setOnFilterSelectListener(new DateFilterListener(this));
        }
        datePopup.setSelectedIndex(dateIndex);
        datePopup.showAsDropDown(mFilterLl);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before any view exists, so onViewCreated can wrap the list with it. Its retry
        // action comes back to onRetry.
        stateHelper = new LoadingStateView.Builder(getContext()).build();
        stateHelper.setRetryListener(this);
        presenter = new ActuarialPresenterImpl(this);
        payHelper = new MemberApi();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_actuarial_analysis, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Wrapping the list lets showLoading, showContent, showError and showErrorText act on the
        // list area.
        stateHelper.wrapView(mListRv);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(this);
        mListRv.setLayoutManager(new LinearLayoutManager(getContext()));

        // The fragment is handed to the adapter and implements LoadMoreDelegate.LoadMoreCallback
        // for the footer calls below.
        adapter = new MultiTypeAdapter(true, this);
        adapter.delegateManager.addDelegate(new ActuarialAnalysisItemDelegate());
        mListRv.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
        if (unbinder != null) {
            // Unbinding nulls every bound view field, so nothing may touch the views after this
            // point.
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        presenter.start();
    }

    @Override
    public boolean canChildScrollUp(@NonNull RefreshLayout parent, @Nullable View child) {
        // A value of -1 asks whether the list can still scroll toward its top. This tells the
        // refresh layout whether the list is already at its start.
        return mListRv.canScrollVertically(-1);
    }

    @Override
    public void setPresenter(ActuarialContract.ActuarialPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showFilter(ApiRequestResponse2<AIListFilterInfo> response) {
        // Filters are shown only when the response has no error and the data reports filters. In
        // every other case the whole filter bar is hidden.
        if(!response.hasError()) {
            filterInfo = response.getData();
            if (filterInfo.hasFilter()) {
                // Any existing popups hold the previous lists, so they are dropped here.
                leaguePopup = null;
                datePopup = null;
                mFilterLl.setVisibility(View.VISIBLE);
                // Each button is hidden on its own when its list is empty. For example, a response
                // with leagues but no dates shows only the league button.
                mLeagueFilterTv.setVisibility(filterInfo.getLeagueList().isEmpty() ? View.GONE : View.VISIBLE);
                mDateFilterTv.setVisibility(filterInfo.getDateList().isEmpty() ? View.GONE : View.VISIBLE);
                return;
            }
        }
        mFilterLl.setVisibility(View.GONE);
    }

    @Override
    public void showAnalysis(int page,boolean success, String message, ActuaryAnalysisModel.DataBeanX dataBeanX) {
        mRefreshLayout.setRefreshing(false);

        if (success) {
            // This runs before the empty check, so the fee panel follows isIsBuy even when page 1
            // has no rows.
            updateFeedVisibility(dataBeanX.isIsBuy());

            // When page 1 has no rows, the empty-state text is shown and the adapter is left as it
            // was.
            if (page == 1 && dataBeanX.getData().isEmpty()) {
                stateHelper.showErrorText("暂无相关数据");
            } else {
                stateHelper.showContent();
                List<MatchActuaryModel> d = dataBeanX.getData();

                // Page 1 replaces the rows, and later pages append. For example, page 2 adds its
                // rows after those of page 1.
                if (page == 1) {
                    adapter.clear();
                }

                adapter.addItems(d);
                hasNext = dataBeanX.isHasNext();

                // The footer switches to the end marker once there is no next page. It is updated
                // only after it has asked at least once.
                if (loadMoreFooter != null)
                    loadMoreFooter.setStatus(hasNext ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
            }
            // When buy info is present, the list is made INVISIBLE, which keeps its space, and the
            // fee layout is bound with both offers. Without buy info, the list is shown again.
            if (dataBeanX.getDataActuaryBuyInfo() != null) {
                mListRv.setVisibility(View.INVISIBLE);
                bindFeed(dataBeanX.getDataActuaryBuyInfo(),dataBeanX.getBuyAll());
            } else {
                mListRv.setVisibility(View.VISIBLE);
            }
        } else {
            // On failure, the message is shown as a toast and the state helper shows its error
            // view, whose retry reaches presenter.refresh through onRetry.
            ToastUtil.with(getContext()).show(message);
            stateHelper.showError();
        }
    }

    /**
     * The fee panel is hidden for buyers. For everyone else it is shown, with 80 passed to
     * setPaddingTop.
     */
    private void updateFeedVisibility(boolean isBuy) {
        if(isBuy){
            mFeedLayout.setVisibility(View.GONE);
        } else {
            mFeedLayout.setVisibility(View.VISIBLE);
            mFeedLayout.setPaddingTop(80);
        }
    }

    @Override
    public void showNumber(boolean success, String message, int num) {
        if (success) {
            // The count is wrapped in an HTML font tag and rendered with Html.fromHtml, so only
            // the number takes the colour.
            String txt = "<font color='#F60506'>" + num + "</font> 场重心推介";
            mNumberActuaryTv.setText(Html.fromHtml(txt));
            mTopInfoView.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.with(getContext()).show(message);
            mTopInfoView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBuyResult(int type, String message, @Nullable DataActuaryBuyResult result) {
        // Only closes the dialog opened by the buy click listeners. The type, message and result
        // are not read.
        dismissLoading();
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onRetry() {
        presenter.refresh();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView loadMoreFooterView) {
        // The footer is stored for showAnalysis. loadMore then runs only while hasNext is true,
        // and otherwise the footer shows the end marker.
        loadMoreFooter = loadMoreFooterView;
        if (hasNext) {
            presenter.loadMore();
            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        } else {
            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void onRetry(LoadMoreFooterView loadMoreFooterView) {
        loadMoreFooter = loadMoreFooterView;
        if (hasNext) {
            presenter.loadMore();
            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        } else {
            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    private void bindFeed(DataActuaryBuyInfo buyInfo,DataActuaryBuyInfo buyAll) {
        mFeedLayout.bind(buyInfo,buyAll);

        // A new BuyCallback is set on each bind, so the buy buttons use the offers from the latest
        // response.
        mFeedLayout.setOnBuyListener(new BuyCallback(this,buyInfo, buyAll));
    }

    final void showLoading() {
        // One dialog instance is reused and shown under the tag "loading" in the child fragment
        // manager.
        if (loadingFragment == null) {
            loadingFragment = new LoadingDialog2();
        }
        loadingFragment.show(getChildFragmentManager(), "loading");
    }

    private void dismissLoading() {
        // isAdded keeps dismiss from running on a dialog that was never shown or is already gone.
        if (loadingFragment != null && loadingFragment.isAdded()) {
            loadingFragment.dismiss();
        }
    }

}
