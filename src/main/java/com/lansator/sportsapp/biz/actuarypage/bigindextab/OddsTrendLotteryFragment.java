/*
 * Paged list of odds-trend rows for one lottery type, with filters, pull-to-refresh, load-more and
 * purchase prompts. First load, refresh, retry, filter or order changes and the VIP purchase event
 * all go through onLoadData, which resets pageIndex to 1 and calls requestData. Load-more calls
 * requestData without that reset. requestData builds the query from the current filter fields and
 * hands the response to LotteryTrendResponseListener. Views are bound in onCreateView and wired in
 * initViews, which runs from onActivityCreated, and the EventBus subscription lasts from initViews
 * until onDestroyView.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.common.api.OddsApi;
import com.lansator.api.callback.MemberApi;
import com.lansator.sportsapp.biz.actuarypage.bigindextab.adapter.OddsTrendLotteryAdapter;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyInfo;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyResult;
import com.lansator.sportsapp.model.dataActuary.DataActuaryVipInfo;
import com.lansator.sportsapp.model.dataActuary.OddsTrendInfo;
import com.lansator.sportsapp.model.dataActuary.OddsTrendTableData;
import com.lansator.sportsapp.model.matchOdds.Handicap;
import com.lansator.sportsapp.model.matchOdds.OddsCompany;
import com.lansator.sportsapp.model.matchOdds.OddsLeague;
import com.lansator.sportsapp.util.FloatingActionMenuBuilder;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.StateViewHelper;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.sportsapp.widget.LoadingDialog3;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.dataActuary.DataActuaryFeeLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OddsTrendLotteryFragment extends BaseFragment implements
        Refreshable,
        OnLoadMoreListener, StateViewHelper.OnRetryListener,
        OddsApi.BuyListener, LoadMoreFooterView.OnRetryListener, RefreshLayout.OnRefreshListener,
        DataActuaryFeeLayout.OnBuyListener {

    private String lotteryType;
    /**
     * Icons for the league filter menu, paired by index with filterValues. Both arrays have four
     * entries, and addItemsWithTags receives them together.
     */
    private static final int[] leagueIcons = {
            R.drawable.score_all,
            R.drawable.score_icon_y,
            R.drawable.score_majorleague,
            R.drawable.score_minorleague
    };
    private static final Object[] filterValues = {-1, 2, 1, 0};

    /**
     * Two extra icons added to the same floating menu after the tagged league items.
     */
    private static final int[] lotteryIcons = {
            R.drawable.score_icon_lb,
            R.drawable.score_icon_lb3
    };

    @BindView(R.id.lottery_filter_layout)
    FrameLayout mFilterLayout;
    @BindView(R.id.lottery_rv)
    IRecyclerView mLotteryRv;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.fee_layout)
    DataActuaryFeeLayout mFeeLayout;

    LoadMoreFooterView footerView;
    StateViewHelper statusView;
    private Refreshable.Callback callback;
    private View mView;
    OddsTrendLotteryAdapter lotteryAdapter;
    OddsTrendInfo.DataEntity dataEntity;
    LoadingDialog3 loadingDialog;
    DataActuaryBuyInfo buyInfo;
    DataActuaryBuyInfo vipBuyInfo;
    // 大小单
    int isBig = 99;
    // 公司ID
    private String companyIds;
    // 盘口ID
    private String handicapIds;
    // 联赛ID
    private String leagueIds;
    // 排序
    private String orderType;
    /**
     * Page sent with each request. onLoadData resets it to 1, and showLoadError uses it to tell a
     * first-page failure from a load-more failure.
     */
    int pageIndex = 1;
    MemberApi buyHelper;
    private ValueCallback2<View> viewHolder = new LotteryTagSelectListener(this);
    List<OddsTrendTableData> tableData = new ArrayList<>();
    boolean enabled = true;
    /**
     * Set only through the setCallback overload that takes a PairSelectListener.
     */
    PairSelectListener pairListener;

    @Override
    public boolean canPullDown() {
        return false;
    }

    /**
     * Runs from onActivityCreated, after ButterKnife has bound the views, so the bound fields are
     * filled by now. The first page is requested before the EventBus registration, and that
     * registration pairs with the unregister in onDestroyView.
     */
    private void initViews() {
        mFeeLayout.setOnBuyListener(this);
        mFeeLayout.setPaddingTop(90);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(new LotteryPullRefreshGuard(this));
        mLotteryRv.setLayoutManager(new LotteryLinearLayoutManager(this, getActivity()));
        lotteryAdapter = new OddsTrendLotteryAdapter(getActivity(), tableData, lotteryType);
        mLotteryRv.setIAdapter(lotteryAdapter);
        mLotteryRv.setOnLoadMoreListener(this);
        new FloatingActionMenuBuilder(viewHolder).attach(getActivity(), mFilterLayout)
                .addItemsWithTags(leagueIcons, filterValues)
                .addIcons(lotteryIcons);
        footerView = (LoadMoreFooterView) mLotteryRv.getLoadMoreFooterView();
        footerView.setOnRetryListener(this);
        onLoadData();
        EventBus.getDefault().register(this);
    }

    /**
     * Builds the query from lotteryType, pageIndex, a fixed page size of 20 and isBig. It adds
     * cid, panId, leagueId and orderType only when they are non-empty, so an empty string means
     * that filter is left out.
     */
    private void requestData() {
        String url = ApiUrls.bjMatchListV62Url;
        AbRequestParams params = new AbRequestParams();
        params.put("type", lotteryType);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 20);
        params.put("isBig", isBig);
        if (!TextUtils.isEmpty(companyIds)) {
            params.put("cid", companyIds);
        }
        if (!TextUtils.isEmpty(handicapIds)) {
            params.put("panId", handicapIds);
        }
        if (!TextUtils.isEmpty(leagueIds)) {
            params.put("leagueId", leagueIds);
        }
        if (!TextUtils.isEmpty(orderType)) {
            params.put("orderType", orderType);
        }
        // Skips the request when the host activity is finishing. getActivity() is called here
        // without a null check.
        if (getActivity().isFinishing())
            return;
        new AbHttpUtil<OddsTrendInfo>(getActivity()).get(url, params, new LotteryTrendResponseListener(this));
    }

    /**
     * Chooses between three failure outcomes. When the state view is in state 1, the error text
     * replaces the list. Otherwise a failure past page 1 sets the footer to error so it can be
     * retried, and a first-page failure only shows a toast.
     */
    final void showLoadError() {
        if (statusView.getState() == 1) {
            statusView.showErrorText("加载失败，请点击重新加载");
        } else {
            if (pageIndex != 1)
                footerView.setStatus(LoadMoreFooterView.Status.ERROR);
            else ToastUtil.getInstance(getActivity()).show("加载失败");
        }
    }

    @Override
    public void onLoadData() {
        pageIndex = 1;
        requestData();
    }

    /**
     * Notifies the Refreshable callback when one is set; with no callback it does nothing.
     */
    @Override
    public void onLoadFinished() {
        if (callback != null) {
            callback.onCallback();
        }
    }

    /**
     * Returns true when the shown content cannot scroll further up. Outside state view state 0 it
     * checks the whole fragment view, and while the fee layout is visible it checks that layout.
     * Otherwise the list counts as at its top only when position 2 is the first visible item with
     * a top of at least 0. With no visible item, or a layout manager that is not linear, it
     * returns true.
     */
    public boolean canScrollUp() {
        if (statusView.getState() != 0)
            return !PtrDefaultHandler.canChildScrollUp(mView);

        if (mFeeLayout.getVisibility() == View.VISIBLE)
            return !PtrDefaultHandler.canChildScrollUp(mFeeLayout);

        if (mLotteryRv != null &&
                mLotteryRv.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) mLotteryRv.getLayoutManager();
            int first = manager.findFirstVisibleItemPosition();
            if (first != -1) {
                View child = manager.findViewByPosition(first);
                boolean isTop = child.getTop() >= 0;
                boolean isFirst = first == 2;
                return isTop && isFirst;
            }
        }
        return true;
    }

    /**
     * Stores the order type as a string, reloads from page 1 and shows the loading dialog; type 2,
     * for example, is sent as orderType "2".
     */
    public void setOrderType(int type) {
        orderType = String.valueOf(type);
        onLoadData();
        loadingDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run before wrapView because it fills mLotteryRv. statusView
        // already exists, since onCreate built it.
        mView = inflater.inflate(R.layout.fragment_odds_trend_lottery, container, false);
        ButterKnife.bind(this, mView);
        statusView.wrapView(mLotteryRv);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the lottery type from the arguments, defaulting to "ep"; getArguments() must be
        // non-null here.
        lotteryType = getArguments().getString("params_lottery", "ep");
        buyHelper = new MemberApi();
        // The state view helper and the loading dialog are created here, before onCreateView and
        // the filter setters use them.
        statusView = new StateViewHelper.StateViewBuilder(getActivity()).build();
        statusView.setRetryListener(this);
        loadingDialog = new LoadingDialog3(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore() {
        // Requests the next page only when the footer allows it. pageIndex is not reset here, so
        // its current value is sent.
        if (footerView.canLoadMore()) {
            footerView.setStatus(LoadMoreFooterView.Status.LOADING);
            requestData();
        }
    }

    @Override
    public void onRefresh() {
        onLoadData();
    }

    @Override
    public void onRetry() {
        onLoadData();
    }

    /**
     * Opens the purchase dialog for the single buy offer and does nothing until buyInfo is set.
     * The offer's type string is parsed to a number for the dialog.
     */
    @Override
    public void onBuyInfoClick() {
        if (buyInfo != null) {
            buyHelper.showBuyDialog(buyInfo.getName(), NumberUtil.parse(buyInfo.getType()),
                    false, buyInfo.getPrice(), getActivity(), getChildFragmentManager(),
                    new LotteryBuyInfoClickListener(this));
        }
    }

    /**
     * Same flow for the VIP offer held in vipBuyInfo, with its own result listener.
     */
    @Override
    public void onBuyAllClick() {
        if (vipBuyInfo != null) {
            buyHelper.showBuyDialog(vipBuyInfo.getName(), NumberUtil.parse(vipBuyInfo.getType()),
                    false, vipBuyInfo.getPrice(), getActivity(), getChildFragmentManager(),
                    new LotteryBuyAllClickListener(this));
        }
    }

    /**
     * Joins the company IDs with commas; IDs 3, 7 and 9 give "3,7,9". It then reloads from page 1
     * behind the loading dialog. A null list changes nothing, while an empty list yields an empty
     * string that requestData leaves out, which clears the filter.
     */
    public void setCompanyFilter(List<OddsCompany.DataBean> data) {
        if (data == null)
            return;
        StringBuilder filter = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            filter.append(data.get(i).getId());
            if (i != data.size() - 1)
                filter.append(",");
        }
        companyIds = filter.toString();
        onLoadData();
        loadingDialog.show();
    }

    /**
     * Same joining as the company filter, stored for the panId query value.
     */
    public void setHandicapFilter(List<Handicap.DataBean> data) {
        if (data == null)
            return;
        StringBuilder filter = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            filter.append(data.get(i).getId());
            if (i != data.size() - 1)
                filter.append(",");
        }
        handicapIds = filter.toString();
        onLoadData();
        loadingDialog.show();
    }

    public void setLeagueFilter(List<OddsLeague.DataBean.LeagueBean> data) {
        if (data == null)
            return;
        StringBuilder filter = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            filter.append(data.get(i).getId());
            if (i != data.size() - 1)
                filter.append(",");
        }
        leagueIds = filter.toString();
        onLoadData();
        loadingDialog.show();
    }

    @Override
    public void setCallback(@Nullable Refreshable.Callback callback) {
        this.callback = callback;
    }

    /**
     * Delivered on the main thread. It reloads only when the info reports a purchase and the state
     * view is in state 3, and it shows the loading state first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipInfo(DataActuaryVipInfo info) {
        if (info != null && info.isIsBuy() && statusView.getState() == 3) {
            statusView.showLoading();
            onLoadData();
        }
    }

    @Override
    public void onRetry(LoadMoreFooterView view) {
        onLoadMore();
    }

    /**
     * Overload of setCallback for pair selection; it leaves the Refreshable callback untouched.
     */
    public void setCallback(PairSelectListener listener) {
        this.pairListener = listener;
    }

    /**
     * Dismisses the loading dialog on every result. A null result shows a purchase-failure toast,
     * and a result whose code is not 0 or whose status is not 1 shows the server's message. A
     * successful result shows no message here.
     */
    @Override
    public void onBuyResult(int state, String msg, @Nullable DataActuaryBuyResult result) {
        loadingDialog.dismiss();
        if (result == null) {
            ToastUtil.getInstance(getActivity()).show("购买失败");
            return;
        }
        if (result.getCode() != 0 || result.getStatus() != 1) {
            ToastUtil.getInstance(getActivity()).show(result.getMsg());
        }
    }

    public interface PairSelectListener {
        void onPairSelected(DataActuaryBuyInfo pair1, DataActuaryBuyInfo pair2);
    }

}
