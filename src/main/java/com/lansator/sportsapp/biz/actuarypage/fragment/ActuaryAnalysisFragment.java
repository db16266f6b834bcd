/*
 * Shows a paged list of match analyses fetched from the server, with pull-to-refresh, league and
 * date drop-down filters, a filter driven by view tags, and a fee layout for buying access. Every
 * load goes through requestPage, which merges the caller's one-off params with the stored page
 * index and filters; callers set pageIndex to 1 first so the reload starts at the top. Helper
 * listener classes in the same package read and write its package-private fields. Loading starts
 * in onLazyLoad, which also registers for EventBus events that onDestroy unregisters, and purchase
 * results come back through onBuyResult.
 */
package com.lansator.sportsapp.biz.actuarypage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.api.pay.OddsApi;
import com.lansator.api.callback.MemberApi;
import com.lansator.bst.api.home.HomeMatchApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.actuary.ActuaryNewHistoryActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.course.model.product.ai.AIListFilterInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ask.CommonFilterPopWin;
import com.lansator.sportsapp.biz.actuarypage.adapter.ActuaryListAdapter;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.biz.homepage.score.ScoreTabFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.MatchActuaryModel;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyInfo;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyResult;
import com.lansator.sportsapp.model.dataActuary.DataActuaryVipInfo;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadMoreRecyclerView;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.LoadingDialog3;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.dataActuary.DataActuaryFeeLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActuaryAnalysisFragment extends BaseFragment implements View.OnClickListener,
        Refreshable, ValueCallback2<View>, OddsApi.BuyResultCallback,
        ScoreTabFragment.TabActionListener, LoadingStateView.OnRetryListener {
    @BindView(R.id.score_recycler)
    LoadMoreRecyclerView mScoreRecycler;
    @BindView(R.id.number_actuary_tv)
    TextView number_actuary_tv;
    @BindView(R.id.RefreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.list_fl)
    FrameLayout mListFl;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.top_info_view)
    LinearLayout top_info_view;
    @BindView(R.id.feed_layout)
    DataActuaryFeeLayout feeLayout;
    @BindView(R.id.league_filter_tv)
    TextView mLeagueFilterTv;
    @BindView(R.id.date_filter_tv)
    TextView mDateFilterTv;
    @BindView(R.id.filter_ll)
    LinearLayoutCompat mFilterLl;

    MemberApi payHelper;
    private HomeMatchApi matchApi;

    protected List<MatchActuaryModel> matchList;

    ActuaryListAdapter adapter;

    private LoadingDialog2 loadingFragment;
    LoadingStateView pageHelper;
    LoadingDialog3 loadingDialog;

    int[] filterIcons = new int[]{R.drawable.score_all, R.drawable.score_icon_y,
            R.drawable.score_majorleague, R.drawable.score_minorleague};
    Object[] typeValues = new Object[]{-1, 2, 1, 0};

    int[] bottomIcons = new int[]{R.drawable.score_icon_lb, R.drawable.score_icon_lb3};

    /**
     * Page number sent with each request, starting at 1. Every reload path in this file sets it
     * back to 1 before calling requestPage.
     */
    int pageIndex = 1;
    /**
     * Fixed number of items asked for per request.
     */
    int pageSize = 20;

    /**
     * Purchase state taken from DataActuaryVipInfo events; when it becomes true, the list reloads
     * from page 1.
     */
    boolean isBought;
    /**
     * Set through setCallback and fired from onLoadFinished; while it is null, nobody is told that
     * a load finished.
     */
    Callback refreshCallback;

    /**
     * Stored league and date filter values. requestPage adds them only while they are non-empty,
     * so null means no filter; DateFilterSelectListener sets dateFilter.
     */
    String leagueFilter;
    String dateFilter;
    /**
     * Sent as isBig on every request unless empty. onValue replaces it with the tapped view's tag.
     */
    String isBigFilter = "-1";

    /**
     * Options behind the league and date popups; while this is null, taps on those filters do
     * nothing.
     */
    AIListFilterInfo filterInfo;
    /**
     * Each popup is built on its first tap and then reused, so its option list is the one
     * filterInfo held at that moment.
     */
    CommonFilterPopWin<AIListFilterInfo.Filter> leagueFilterPopWin;
    CommonFilterPopWin<AIListFilterInfo.Filter> dateFilterPopWin;

    @Override
    public void onValue(View view) {
        // The view's tag must be an Integer or the cast throws; a tag of 2 becomes isBig "2".
        isBigFilter = String.valueOf(((Integer) view.getTag()).intValue());
        pageIndex = 1;
        requestPage(new AbRequestParams());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payHelper = new MemberApi();

        matchApi = new HomeMatchApi(getContext());

        // initViews calls wrapView on this helper, so it must exist before onCreateView runs. Its
        // retry listener reloads page 1 through onRetry.
        pageHelper = new LoadingStateView.Builder(getContext()).build();
        pageHelper.setRetryListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_actuary_analysis, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;

    }

    private void initViews() {
        // Wraps the recycler with the loading-state helper that requestPage drives.
        pageHelper.wrapView(mScoreRecycler);
        loadingDialog = new LoadingDialog3(getActivity());
        // matchList is created before the adapter because the adapter is constructed with it.
        matchList = new ArrayList<MatchActuaryModel>();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new ActuaryListAdapter(getActivity(), matchList);
        mScoreRecycler.setLayoutManager(mLayoutManager);
        mScoreRecycler.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(new ActuaryRefreshListener(this));
        // This callback is how the refresh layout asks whether the list can still scroll up before
        // a pull may begin.
        mRefreshLayout.setOnChildScrollUpCallback(new ActuaryAnalysisRefreshListener(this));
        mScoreRecycler.setFreshListener(new ActuaryAnalysisLoadMoreListener(this));
    }

    /**
     * Returns true while the visible content can still scroll up; ViewCompat.canScrollVertically
     * with -1 tests upward scrolling. The fee layout is checked first while visible, and if
     * neither view is bound the result is true.
     */
    final boolean canChildScrollUp() {
        // 判断list是否滚动到顶部
        if (null != feeLayout && feeLayout.getVisibility() == View.VISIBLE) {
            return ViewCompat.canScrollVertically(feeLayout, -1);
        } else if (null != mScoreRecycler) {
            return ViewCompat.canScrollVertically(mScoreRecycler, -1);
        }
        return true;
    }

    @Override
    @OnClick({R.id.top_info_view, R.id.league_fl, R.id.date_fl})
    public void onClick(View view) {
        int id = view.getId();
        // default_load_error_text reloads page 1 and keeps the stored filters.
        if (id == R.id.default_load_error_text) {
            pageIndex = 1;
            requestPage(new AbRequestParams());
        } else if (id == R.id.top_info_view) {
            StatisticsManager.logEvent(getActivity(), "10203", "首页-精算-点击重心推");
            getActivity().startActivity(new Intent(getActivity(), ActuaryNewHistoryActivity.class));
        } else if (id == R.id.league_fl) {
            showLeagueFilter();
        } else if (id == R.id.date_fl) {
            showDateFilter();
        }
    }

    /**
     * Requests the filter options; the result arrives through ActuaryFilterInfoCallback.
     */
    private void loadMatchInfo() {
        matchApi.loadAiFilter(new ActuaryFilterInfoCallback(this));
    }

    private void loadLinkedData(final boolean isRemove, final String linkId) {
        String url;
        if (isRemove) {
            url = ApiUrls.delMatchAttentionsUrl + "?typeid=3&memberId=" + AppState.getUserId() + "&linkIds=" + linkId;
        } else {
            url = ApiUrls.addMatchAttentionsUrl + "?typeid=3&memberId=" + AppState.getUserId() + "&linkIds=" + linkId;
        }
        AppLog.logInfo("aaaa", url);
        loadingDialog.show();
        new AbHttpUtil<String>(getActivity()).get(url, new ActuaryActionHttpListener(this));
    }

    /**
     * Fetches the count endpoint; ActuaryNumberHttpListener handles the response.
     */
    private void loadFilterInfo() {
        new AbHttpUtil<String>(getActivity()).get(ApiUrls.analysisNewCountUrl, new ActuaryNumberHttpListener(this));
    }

    @Override
    public boolean canPullDown() {
        return false;
    }

    private void showDateFilter() {
        // Until filterInfo is set, this returns without showing anything; later taps show the same
        // popup again below the filter bar.
        if (filterInfo == null) return;
        if (dateFilterPopWin == null) {
            dateFilterPopWin = new CommonFilterPopWin<>(getActivity(), filterInfo.getDateList());
            dateFilterPopWin.setOnFilterSelectListener(new DateFilterSelectListener(this));
        }
        dateFilterPopWin.showAsDropDown(mFilterLl);
    }

    private void showLeagueFilter() {
        if (filterInfo == null) return;
        if (leagueFilterPopWin == null) {
            leagueFilterPopWin = new CommonFilterPopWin<>(getActivity(), filterInfo.getLeagueList());
            leagueFilterPopWin.setOnFilterSelectListener(new ActuaryFilterSelectListener(this));
        }
        leagueFilterPopWin.showAsDropDown(mFilterLl);
    }

    @Override
    public void onLoadData() {
        pageIndex = 1;
        requestPage(new AbRequestParams());
    }

    @Override
    public void onLoadFinished() {
        if (refreshCallback != null) {
            refreshCallback.onCallback();
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        requestPage(new AbRequestParams());
        loadFilterInfo();
        loadMatchInfo();
        // Registering here means events arrive only after the first lazy load; onDestroy undoes
        // it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onBuyResult(int requestType, String requestFlag, @Nullable DataActuaryBuyResult buyResult) {
        // The loading dialog shown by the buy click listeners is dismissed whatever the outcome.
        loadingDialog.dismiss();
        if (null == buyResult) {
            ToastUtil.getInstance(getActivity()).show("购买失败");
            return;
        }
        // Success needs code 0 and status 1. Anything else shows the server's message, while
        // success shows nothing here.
        if (buyResult.getCode() != 0 || buyResult.getStatus() != 1) {
            ToastUtil.getInstance(getActivity()).show(buyResult.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipInfoEvent(DataActuaryVipInfo event) {
        AppLog.logInfo("aaaa", "ActuaryVipInfo>>" + event.isIsBuy());
        // Any event overwrites isBought, even with false, but only true reloads page 1.
        isBought = event.isIsBuy();
        if (isBought) {
            pageIndex = 1;
            requestPage(new AbRequestParams());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipInfoChecked(DataActuaryVipInfo vipInfo) {
        // Null events and events that are not bought are ignored, and isBought keeps its value.
        if (vipInfo != null && vipInfo.isIsBuy()) {
            isBought = vipInfo.isIsBuy();
            if (isBought) {
                pageIndex = 1;
                requestPage(new AbRequestParams());
            }

        }
    }

    @Override
    public void onDestroy() {
        // Unregistering pairs with the registration in onLazyLoad; matchApi is disposed after
        // super.onDestroy.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        matchApi.dispose();
    }

    @Override
    public void setCallback(Callback callback) {
        refreshCallback = callback;
    }

    /**
     * The Cid, league and date callbacks reset pageIndex to 1. The stored isBig, leagueFilter
     * and dateFilter are still added by requestPage.
     */
    @Override
    public void onOptionW(String value) {
        AbRequestParams params = new AbRequestParams();
        // Cid goes only with this request; a later refresh or filter change does not send it
        // again.
        params.put("Cid", value);
        pageIndex = 1;
        requestPage(params);
    }

    @Override
    public void onOptionA(String value) {
        AbRequestParams params = new AbRequestParams();
        // leagueIds is sent once, like Cid; the stored leagueFilter is added separately as
        // leagueId.
        params.put("leagueIds", value);
        pageIndex = 1;
        requestPage(params);
    }

    @Override
    public void onOptionT(String value) {
        AbRequestParams params = new AbRequestParams();
        // Both bounds get the same value, so a value D sends startDate=D and endDate=D.
        params.put("endDate", value);
        params.put("startDate", value);
        pageIndex = 1;
        requestPage(params);
    }

    /**
     * The fee layout is shown only when not bought, and the top padding of 80 goes through its own
     * setter each time it becomes visible.
     */
    final void setFeeLayoutVisible(boolean isBought) {
        if (isBought) {
            feeLayout.setVisibility(View.GONE);
        } else {
            feeLayout.setVisibility(View.VISIBLE);
            feeLayout.setPaddingTop(80);
        }
    }

    @Override
    public void onRetry() {
        onLoadData();
    }

    final void bindFeeLayout(DataActuaryBuyInfo firstInfo, DataActuaryBuyInfo secondInfo) {
        // Hides container and fills the fee layout. The buy listener holds the same two infos, so
        // each button buys the matching option.
        container.setVisibility(View.GONE);
        feeLayout.setBuyInfo(firstInfo, secondInfo);
        feeLayout.setOnBuyListener(new FeeLayoutBuyListener(this, firstInfo, secondInfo));

    }

    /**
     * Paging, member and stored filter params are added to whatever the caller passed. "leagueId"
     * here and "leagueIds" from onOptionA are separate keys.
     */
    void requestPage(AbRequestParams params) {
        // Example: with pageIndex 1, the default isBig and dateFilter D, the request carries
        // pageSize=20, pageIndex=1, memberId, isBig=-1 and date=D as well as the caller's params.
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        params.put("memberId", AppState.getUserId());
        if (!TextUtils.isEmpty(isBigFilter)) {
            params.put("isBig", isBigFilter);
        }
        // Only the first page shows the full loading state, so later pages load without covering
        // the list.
        if (pageIndex == 1) {
            pageHelper.showLoading();
        }
        if (!TextUtils.isEmpty(leagueFilter)) {
            params.put("leagueId", leagueFilter);
        }
        if (!TextUtils.isEmpty(dateFilter)) {
            params.put("date", dateFilter);
        }

        // ActuaryAnalysisHttpListener receives the response.
        new AbHttpUtil<String>(getContext()).get(ApiUrls.analysisMatchListV70Url, params, new ActuaryAnalysisHttpListener(this));
    }

    final void dismissLoading() {
        // The isAdded check skips dismissing a dialog that was never shown or is already gone.
        if (loadingFragment != null && loadingFragment.isAdded()) {
            loadingFragment.dismiss();
        }
    }

    final void showLoading() {
        // One dialog instance is reused and shown under the tag "loading" in the child fragment
        // manager.
        if (loadingFragment == null) {
            loadingFragment = new LoadingDialog2();
        }
        loadingFragment.show(getChildFragmentManager(), "loading");
    }
}
