/*
 * Shows a paged list of early-match odds with tabs, a floating filter menu, a pop-up filter and a
 * fee layout for buying access. Each filter change updates a shared field (oddsType, isBig,
 * orderType, pageIndex) and calls loadData, which sends one GET request built from those fields
 * plus an optional map. MorningIndexResponseListener then writes the result back into indexItems,
 * the adapter and the fee views. Page 1 replaces the list and later pages append, so callers reset
 * pageIndex to 1 before a new filter. Map parameters such as leagueId or orderType go only with
 * that one request, because refresh and load-more pass null.
 */
package com.lansator.sportsapp.biz.actuarypage.morningindextab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.api.data.OddsApi;
import com.lansator.api.callback.MemberApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.dataActuary.MorningIndexAdapter;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.biz.homepage.index.filter.FilterHandicapActivity;
import com.lansator.sportsapp.biz.homepage.index.filter.FilterLeagueActivity;
import com.lansator.sportsapp.biz.homepage.index.filter.FilterOddsActivity;
import com.lansator.sportsapp.biz.homepage.index.filter.OddsFilterPopupWindow;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyInfo;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyResult;
import com.lansator.sportsapp.model.dataActuary.DataActuaryVipInfo;
import com.lansator.sportsapp.model.dataActuary.MorningIndexModel;
import com.lansator.sportsapp.model.matchOdds.Handicap;
import com.lansator.sportsapp.model.matchOdds.OddsCompany;
import com.lansator.sportsapp.model.matchOdds.OddsLeague;
import com.lansator.sportsapp.util.FloatingActionMenuBuilder;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadMoreRecyclerView;
import com.lansator.sportsapp.widget.LoadingDialog3;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.PagerTitleStrip;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.dataActuary.DataActuaryFeeLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MorningIndexFragment extends BaseFragment implements View.OnClickListener, PagerTitleStrip.OnPageSelectListener,
        Refreshable, ValueCallback2<View>,
        OddsApi.BuyResultListener, OddsFilterPopupWindow.OddsFilterListener {

    @BindView(R.id.pager_title)
    PagerTitleStrip pagerTitle;
    @BindView(R.id.MultipleStatusView)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.Morning_recycler)
    LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.RefreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.feed_layout)
    DataActuaryFeeLayout feeLayout;
    @BindView(R.id.filter_tv)
    TextView filter_tv;

    private static final int REQUEST_LEAGUE = 200;
    private static final int REQUEST_ODDS_COMPANY = 300;
    private static final int REQUEST_HANDICAP = 400;
    @BindArray(com.lansator.course.R.array.club_recommend)
    String[] tabTitles;

    /**
     * Sent as the isBig parameter unless empty; onValue replaces it with the tapped menu item's
     * tag.
     */
    protected String isBig = "99";
    /**
     * Sent as the type parameter; onPageSelected switches it, and the handicap filter screen
     * receives it.
     */
    String oddsType = "an";
    MorningIndexAdapter adapter;
    MemberApi memberApi;
    /**
     * Value 1 makes loadData show the loading view and makes the response replace indexItems;
     * MorningIndexLoadMoreListener increments it.
     */
    int pageIndex = 1;
    int pageSize = 20;
    LoadingDialog3 loadingDialog;
    boolean loaded;
    /**
     * Backing list handed to the adapter, so the response listener changes it in place and then
     * notifies the adapter.
     */
    ArrayList<MorningIndexModel.DataBeanX.DataBean> indexItems = new ArrayList<>();
    View contentView;
    TextView tipText;
    Callback callback;
    /**
     * Updated from each response page that has items.
     */
    String price;

    int[] extraIcons = {R.drawable.score_icon_lb, R.drawable.score_icon_lb3};
    int[] menuIcons = {R.drawable.score_all, R.drawable.score_icon_y, R.drawable.score_majorleague, R.drawable.score_minorleague};

    // Menu item tags, sent back as the "isBig" filter value
    Object[] menuTags = {-1, 2, 1, 0};
    String leagueListUrl = ApiUrls.appHost + "match/GetLeagueListEarly.mvc";
    /**
     * Last selections returned by the filter screens; they are passed back so each screen opens
     * with its previous choice.
     */
    List<OddsLeague.DataBean.LeagueBean> selectedLeagues;
    List<Handicap.DataBean> selectedHandicaps;
    List<OddsCompany.DataBean> selectedCompanies;
    /**
     * Current sort order, 1 or 2 as set by filter positions 3 and 4; it presets the pop-up.
     */
    int orderType = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        memberApi = new MemberApi();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_morning_index, container, false);
        ButterKnife.bind(this, view);
        // The check keeps a recreated view from registering the same fragment twice; unregistering
        // happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs after binding because it uses the bound views, and it starts the first load.
        initViews();
        return view;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 是否可以取消选中状态（即titles中已选中项目再次点击，事件是否会被也回调）
        pagerTitle.setCanCancelState(false);
        pagerTitle.setTitles(tabTitles);
        pagerTitle.setCurrentTab(0);
        pagerTitle.setOnPageSelectListener(this);

        // The strip gets a quarter of the screen per title; e.g. a 1080 px screen with 2 titles
        // gives 1080 * 2 / 4 = 540 px. Multiplying first keeps integer division from dropping to
        // zero.
        pagerTitle.getLayoutParams().width = ScreenUtil.getScreenWidth(getContext()) * tabTitles.length / 4;
    }

    @Override
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean canPullDown() {
        return false;
    }

    /**
     * 能否上拉
     */
    final boolean canChildScrollUp() {
        // While the fee layout is visible it is the scroll target instead of the list, and -1 asks
        // whether it can still scroll toward the top.
        if (feeLayout != null && feeLayout.getVisibility() == View.VISIBLE) {
            return ViewCompat.canScrollVertically(feeLayout, -1);
        }

        // With no list bound it answers true.
        return mRecyclerView != null ? ViewCompat.canScrollVertically(mRecyclerView, -1) : true;
    }

    @OnClick({R.id.filter_tv})
    public void OnClick(View view) {
        if (view.getId() == R.id.filter_tv) {
            OddsFilterPopupWindow oddsFilterPopupWindow = new OddsFilterPopupWindow();
            oddsFilterPopupWindow.setOnFilterListener(this);
            oddsFilterPopupWindow.setOrderType(orderType);
            oddsFilterPopupWindow.showAsDropDown(filter_tv);
        }
    }

    @Override
    public void onLoadFinished() {
        if (this.callback != null) {
            this.callback.onCallback();
        }
    }

    @Override
    public void onLoadData() {
        pageIndex = 1;
        loadData(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled filter screen leaves the list and the stored selections unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_LEAGUE:
                if (data != null && data.getExtras() != null) {
                    // The returned list is stored so the next league screen opens with it.
                    selectedLeagues = data.getExtras().getParcelableArrayList("select_all_league");
                    if (selectedLeagues == null || selectedLeagues.size() < 0) {
                        return;
                    }

                    // Ids are joined with a trailing comma; e.g. leagues 12 and 34 give "12,34,".
                    // Companies and handicaps use the same format.
                    StringBuffer buffer = new StringBuffer();
                    for (OddsLeague.DataBean.LeagueBean bean : selectedLeagues) {
                        buffer.append(bean.getId() + ",");
                    }
                    ArrayMap<String, String> map = new ArrayMap<>();
                    map.put("leagueId", buffer.toString());
                    pageIndex = 1;
                    // The league ids go only with this request; later pages are loaded without
                    // them.
                    loadData(map);
                }
                break;
            case REQUEST_ODDS_COMPANY:
                if (data != null && data.getExtras() != null) {
                    selectedCompanies = data.getExtras().getParcelableArrayList("select_odds_company");
                    if (selectedCompanies == null || selectedCompanies.size() < 0) {
                        return;
                    }

                    StringBuffer buffer = new StringBuffer();
                    for (OddsCompany.DataBean item : selectedCompanies) {
                        buffer.append(item.getId() + ",");
                    }
                    ArrayMap<String, String> map = new ArrayMap<>();
                    map.put("cid", buffer.toString());
                    pageIndex = 1;
                    loadData(map);
                }
                break;
            case REQUEST_HANDICAP:
                if (data != null && data.getExtras() != null) {
                    selectedHandicaps = data.getExtras().getParcelableArrayList("selected_handicap");
                    if (selectedHandicaps == null || selectedHandicaps.size() < 0) {
                        return;
                    }
                    StringBuffer buffer = new StringBuffer();
                    ArrayMap<String, String> map = new ArrayMap<>();

                    for (Handicap.DataBean dataBean : selectedHandicaps) {
                        buffer.append(dataBean.getId() + ",");
                    }
                    map.put("panId", buffer.toString());
                    pageIndex = 1;
                    loadData(map);

                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.default_load_error_text) {
            loadData(null);

        }
    }

    /**
     * Builds the loading dialog, the floating menu, and the list with indexItems as its data, then
     * attaches the load-more, refresh and scroll-up callbacks before the first load.
     */
    private void initViews() {
        loadingDialog = new LoadingDialog3(getActivity());
        FloatingActionMenuBuilder builder = new FloatingActionMenuBuilder(this);
        builder.attach(getActivity(), container).addItemsWithTags(menuIcons, menuTags).addIcons(extraIcons);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new MorningIndexAdapter(getActivity(), R.layout.item_moriningindex, indexItems);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mMultipleStatusView.setOnRetryClickListener(this);
        mRecyclerView.setFreshListener(new MorningIndexLoadMoreListener(this));
        mRefreshLayout.setOnRefreshListener(new MorningIndexRefreshListener(this));
        mRefreshLayout.setOnChildScrollUpCallback(new MorningIndexChildScrollUpCallback(this));
        loadData(null);
    }

    /**
     * Fixed parameters are type, pageIndex and pageSize; the map's entries are added to them, and
     * isBig is added last when it is not empty. An attached activity is needed because
     * getActivity() is dereferenced, and nothing is sent when that activity is finishing.
     */
    void loadData(ArrayMap<String, String> map) {
        if (pageIndex == 1) {
            AppLog.logInfo("aaaa", "showLoading>>>>");
            // Only page 1 shows the loading view, so a load-more request keeps the current list on
            // screen.
            mMultipleStatusView.showLoading();
        }
        String url = ApiUrls.earlyMatchListV612Url;
        AbRequestParams params = new AbRequestParams();
        params.put("type", oddsType);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        if (map != null) {
            params.put(map);
        }
        if (!TextUtils.isEmpty(isBig)) {
            params.put("isBig", isBig);
        }
        if (getActivity().isFinishing()) return;
        AbHttpUtil mAbHttpUtil = new AbHttpUtil(getActivity());
        mAbHttpUtil.get(url, params, new MorningIndexResponseListener(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipInfo(DataActuaryVipInfo info) {
        if (info != null) {
            if (info.isIsBuy()) {
                AppLog.logInfo("aaaa", "ActuaryVipInfo>>" + info.isIsBuy());
                pageIndex = 1;
                loadData(null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipInfoReload(DataActuaryVipInfo info) {
        if (info != null) {
            if (info.isIsBuy()) {
                loadData(null);
            }
        }
    }

    @Override
    public void onPageSelected(int index) {
        AppLog.logInfo("aaaaa", index);
        // Tab 0 maps to "an" and tab 1 to "ou". Any other index keeps the current type. pageIndex
        // restarts at 1.
        pageIndex = 1;
        if (index == 0) {
            oddsType = "an";
        } else if (index == 1) {
            oddsType = "ou";
        }
        loadData(null);
    }

    @Override
    public void onValue(View v) {
        // The tag must be an Integer, otherwise the cast throws; e.g. tag 2 gives isBig "2" and
        // tag -1 gives "-1".
        int t = (int) v.getTag();
        isBig = String.valueOf(t);
        pageIndex = 1;
        loadData(null);
    }


    /**
     * The response listener passes its isBuy flag here: true hides the fee layout, while false
     * shows it with a top padding of 80.
     */
    final void setFeeLayoutVisible(boolean isHide) {
        if (isHide) {
            feeLayout.setVisibility(View.GONE);
        } else {
            feeLayout.setVisibility(View.VISIBLE);
            feeLayout.setPaddingTop(80);

        }
    }

    /**
     * Hides the list container and, if the fee layout is bound, fills it with both offers. It also
     * attaches a BuyOptionListener holding them, which the show and dismiss buy handlers read.
     */
    final void showCustomBuy(DataActuaryBuyInfo buyInfo, DataActuaryBuyInfo buyAllInfo) {
        container.setVisibility(View.GONE);
        if (feeLayout != null) {
            AppLog.logInfo("aaaa", "showCustom>>>>>");
            feeLayout.setBuyInfo(buyInfo, buyAllInfo);
            feeLayout.setOnBuyListener(new BuyOptionListener(this, buyInfo, buyAllInfo));
        }
    }

    @Override
    public void onBuyResult(int rspCode, String errMessage, @Nullable DataActuaryBuyResult result) {
        loadingDialog.dismiss();
        if (result == null) {
            ToastUtil.getInstance(getActivity()).show("购买失败");
            return;
        }
        if (result.getCode() == 0 && result.getStatus() == 1) {

        } else {
            ToastUtil.getInstance(getActivity()).show(result.getMsg());
        }
    }

    @Override
    public void onFilterSelected(int positon) {
        ArrayMap<String, String> map = new ArrayMap<>();
        switch (positon) {
            case 1:
                Intent intent = new Intent(getContext(), FilterLeagueActivity.class);
                // The league screen gets the early-league list URL to load its choices from.
                intent.putExtra("odds_url_prefix", ApiUrls.leagueListEarlyUrl);
                if (selectedLeagues != null) {
                    intent.putParcelableArrayListExtra("select_all_league", (ArrayList<? extends Parcelable>) selectedLeagues);
                }
                startActivityForResult(intent, REQUEST_LEAGUE);
                break;

            case 2:
                Intent intent1 = new Intent(getContext(), FilterOddsActivity.class);
                if (selectedCompanies != null) {
                    intent1.putParcelableArrayListExtra("select_odds_company", (ArrayList<? extends Parcelable>) selectedCompanies);
                }
                startActivityForResult(intent1, REQUEST_ODDS_COMPANY);
                break;

            case 5:
                Intent intent2 = new Intent(getContext(), FilterHandicapActivity.class);

                // The handicap screen gets the current oddsType and the early odds search URL.
                intent2.putExtra("type", oddsType);
                intent2.putExtra("request_url", ApiUrls.earlyOddsSearchUrl);
                if (selectedHandicaps != null) {
                    intent2.putParcelableArrayListExtra("selected_handicap", (ArrayList<? extends Parcelable>) selectedHandicaps);
                }
                startActivityForResult(intent2, REQUEST_HANDICAP);
                break;

            case 3:
                map.put("orderType", "1");
                this.orderType = 1;
                pageIndex = 1;
                loadData(map);
                break;
            case 4:
                map.put("orderType", "2");
                this.orderType = 2;
                pageIndex = 1;
                loadData(map);
                break;
        }
    }
}
