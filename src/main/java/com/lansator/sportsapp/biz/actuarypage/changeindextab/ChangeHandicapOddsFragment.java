/*
 * Shows a paged list of handicap-change odds for two market types, "an" and "ou", switched by the
 * title strip tabs. Every fetch goes through requestData, which sends the current page, type, page
 * size, company, league and handicap ids and sort order to MatchDataRepository with this fragment
 * as listener. onOddsLoaded then fills the adapter, advances page when more data exists and shows
 * or hides the purchase layout. Filter screens started from the popup return their selections
 * through onActivityResult, which joins them into comma-separated ids and reloads from page 1.
 * Purchases go through MemberApi, and a purchase event posted on EventBus hides the fee layout and
 * reloads.
 */
package com.lansator.sportsapp.biz.actuarypage.changeindextab;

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
import com.lansator.base.net.OddsApi;
import com.lansator.api.callback.MatchDataRepository;
import com.lansator.api.callback.MemberApi;
import com.lansator.common.ui.RetryListener;
import com.lansator.bst.biz.homepage.odds.BigOddsActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.dataActuary.ChangeHandicapAdapter;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.biz.fragment.bstpage.LazyLoadFragment;
import com.lansator.sportsapp.biz.homepage.index.filter.FilterHandicapActivity;
import com.lansator.sportsapp.biz.homepage.index.filter.FilterLeagueActivity;
import com.lansator.sportsapp.biz.homepage.index.filter.FilterOddsActivity;
import com.lansator.sportsapp.biz.homepage.index.filter.OddsFilterPopupWindow;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapOdds;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyInfo;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyResult;
import com.lansator.sportsapp.model.dataActuary.DataActuaryVipInfo;
import com.lansator.sportsapp.model.matchOdds.Handicap;
import com.lansator.sportsapp.model.matchOdds.Id;
import com.lansator.sportsapp.model.matchOdds.OddsCompany;
import com.lansator.sportsapp.model.matchOdds.OddsLeague;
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

/**
 * 换手指数 库 列表
 */

public class ChangeHandicapOddsFragment extends LazyLoadFragment implements
        PagerTitleStrip.OnPageSelectListener, Refreshable,
        OddsApi.ChangeHandicapOddsListener,
        ValueCallback2<View>, LoadMoreFooterView.OnRetryListener,
        OnLoadMoreListener, View.OnClickListener, OddsApi.BuyResultListener, OddsFilterPopupWindow.OddsFilterListener,
        RefreshLayout.OnRefreshListener, RefreshLayout.ChildScrollUpCallback {

    /**
     * Passed as the tag argument of every odds and buy request made here.
     */
    private static final String TAG = ChangeHandicapOddsFragment.class.getName();

    private static final String TYPE_AN = "an";//让球
    private static final String TYPE_OU = "ou";//大小球
    /**
     * Receives the loading, content and error states from PageStateManager; RetryLoadClickListener
     * reads it directly from outside the class.
     */
    @BindView(R.id.root_fl)
    FrameLayout rootFl;//根布局容器
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    /**
     * One title per tab; onPageSelected maps indexes 0 and 1 to the two odds types, and the strip
     * width in onViewCreated scales with this array's length.
     */
    @BindArray(R.array.change_handicap_odds_titles)
    String[] tabTitles;
    @BindView(R.id.pager_title)
    PagerTitleStrip pagerTitle;
    @BindView(R.id.recycler_view)
    IRecyclerView recyclerView;
    @BindView(R.id.filter_menu_fl)
    FrameLayout filterMenuFl;
    @BindView(R.id.filter_tv)
    TextView filterTv;
    /**
     * Visible only while the loaded data is not purchased; while visible, it rather than the list
     * decides whether a pull to refresh may start.
     */
    @BindView(R.id.not_buy_fl)
    DataActuaryFeeLayout notBuyFl;

    private ChangeHandicapAdapter adapter;
    /**
     * Shown by requestData(true), onPageSelected and onClick, and dismissed by onOddsLoaded and
     * onBuyResult.
     */
    private LoadingDialog2 loadingDialog;
    private MatchDataRepository oddsRequest;

    /**
     * Set through setCallback and fired by onLoadFinished after every odds response, whether it
     * succeeded or failed.
     */
    private Callback callback; //刷新的回调
    /**
     * Assigned in onViewCreated; onLoadMore and onOddsLoaded dereference it, so both rely on the
     * view having been created.
     */
    private LoadMoreFooterView loadMoreFooter;//加载更多的footerView
    /**
     * Handed to the full-page error state so a tap there reloads the current page.
     */
    private RetryListener retryListener;//重新加载点击的监听器

    private MemberApi buyRequest;


    /**
     * Popup positions for the league and company filters; the other positions handled in
     * onFilterSelected (3, 4 and 5) are written as literals there.
     */
    private static final int MODE_ONE = 1;
    private static final int MODE_TWO = 2;


    private static final int REQUEST_LEAGUE = 200; //请求进入筛选联赛activity
    private static final int REQUEST_ODDS_COMPANY = 300; //赔率筛选
    private static final int REQUEST_HANDICAP = 400; //请求进入筛选盘口activity

    /**
     * 已选的联赛
     */
    private List<OddsLeague.DataBean.LeagueBean> selectedLeagues;
    /**
     * 已选 的 赔率公司
     */
    private List<OddsCompany.DataBean> selectedCompanies;


    /**
     * 已选的盘口
     */
    private List<Handicap.DataBean> selectedHandicaps;

    /**
     * 联赛筛选的筛选值
     */
    private String leagueIds;

    /**
     * 盘口筛选
     */
    private String handicapIds;

    /**
     * 浮动菜单的菜单图标
     */
    int[] filterMenuIcons = {R.drawable.score_all, R.drawable.score_icon_y, R.drawable.score_majorleague, R.drawable.score_minorleague};
    /**
     * 浮动菜单的菜单图标所对应的tag
     */
    Object[] filterMenuValues = {-1, 2, 1, 0};
    /**
     * 浮动菜单的子菜单图标
     */
    int[] filterMenuSubIcons = {R.drawable.score_icon_lb, R.drawable.score_icon_lb3};


    /**
     * 默认请求的 page
     */
    private int page = 1;
    /**
     * 默认请求的 pageSize
     */
    private int pageSize = 99;

    /**
     * 默认请求类型为让球
     */
    private String oddsType = TYPE_AN;

    /**
     * 默认的 公司Id
     */
    private String companyIds = "400000";

    /**
     * 排序
     */
    private int sortType = 1;


    /**
     * A single instance, rebound to the newest response by bindBuyInfo, so buy clicks always use
     * the latest offers.
     */
    private BuyClickListener buyListener = new BuyClickListener();

    /**
     * A 44dp top inset built in onCreate and passed to every PageStateManager loading and error
     * call.
     */
    Rect contentPadding;

    /**
     * 当前页面请求购买接口需要传入的类型
     */
    private String buyType;

    /**
     * 联赛筛选的请求地址
     */
    private String leagueListUrl = ApiUrls.appHost + "match/GetLeagueListLive.mvc";


    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public ChangeHandicapOddsFragment() {
    }

    /**
     * Only show=true puts up the blocking dialog, which onOddsLoaded dismisses, and restarts from
     * page 1. Filter fields are sent as they stand, so leagueIds and handicapIds are null until a
     * filter returns.
     */
    private void requestData(boolean show) {
        if (show) {
            page = 1;
            loadingDialog
                    .show(getChildFragmentManager(), null);
        }

        // page is not advanced here; only onOddsLoaded increments it after a response with more
        // data, so calling again after a failure fetches the same page.
        oddsRequest.fetchOdds(getContext(), TAG, page, oddsType, pageSize, companyIds, leagueIds, handicapIds, sortType, this);
    }

    /**
     * 使用","分割选中的IDS
     *
     * @param selectedMatches 筛选好的item
     * @return 返回 "" 或 ID1,ID2,...
     */
    private String joinIds(List<? extends Id> selectedMatches) {
        if (selectedMatches == null || selectedMatches.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();

        for (Id item : selectedMatches) {
            // A separator goes before every item except the first, so ids 3, 7 and 12 give
            // "3,7,12".
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(item.getId());
        }
        return sb.toString();
    }

    /**
     * While the fee layout is showing, its own scroll position decides; otherwise the list's does.
     * The -1 direction asks whether content can still scroll toward the top.
     */
    private boolean canScrollUp() {
        if (notBuyFl != null && notBuyFl.getVisibility() == View.VISIBLE) {
            return ViewCompat.canScrollVertically(notBuyFl, -1);
        }
        return recyclerView.canScrollVertically(-1);
    }

    /**
     * Fetches the page currently held in page, without the dialog; callers that want a fresh list
     * set page to 1 first. RetryLoadClickListener also calls it.
     */
    final void loadPage() {
        requestData(false);
    }

    @Override
    public void onLoadData() {
        // Unlike loadData below, this resets to page 1 before fetching, while loadData fetches
        // whatever page number is current.
        page = 1;
        loadPage();
    }

    @Override
    public void onLoadFinished() {
        // Lets the owner of the callback know a load has ended, for example to stop its own
        // refresh indicator.
        if (callback != null) {
            callback.onCallback();
        }
    }

    @Override
    public void loadData() {
        loadPage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results leave the previous filters and list untouched.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case REQUEST_HANDICAP: {
                if (data != null && data.getExtras() != null) {
                    // Read back under the same key that onFilterSelected used to send the previous
                    // selection.
                    selectedHandicaps = data.getExtras().getParcelableArrayList("selected_handicap");
                    handicapIds = joinIds(selectedHandicaps);
                    // Any new filter restarts from page 1 with the blocking dialog.
                    requestData(true);
                }
                break;
            }
            case REQUEST_LEAGUE: {
                if (data == null) return;
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    selectedLeagues = bundle.getParcelableArrayList("select_all_league");
                    leagueIds = joinIds(selectedLeagues);
                    requestData(true);
                }
                break;
            }
            case REQUEST_ODDS_COMPANY: {
                if (data == null) return;
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    selectedCompanies = bundle.getParcelableArrayList("select_odds_company");
                    // An empty returned company list makes companyIds "" rather than bringing back
                    // its default value.
                    companyIds = joinIds(selectedCompanies);
                    requestData(true);
                }
                break;
            }
        }
    }

    /**
     * Sends the purchase for the buyType recorded by the last startBuy call; buyType is still null
     * if startBuy has not run yet. onBuyResult dismisses the dialog shown here.
     */
    @Override
    public void onClick(View v) {
        loadingDialog.show(getChildFragmentManager(), null);
        buyRequest.buyDefault(getContext(), TAG, buyType, this);
    }

    /**
     * Bound through the generated view binding, whose debouncing listeners on filter_tv and
     * big_odds_tv both call this method; the view id picks the action.
     */
    @OnClick({R.id.filter_tv, R.id.big_odds_tv})
    public void onClick1(View v) {
        switch (v.getId()) {
            case R.id.filter_tv:
                // A new popup is built on each tap, seeded with the current sortType; it reports
                // the chosen position to onFilterSelected.
                OddsFilterPopupWindow window = new OddsFilterPopupWindow();
                window.setOnFilterListener(this);
                window.setSortType(sortType);
                window.showAsDropDown(filterTv);
                break;
            case R.id.big_odds_tv:
                startActivity(new Intent(getActivity(), BigOddsActivity.class));
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered for the whole fragment lifetime and unregistered in onDestroy, so onVipInfo
        // can receive events.
        EventBus.getDefault().register(this);

        oddsRequest = new MatchDataRepository();
        buyRequest = new MemberApi();
        loadingDialog = new LoadingDialog2();
        // For example, on a screen with density 3, 44dp becomes 132 px; the cast truncates any
        // fraction.
        int dimension = (int) ScreenUtil.dpToPx(getContext(), 44.0F);
        contentPadding = new Rect(0, dimension, 0, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_change_handicap_odds, container, false);
        // Fills the @BindView fields and tabTitles through ChangeHandicapOddsFragment_ViewBinding.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        // Three guards apply: the footer allows loading, the list is not empty, and page is above
        // 1. The last only holds after a response with hasNext has incremented page. For example,
        // after page 1 returns hasNext, page is 2 and reaching the end requests page 2.
        if (loadMoreFooter.canLoadMore()) {
            if (adapter != null && adapter.getItemCount() > 0 && page > 1) {
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
                loadPage();
            }
        }
    }

    @Override
    public void onRefresh() {
        // A pull to refresh restarts at page 1 without the dialog; onOddsLoaded stops the spinner.
        page = 1;
        loadPage();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // 页面状态初始化为Loading
        PageStateManager.getInstance().showLoading(rootFl, contentPadding);
        super.onViewCreated(view, savedInstanceState);
        // 浮动菜单子项
        new FloatingActionMenuBuilder(this)
                .attach(getActivity(), filterMenuFl)
                .addItemsWithTags(filterMenuIcons,
                        filterMenuValues)
                .addIcons(filterMenuSubIcons);

        // 加载更多的footerView
        loadMoreFooter = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        // Footer retries arrive in onRetry and end-of-list scrolling arrives in onLoadMore.
        loadMoreFooter.setOnRetryListener(this);
        recyclerView.setOnLoadMoreListener(this);

        // 刷新布局
        refreshLayout.setOnRefreshListener(this);
        // The refresh layout asks canChildScrollUp before it starts a pull.
        refreshLayout.setOnChildScrollUpCallback(this);

        // 列表适配器
        adapter = new ChangeHandicapAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setIAdapter(adapter);

        // 标题栏
        pagerTitle.setCanCancelState(false);
        pagerTitle.setTitles(tabTitles);
        // Tab 0 is selected first so the strip matches the initial oddsType of TYPE_AN.
        pagerTitle.setCurrentTab(0);
        pagerTitle.setOnPageSelectListener(this);

        ViewGroup.LayoutParams params = pagerTitle.getLayoutParams();
        // For example, 2 titles on a 1080 px wide screen give 540 px; the params object is changed
        // in place.
        params.width = ScreenUtil.screenWidth(getContext()) * tabTitles.length / 4;

        // 重新加载事件回调
        retryListener = new RetryLoadClickListener(this);
    }

    @Override
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onPageSelected(int index) {
        // Indexes other than 0 and 1 keep the current oddsType. Either way, the filters and sort
        // order stay and the list restarts from page 1.
        switch (index) {
            case 0:
                oddsType = TYPE_AN;
                break;
            case 1:
                oddsType = TYPE_OU;
                break;
        }
        loadingDialog
                .show(getChildFragmentManager(), null);
        page = 1;
        loadPage();
    }

    @Override
    public void onOddsLoaded(int code, @Nullable ChangeHandicapOdds data) {
        // The loading UI is cleared before any check, so every response, even a failure, removes
        // the page loader, the dialog and the refresh spinner.
        PageStateManager.getInstance().showContent(rootFl);
        loadingDialog.dismiss();

        onLoadFinished();

        refreshLayout.setRefreshing(false);

        if (data == null || data.getData() == null) {
            String msg;
            // A missing body with code 404 gets the tap-to-reload text and any other code gets the
            // no-more-data text; showFooterState decides where the text appears.
            if (code == 404) {
                msg = "点击重新加载";
            } else {
                msg = "暂无更多数据";
            }
            showFooterState(LoadMoreFooterView.Status.ERROR, msg);
            return;
        }


        ChangeHandicapOdds.DataBeanX actuary = data.getData();
        if (actuary.isHasData()) {
            List<ChangeHandicapOdds.DataBeanX.DataBean> list = actuary.getData();
            // page is still the number just fetched, because the increment comes below. For
            // example, page 1 is passed here, and page becomes 2 only if hasNext is set.
            adapter.refreshOrAppend(page, list);
        }

        // Bound even when hasData is false, so the fee layout follows the purchase state of every
        // successful response.
        bindBuyInfo(actuary);

        if (actuary.isHasNext()) {
            // This is the only place page advances, so a failed request leaves it on the page to
            // retry.
            page++;
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
        } else {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    private void showFooterState(LoadMoreFooterView.Status status, String text) {
        // Beyond page 1 a list is already shown, so only the footer changes. On page 1 the whole
        // root shows the error with the retry listener; for example, a first load that fails with
        // 404 gives a full-page reload prompt.
        if (page > 1) {
            loadMoreFooter.setStatus(status);
        } else {
            PageStateManager.getInstance().showError(rootFl, contentPadding, text, retryListener);
        }
    }

    private void bindBuyInfo(ChangeHandicapOdds.DataBeanX bean) {
        if (bean == null) return;
        buyListener.setData(bean);

        // A purchased state hides the layout with no top padding; otherwise it shows with 80
        // passed as top padding.
        notBuyFl.setPaddingTop(bean.isIsBuy() ? 0 : 80);
        notBuyFl.setVisibility(bean.isIsBuy() ? View.GONE : View.VISIBLE);
        notBuyFl.setBuyData(bean.getBuyInfo(), bean.getBuyAll());
        notBuyFl.setOnBuyListener(buyListener);
    }

    private void startBuy(DataActuaryBuyInfo buyInfo) {
        // Recorded so the later buyDefault call in onClick buys the same type. This fragment is
        // passed to showBuyDialog as its callback, and the type is converted with
        // NumberUtil.toTypeId for the dialog.
        buyType = buyInfo.getType();
        buyRequest.showBuyDialog(
                buyInfo.getName(), NumberUtil.toTypeId(buyInfo.getType()),
                false, buyInfo.getPrice(), getContext(), getChildFragmentManager(), this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipInfo(DataActuaryVipInfo vipInfo) {
        // EventBus delivers this on the main thread. Events that are null or not purchased are
        // ignored.
        if (vipInfo == null || !vipInfo.isIsBuy()) {
            return;
        }
        notBuyFl.setVisibility(View.GONE);

        // After a purchase, the fee layout is hidden and page 1 reloads behind the full-page
        // loading state.
        PageStateManager.getInstance().showLoading(rootFl, contentPadding);
        page = 1;
        loadPage();
    }

    @Override
    public void onValue(View view) {
        // The tag is unboxed as an int, so a tag that is not an Integer throws ClassCastException
        // and a null tag throws NullPointerException. The value then drives a fresh page-1 request
        // with the dialog.
        pageSize = (int) view.getTag();
        requestData(true);
    }

    @Override
    public void onRetry(LoadMoreFooterView view) {
        // page was not advanced by the failed response, so this refetches the same page.
        loadPage();
    }

    @Override
    public void onBuyResult(int code, String msg, @Nullable DataActuaryBuyResult data) {
        // Closes the dialog opened in onClick, whatever the outcome.
        loadingDialog.dismiss();
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, @Nullable View child) {
        return canScrollUp();
    }

    @Override
    public boolean canPullDown() {
        return false;
    }

    /**
     * 浮动菜单的 回调
     */
    @Override
    public void onFilterSelected(int position) {
        Intent intent;
        // Positions 1, 2 and 5 open the league, company and handicap filter screens. Positions 3
        // and 4 set sortType to 1 or 2 and reload at once. Any other position does nothing.
        switch (position) {
            case MODE_ONE://赛事筛选
                intent = new Intent(getContext(), FilterLeagueActivity.class);
                intent.putExtra("odds_url_prefix", leagueListUrl);
                if (selectedLeagues != null) {
                    // The previous selection travels under the same key that onActivityResult
                    // reads the result from; the cast holds because the list came from
                    // getParcelableArrayList.
                    intent.putParcelableArrayListExtra("select_all_league", (ArrayList<? extends Parcelable>) selectedLeagues);
                }
                startActivityForResult(intent, REQUEST_LEAGUE);
                break;
            case 5://盘口筛选
                intent = new Intent(getContext(), FilterHandicapActivity.class);
                // The type follows the strip's selected tab: 0 gives "an", and any other tab gives
                // "ou".
                intent.putExtra("type", pagerTitle.getSelectedPosition() == 0 ? TYPE_AN : TYPE_OU);
                intent.putExtra("request_url", ApiUrls.changeOddsSearchUrl);

                if (selectedHandicaps != null) {
                    intent.putParcelableArrayListExtra("selected_handicap", (ArrayList<? extends Parcelable>) selectedHandicaps);
                }

                startActivityForResult(intent, REQUEST_HANDICAP);
                break;
            case MODE_TWO://赔率公司筛选
                intent = new Intent(getContext(), FilterOddsActivity.class);
                intent.putExtra("type", pagerTitle.getSelectedPosition() == 0 ? TYPE_AN : TYPE_OU);
                if (selectedCompanies != null) {
                    intent.putParcelableArrayListExtra("select_odds_company", (ArrayList<? extends Parcelable>) selectedCompanies);
                }
                startActivityForResult(intent, REQUEST_ODDS_COMPANY);
                break;
            case 4:
                sortType = 2;
                requestData(true);
                break;
            case 3:
                sortType = 1;
                requestData(true);
                break;
        }
    }

    /**
     * Routes the fee layout's two buy buttons to startBuy with the matching offer from the last
     * bound response; clicks before any data is bound, or when that offer is missing, are ignored.
     */
    private class BuyClickListener implements DataActuaryFeeLayout.OnBuyListener {
        private ChangeHandicapOdds.DataBeanX data;

        public void setData(ChangeHandicapOdds.DataBeanX data) {
            this.data = data;
        }

        @Override
        public void onBuyInfoClick() {
            if (data == null || data.getBuyInfo() == null) return;
            startBuy(data.getBuyInfo());
        }

        @Override
        public void onBuyAllClick() {
            if (data == null || data.getBuyAll() == null) return;

            startBuy(data.getBuyAll());
        }
    }
}
