/*
 * Shows a paged, pull-to-refresh list of big-odds rows with filtering, sorting and a purchase
 * gate. One BigOddsReq holds every filter, the sort order and the page cursor. Each filter path
 * changes it, usually resets the page to 1, and calls loadData. These paths are the popup, the
 * filter activities' results, the floating menu, the tab listener and the VIP event. OddsApi
 * answers in onBigOddsLoaded, which fills or extends the adapter, binds the buy layout and moves
 * the cursor forward. onCreate must build the request and helpers before onViewCreated binds
 * views, registers with EventBus and, outside a view pager, starts the first load.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.lansator.common.ui.RetryListener;
import com.lansator.api.service.OddsApi;
import com.lansator.api.callback.MatchDataRepository;
import com.lansator.api.callback.MemberApi;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.dataActuary.BigOddsAdapter;
import com.lansator.sportsapp.biz.actuarypage.activity.FilterTimeActivity;
import com.lansator.sportsapp.biz.fragment.bstpage.LazyLoadFragment;
import com.lansator.sportsapp.biz.homepage.index.filter.FilterHandicapActivity;
import com.lansator.sportsapp.biz.homepage.index.filter.FilterLeagueActivity;
import com.lansator.sportsapp.biz.homepage.index.filter.FilterOddsActivity;
import com.lansator.sportsapp.biz.homepage.index.filter.OddsFilterPopupWindow;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.dataActuary.BigOdds;
import com.lansator.sportsapp.model.dataActuary.BigOddsReq;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyInfo;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyResult;
import com.lansator.sportsapp.model.dataActuary.DataActuaryVipInfo;
import com.lansator.sportsapp.model.matchOdds.Handicap;
import com.lansator.sportsapp.model.matchOdds.Id;
import com.lansator.sportsapp.model.matchOdds.OddsCompany;
import com.lansator.sportsapp.model.matchOdds.OddsLeague;
import com.lansator.sportsapp.model.matchOdds.OddsTime;
import com.lansator.sportsapp.util.FloatingActionMenuBuilder;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.PagerTitleStrip;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.dataActuary.DataActuaryFeeLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BigOddsFragment extends LazyLoadFragment implements OddsFilterPopupWindow.OddsFilterListener
        , OddsApi.BigOddsLoadListener, LoadMoreFooterView.OnRetryListener, OnLoadMoreListener, RefreshLayout.OnRefreshListener
        , RefreshLayout.ChildScrollUpCallback, ValueCallback2<View>, View.OnClickListener
        , OddsApi.BuyResultListener {

    private static final String TAG = BigOddsFragment.class.getName();
    /**
     * Request codes tell onActivityResult which filter screen returned, so each must stay
     * distinct.
     */
    private static final int REQUEST_LEAGUE = 200;//联赛请求码
    private static final int REQUEST_ODDS_COMPANY = 300;//公司请求码
    private static final int REQUEST_HANDICAP = 400;//盘口请求码
    private static final int REQUEST_TIME = 500;
    /**
     * When arguments exist but lack this key, onCreate reads true; with no arguments at all the
     * field stays false.
     */
    private static final String ARG_IN_VIEW_PAGER = "in_view_pager";
    @BindView(R.id.root_fl)
    FrameLayout rootFl;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.pager_title)
    PagerTitleStrip pagerTitle;
    @BindView(R.id.filter_tv)
    TextView filterTv;
    @BindView(R.id.recycler_view)
    IRecyclerView recyclerView;
    @BindView(R.id.not_buy_fl)
    DataActuaryFeeLayout notBuyFl;
    @BindView(R.id.filter_menu_fl)
    FrameLayout filterMenuFl;
    /**
     * Parallel to menuValues: icon i goes with value i.
     */
    int[] menuIcons = new int[]{
            R.drawable.score_all
            , R.drawable.score_icon_y
            , R.drawable.score_majorleague
            , R.drawable.score_minorleague
    };
    /**
     * onValue casts a view tag to int for setIsBig, so these entries must stay Integers.
     */
    Object[] menuValues = new Object[]{
            -1
            , 2
            , 1
            , 0
    };
    @BindArray(com.lansator.course.R.array.club_recommend)
    String[] tabTitles;
    int[] sortIcons = new int[]{
            R.drawable.score_icon_lb
            , R.drawable.score_icon_lb3
    };
    private MatchDataRepository presenter;
    private MemberApi buyPresenter;
    private LoadMoreFooterView loadMoreFooter;
    private BigOddsAdapter adapter;
    private LoadingDialog2 loadingDialog;
    /**
     * Passed to FilterLeagueActivity under "odds_url_prefix".
     */
    private String leagueUrl = ApiUrls.APP_HOST + "match/GetLeagueListLive.mvc";
    private boolean inViewPager;
    /**
     * Top inset of 44dp in pixels, passed to the error and loading states.
     */
    private Rect contentInset;
    private RetryListener errorRetryListener;
    /**
     * Last selections, null until the first result, sent back so the filter screens reopen with
     * them checked.
     */
    private List<OddsLeague.DataBean.LeagueBean> selectedLeagues;
    private List<OddsCompany.DataBean> selectedOddsCompanies;
    private List<Handicap.DataBean> selectedHandicaps;
    /**
     * Set by startBuy and read by onClick, so a buy dialog must be opened through startBuy before
     * onClick runs.
     */
    private String buyType;
    private BuyListener buyListener = new BuyListener();
    /**
     * Its page field is the next page to fetch, not the last one shown.
     */
    BigOddsReq request;
    public static BigOddsFragment newInstance(boolean inViewPager) {
        BigOddsFragment fragment = new BigOddsFragment();

        Bundle args = new Bundle();
        args.putBoolean(ARG_IN_VIEW_PAGER, inViewPager);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            inViewPager = arguments.getBoolean(ARG_IN_VIEW_PAGER, true);
        }
        presenter = new MatchDataRepository();
        buyPresenter = new MemberApi();
        loadingDialog = new LoadingDialog2();
        request = new BigOddsReq();

        contentInset = new Rect(0, (int) ScreenUtil.dip2px(getContext(), 44.0f), 0, 0);
    }

    void loadData(boolean useLoading) {
        if (useLoading) {
            loadingDialog.show(getChildFragmentManager(), null);
        }
        presenter.loadBigOdds(getContext(), TAG, request, this);
    }


    private void initTabs() {
        pagerTitle.setCanCancelState(false);
        pagerTitle.setTitles(tabTitles);
        pagerTitle.setCurrentTab(0);
        pagerTitle.setOnPageSelectListener(new BigOddsFragmentTypeListener(this));
        // Width is screen width times tab count over four, e.g. 2 titles on a 1080px screen give
        // 540px.
        pagerTitle.getLayoutParams().width = ScreenUtil.getScreenWidth(getContext()) * tabTitles.length / 4;
    }

    /**
     * LazyLoadFragment hook. It loads only inside a view pager, because otherwise onViewCreated
     * already loads and the list would be fetched twice.
     */
    @Override
    public void loadData() {
        if (inViewPager) {
            loadData(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens and empty results leave the request and list unchanged.
        if (resultCode != Activity.RESULT_OK) return;
        if (data == null || data.getExtras() == null) return;
        switch (requestCode) {
            case REQUEST_LEAGUE://联赛筛选
                selectedLeagues = data.getExtras().getParcelableArrayList("select_all_league");
                // An empty or null selection becomes "", which clears the league filter.
                request.setLeagueId(joinIds(selectedLeagues));
                request.setPage(1);
                loadData(true);
                break;
            case REQUEST_ODDS_COMPANY://公司筛选
                selectedOddsCompanies = data.getExtras().getParcelableArrayList("select_odds_company");
                request.setCid(joinIds(selectedOddsCompanies));
                request.setPage(1);
                loadData(true);
                break;
            case REQUEST_HANDICAP://盘口筛选
                selectedHandicaps = data.getExtras().getParcelableArrayList("selected_handicap");
                request.setPanId(joinIds(selectedHandicaps));
                request.setPage(1);
                loadData(true);
                break;
            case REQUEST_TIME:
                // A null time leaves lastMin as it was, but the list is still reloaded from page
                // 1.
                OddsTime.DataBean time = data.getExtras().getParcelable("select_item");
                if (time != null) {
                    request.setLastMin(NumberUtil.toInt(time.getId()));
                }
                request.setPage(1);
                loadData(true);
                break;
        }
    }

    /**
     * 将选中的id拼接成字符串
     */
    private String joinIds(List<? extends Id> ids) {
        if (ids == null || ids.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Id league : ids) {
            // Adds a comma before every element except the first, so there is no trailing
            // separator.
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(league.getId());
        }
        return sb.toString();
    }

    @Override
    public void onClick(View v) {
        // The dialog stays up until onBuyResult dismisses it, whatever the result.
        loadingDialog.show(getChildFragmentManager(), null);
        buyPresenter.buyDefault(getContext(), TAG, buyType, this);
    }

    @OnClick(R.id.filter_tv)
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.filter_tv:
                OddsFilterPopupWindow popupWindow = new OddsFilterPopupWindow();
                popupWindow.setOnFilterListener(this);
                // Preselects the current order so the popup matches cases 3 and 4 of
                // onFilterSelected.
                popupWindow.setOrderType(request.getOrderType());
                popupWindow.setTimeFilterEnabled(true);
                popupWindow.setSingleSelect(false);
                popupWindow.showAsDropDown(filterTv);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_big_odds, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Pairs with the isRegistered-guarded registration in onViewCreated, which keeps recreated
        // views from registering twice.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        // page > 1 means at least one page has loaded and reported hasNext. For example, after
        // page 1 with more data the page is 2 and loading may proceed. Otherwise the first page is
        // still pending or has failed.
        if (loadMoreFooter.canLoadMore() && adapter != null && adapter.getItemCount() > 0 && request.getPage() > 1) {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);

            loadData(false);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes onBigOddsLoaded pass page 1 to refreshOrAppend.
        request.setPage(1);
        loadData(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The loading state covers the root until the first onBigOddsLoaded calls showContent.
        PageStateManager.getInstance().showLoading(rootFl, null);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onViewCreated(view, savedInstanceState);
        initTabs();
        new FloatingActionMenuBuilder(this)
                .attach(getActivity(), filterMenuFl)
                .addItemsWithTags(menuIcons, menuValues)
                .addIcons(sortIcons);

        loadMoreFooter = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        loadMoreFooter.setOnRetryListener(this);
        recyclerView.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnChildScrollUpCallback(this);
        errorRetryListener = new BigOddsFragmentClickListener(this);

        adapter = new BigOddsAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setIAdapter(adapter);
        // Inside a view pager, the first load waits for loadData() from the lazy-load base class.
        if (!inViewPager) {
            loadData(false);
        }
    }

    @Override
    public void onFilterSelected(int position) {
        Intent intent;
        switch (position) {
            // Positions 1, 2, 5 and 6 open filter screens whose results arrive in
            // onActivityResult. Positions 3 and 4 change the sort at once.
            case 1://联赛筛选
                intent = new Intent(getContext(), FilterLeagueActivity.class);
                intent.putExtra("odds_url_prefix", leagueUrl);
                if (selectedLeagues != null) {
                    intent.putParcelableArrayListExtra("select_all_league", (ArrayList<? extends Parcelable>) selectedLeagues);
                }
                startActivityForResult(intent, REQUEST_LEAGUE);
                break;
            case 2://水位公司筛选
                intent = new Intent(getContext(), FilterOddsActivity.class);
                // Tab 0 sends "an", any other tab sends "ou".
                intent.putExtra("type", pagerTitle.getSelectedPosition() == 0 ? "an" : "ou");
                if (selectedOddsCompanies != null) {
                    intent.putParcelableArrayListExtra("select_odds_company", (ArrayList<? extends Parcelable>) selectedOddsCompanies);
                }
                startActivityForResult(intent, REQUEST_ODDS_COMPANY);
                break;
            case 3:
                // Order types 1 and 2 map to popup positions 3 and 4. The list restarts at page 1
                // because the old pages were sorted differently.
                request.setOrderType(1);
                request.setPage(1);
                loadData(true);
                break;
            case 4:
                request.setOrderType(2);
                request.setPage(1);
                loadData(true);
                break;
            case 5://盘口筛选
                intent = new Intent(getContext(), FilterHandicapActivity.class);
                intent.putExtra("type", pagerTitle.getSelectedPosition() == 0 ? "an" : "ou");
                intent.putExtra("request_url", ApiUrls.CHANGR_ODDS_SEARCH);
                if (selectedHandicaps != null) {
                    intent.putParcelableArrayListExtra("selected_handicap", (ArrayList<? extends Parcelable>) selectedHandicaps);
                }
                startActivityForResult(intent, REQUEST_HANDICAP);
                break;
            case 6://时间筛选
                intent = FilterTimeActivity.createIntent(getContext(), request.getLastMin());
                startActivityForResult(intent, REQUEST_TIME);
                break;
        }
    }

    @Override
    public void onBigOddsLoaded(int code, @Nullable BigOdds odds) {
        // Late callbacks after the activity has gone are dropped before any view is touched.
        if (getActivity() == null || getActivity().isFinishing()) return;
        PageStateManager.getInstance().showContent(rootFl);
        loadingDialog.dismiss();
        refreshLayout.setRefreshing(false);
        if (odds == null || odds.getData() == null) {//没有数据
            // Code 404 picks the reload prompt; any other failure picks the no-more-data text.
            String msg = code == 404 ? "点击重新加载" : "暂无更多数据";

            showFooterStatus(LoadMoreFooterView.Status.ERROR, msg);
            return;
        }

        BigOdds.DataBeanX bean = odds.getData();
        List<BigOdds.DataBeanX.DataBean> list = bean.getData();
        if (adapter != null && list != null) {
            // Receives the page this response was requested for, before the increment below.
            adapter.refreshOrAppend(request.getPage(), list);
            adapter.updateMaxPanCount(true);
        }

        bindBuyInfo(bean);

        // The page advances only when the server reports more data. After a failure or THE_END it
        // stays put, so a retry refetches the same page.
        if (bean.isHasNext()) {
            request.setPage(request.getPage() + 1);
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
        } else {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    /**
     * 显示分页脚布局
     *
     * @param status 状态
     * @param msg    错误信息
     */
    private void showFooterStatus(LoadMoreFooterView.Status status, String msg) {
        // Past the first page the list already has rows, so the error goes in the footer.
        // Otherwise a full-page error with the retry listener replaces the content.
        if (request.getPage() > 1) {
            loadMoreFooter.setStatus(status);
        } else {
            PageStateManager.getInstance().showError(rootFl, contentInset, msg, errorRetryListener);
        }
    }

    @Override
    public void onRetry(LoadMoreFooterView view) {
        // Reuses the unchanged page number, so the failed page is requested again.
        loadData(false);
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout p, @Nullable View child) {
        // While the buy layout is visible, pull-to-refresh starts only when that layout, not the
        // hidden list, is scrolled to its top.
        if (notBuyFl != null && notBuyFl.getVisibility() == View.VISIBLE) {
            return ViewCompat.canScrollVertically(notBuyFl, -1);
        }
        return recyclerView.canScrollVertically(-1);
    }

    @Override
    public void onValue(View v) {
        // A changed size filter restarts paging at 1 with the loading dialog shown.
        request.setIsBig((int) v.getTag());
        request.setPage(1);
        loadData(true);
    }

    /**
     * 绑定购买信息
     */
    private void bindBuyInfo(BigOdds.DataBeanX bean) {
        if (bean == null) return;
        // The listener keeps the latest bean, so buy clicks use the newest buy info.
        buyListener.setData(bean);
        // The 80 top padding applies only while the layout is shown for unbought content.
        notBuyFl.setPaddingTop(bean.isIsBuy() ? 0 : 80);
        notBuyFl.setVisibility(bean.isIsBuy() ? View.GONE : View.VISIBLE);
        notBuyFl.setBuyInfo(bean.getBuyInfo(),bean.getBuyAll());
        notBuyFl.setOnBuyListener(buyListener);
    }

    private void startBuy(DataActuaryBuyInfo buyInfo) {
        this.buyType = buyInfo.getType();
        buyPresenter.showBuyDialog(buyInfo.getName()
                , NumberUtil.toInt(buyInfo.getType())
                , false
                , buyInfo.getPrice()
                , getContext()
                , getChildFragmentManager()
                , this
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipInfo(DataActuaryVipInfo vipInfo) {
        // A VIP event without a purchase is ignored. A purchase hides the gate and reloads from
        // page 1 under the inset loading state.
        if (vipInfo == null) return;
        if (vipInfo.isIsBuy()) {
            notBuyFl.setVisibility(View.GONE);
            PageStateManager.getInstance().showLoading(rootFl, contentInset);
            request.setPage(1);
            loadData(false);
        }
    }

    @Override
    public void onBuyResult(int code, String msg, @Nullable DataActuaryBuyResult bean) {
        // Only closes the dialog opened in onClick; the result itself is not read here.
        loadingDialog.dismiss();
    }

    /**
     * Forwards buy clicks from the fee layout to startBuy, ignoring them until a load has supplied
     * matching buy info.
     */
    private class BuyListener implements DataActuaryFeeLayout.BuyActionListener {
        private BigOdds.DataBeanX data;

        public void setData(BigOdds.DataBeanX data) {
            this.data = data;
        }

        @Override
        public void onBuyClick() {
            if (data != null && data.getBuyInfo() != null) {
                startBuy(data.getBuyInfo());
            }
        }

        @Override
        public void onBuyAllClick() {
            if (data != null && data.getBuyAll() != null) {
                startBuy(data.getBuyAll());
            }
        }
    }
}
