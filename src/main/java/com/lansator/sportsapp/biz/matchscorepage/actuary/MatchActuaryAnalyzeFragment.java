/*
 * Shows the actuarial analysis for one match: odds rows, an AI match list, per-tab statistics
 * tables and purchase prompts. loadAnalyzeData sends a GET with the match id, free flag and type.
 * AnalyzeResponseListener stores the reply in data and calls renderData, which fills the odds and
 * AI views and builds tab 0 through showTable. Purchases go from the fee layout callbacks to
 * MemberApi dialogs, whose confirm listeners show loadingDialog until onBuyResult, and payment or
 * VIP events reload the data. onCreate must run before onCreateView, since statusHelper inflates
 * the view, and onLazyLoad builds the aiAdapter and loadingDialog used later.
 */
package com.lansator.sportsapp.biz.matchscorepage.actuary;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.product.OddsApi;
import com.lansator.api.callback.MemberApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailMatchItemDelegate;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.course.R;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.biz.matchscorepage.adapter.MatchActuaryAnalyzeAdapter;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyInfo;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyResult;
import com.lansator.sportsapp.model.dataActuary.DataActuaryVipInfo;
import com.lansator.sportsapp.model.dataActuary.MatchActuaryAnalyzeInfoTwo;
import com.lansator.sportsapp.util.ColorUtils;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.LoadingDialog3;
import com.lansator.sportsapp.widget.PagerTitleStrip;
import com.lansator.sportsapp.widget.dataActuary.DataActuaryFeeLayout;
import com.lansator.sportsapp.widget.rectlist.RectListView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 精算分析
 */
public class MatchActuaryAnalyzeFragment extends BaseFragment implements LoadingStateView.OnRetryListener , DataActuaryFeeLayout.OnBuyListener, OddsApi.BuyResultListener, PayHelper.ItemListener, PagerTitleStrip.OnPageSelectListener, View.OnClickListener {

    /**
     * Values for aiType, sent as the request's type parameter. TYPE_NONE turns off the AI
     * availability check and the activity result after a purchase.
     */
    public static final String TYPE_HANDICAP = "20";
    public static final String TYPE_LOTTERY = "21";
    public static final String TYPE_NONE = "0";

    @BindView(R.id.tj_info_ll)
    LinearLayout mAiTjInfoLl;

    @BindView(R.id.tj_info_tv)
    TextView mAiTjInfoTv;

    @BindView(R.id.ai_match_rv)
    RecyclerView mAiMatchRv;

    @BindView(R.id.lottery_layout)
    LinearLayout mLotteryLayout;

    @BindView(R.id.fee_layout)
    DataActuaryFeeLayout mFeeLayout;

    @BindView(R.id.table_layout)
    LinearLayout mTableLayout;

    @BindView(R.id.odds_layout)
    LinearLayout mOddsLayout;

    @BindView(R.id.pager_title_strip)
    PagerTitleStrip pagerTitle;

    @BindArray(R.array.new_char_room_titles)
    String[] tabTitles;

    @BindView(R.id.date_buy_view)
    LinearLayout date_buy_view;

    @BindView(R.id.promotion_view)
    LinearLayout promotion_view;

    @BindView(R.id.price_tv)
    TextView price_tv;

    @BindView(R.id.promotion_tv_one)
    TextView promotion_tv_one;

    @BindView(R.id.promotion_tv_two)
    TextView promotion_tv_two;

    private static final int REQUEST_CODE_ONE = 0x11;

    private static final int REQUEST_CODE_TWO = 0x10;
    /**
     * The last parsed reply. It is null until the first successful load and is replaced on each
     * reload.
     */
    MatchActuaryAnalyzeInfoTwo.DataEntity data;

    private MultiTypeAdapter aiAdapter;

    private String matchId = "0";
    /**
     * Starts from the static freeValue, but onCreate overwrites it whenever arguments exist.
     * getInt falls back to 0 there, so a fragment from newInstance sends free=0.
     */
    int freeFlag = freeValue;

    MemberApi buyHelper;

    /**
     * Wraps the inflated layout and switches between content, empty, error and tip states. Its
     * retry calls onRetry.
     */
    LoadingStateView statusHelper;
    /**
     * Decides when the first load runs. When true, which is the default whenever arguments exist,
     * the load runs in onLazyLoad; when false, it runs in onActivityCreated.
     */
    private boolean isViewPager;

    public static final String KEY_IS_VIEW_PAGER = "is_view_pager";
    public static final String KEY_FREE = "free";

    /**
     * Read from the "ai_type" argument with "0" as the fallback. It stays null only when there are
     * no arguments.
     */
    String aiType;

    public static int DEFAULT_FREE_VALUE = 1;
    public static final int NOT_FREE_VALUE = 0;
    public static int freeValue;
    /**
     * Pays for the recommendation from onClick; its item callback, onItem, reloads the page.
     */
    PayHelper shareHelper;
    LoadingDialog3 loadingDialog;


    private void loadAnalyzeData() {
        // A detached fragment has no activity for AbHttpUtil, so the request is skipped.
        if (isDetached())
            return;
        String url = ApiUrls.analysisMatchV83Url;
        AbRequestParams params = new AbRequestParams();
        params.put("matchId", matchId);
        params.put("free", freeFlag);
        params.put("type", aiType);

        AppLog.logInfo("aaaaa", params);
        AppLog.logInfo("aaaaa", url);

        AbHttpUtil http = new AbHttpUtil(getActivity());
        http.get(url, params, new AnalyzeResponseListener(this));
    }

    /*渲染数据*/
    final void renderData() {
        // Returns without drawing when there is no reply, no inner data, or the activity is
        // closing.
        if (data == null || data.getData() == null || getActivity() == null || getActivity().isFinishing())
            return;
        // Once a recommendation is bought, the price button is hidden and the promotion view shows
        // the recommendation's info and content.
        if (data.isHasTj() && data.isIsBuy()) {
            date_buy_view.setVisibility(View.GONE);
            promotion_view.setVisibility(View.VISIBLE);
            promotion_tv_one.setText("推介 ：" + data.getTj().getTjInfo());
            promotion_tv_two.setText("数据 ：" + data.getTj().getContent());
        }
        List<MatchActuaryAnalyzeInfoTwo.OddsTableEntity> oddsTable = data.getData().getOddsTable();
        if (oddsTable.size() == 0) {
            mLotteryLayout.setVisibility(View.GONE);
        } else {
            mLotteryLayout.setVisibility(View.VISIBLE);
            // Old rows are cleared first so that a reload does not add a second copy. Each row is
            // inflated unattached, filled, then added.
            mOddsLayout.removeAllViews();
            for (MatchActuaryAnalyzeInfoTwo.OddsTableEntity entity : oddsTable) {
                View view = LayoutInflater.from(getActivity()).inflate(com.lansator.bstapplib.R.layout.view_match_actuary_analyze_odds, mOddsLayout,false);
                OddsHolder holder = new OddsHolder(view);
                holder.lotteryTv.setText(entity.getName());
                holder.hOddsTv.setText(entity.getHp());
                setOddsColor(holder.hOddsTv,entity.getHasc());
                holder.cOddsTv.setText(entity.getCp());
                setOddsColor(holder.cOddsTv,entity.getCasc());
                holder.aOddsTv.setText(entity.getAp());
                setOddsColor(holder.aOddsTv,entity.getAasc());
                mOddsLayout.addView(view);
            }
        }
        if (data.getAiTable().size() > 0) {
            // The recommendation text row is shown only when that text is non-empty. renderData
            // needs aiAdapter from onLazyLoad whenever the AI table has items.
            mAiTjInfoLl.setVisibility(!TextUtils.isEmpty(data.getTjInfoStr()) ? View.VISIBLE : View.GONE);
            mAiMatchRv.setVisibility(View.VISIBLE);
            aiAdapter.setItems(data.getAiTable());
            mAiTjInfoTv.setText(data.getTjInfoStr());
        } else {
            mAiMatchRv.setVisibility(View.GONE);
            mAiTjInfoLl.setVisibility(View.GONE);
        }

        // Every render rebuilds the tables of tab 0.
        showTable(0);
    }

    /**
     * Rebuilds mTableLayout for one tab. Each entry of getTableInfoList(position) becomes an
     * inflated table with a title or divider, three column headers and a non-scrolling row list.
     * renderData calls it with 0, and tab selection calls it after a delay; it reads
     * data.getData() directly, so data must already be loaded.
     */
    final void showTable(int position) {


        List<MatchActuaryAnalyzeInfoTwo.TableInfoEntity> tableInfoList = data.getData().getTableInfoList(position);
        // One divider decoration, half a dip thick, is shared by every table list built in this
        // call.
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(AbViewUtil.dip2px(getActivity(), 0.5f))
                .color(ColorUtils.getColor(getActivity(), com.lansator.bstapplib.R.color.light_gray))
                .showLastDivider().build();

        mTableLayout.removeAllViews();
        for (MatchActuaryAnalyzeInfoTwo.TableInfoEntity entity : tableInfoList) {
            View view = LayoutInflater.from(getActivity()).inflate(com.lansator.bstapplib.R.layout.view_match_actuary_analyze_table, mTableLayout, false);
            TableHolder holder = new TableHolder(view);
            holder.addRectView.removeAllViews();

            // Only an entry whose lastWin list has exactly three values gets the rect view;
            // otherwise addRectView stays empty.
            if (entity.getLastWin() == null || (entity.getLastWin() != null && entity.getLastWin().size() != 3))
                ;
            else {
                holder.addRectView.removeAllViews();
                View addView = View.inflate(getActivity(), com.lansator.bstapplib.R.layout.add_rect_list_view, holder.addRectView);

                TextView comInfo_tv = (TextView) addView.findViewById(com.lansator.bstapplib.R.id.comInfo_tv);
                RectListView rectListView = (RectListView) addView.findViewById(com.lansator.bstapplib.R.id.RectListView);

                comInfo_tv.setText(entity.getComInfo());
                // The three lastWin values go to the rect list in index order, together with the
                // entry's state flag.
                rectListView.setData(entity.isState(), entity.getLastWin().get(0), entity.getLastWin().get(1), entity.getLastWin().get(2));

            }


            // An empty title hides the name and shows the divider in its place.
            if (TextUtils.isEmpty(entity.getTitle())) {
                holder.nameTv.setVisibility(View.GONE);
                holder.dividerView.setVisibility(View.VISIBLE);
            } else {
                holder.nameTv.setVisibility(View.VISIBLE);
                holder.dividerView.setVisibility(View.GONE);
                holder.nameTv.setText(entity.getTitle());
            }
            holder.title1Tv.setText(entity.getColumn1Name());
            holder.title2Tv.setText(entity.getColumn2Name());
            holder.title3Tv.setText(entity.getColumn3Name());

            // The non-scrolling manager makes each inner list lay out all its rows inside the
            // outer layout.
            holder.contentRv.setLayoutManager(new NonScrollLayoutManager(this, getActivity()));
            holder.contentRv.addItemDecoration(itemDecoration);
            holder.contentRv.setAdapter(new MatchActuaryAnalyzeAdapter(getActivity(),entity.getDisplayList()));

            mTableLayout.addView(view);
        }

    }

    /**
     * Holds the views of one inflated table, which ButterKnife binds in the constructor.
     */
    static class TableHolder {
        @BindView(R.id.ball_time_view)
        LinearLayout ball_time_view;

        @BindView(R.id.ball_tv)
        TextView ball_tv;

        @BindView(R.id.one_ball_tv)
        TextView one_ball_tv;


        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.title1Tv)
        TextView title1Tv;
        @BindView(R.id.title2Tv)
        TextView title2Tv;
        @BindView(R.id.title3Tv)
        TextView title3Tv;
        @BindView(R.id.contentRv)
        RecyclerView contentRv;
        @BindView(R.id.dividerView)
        View dividerView;

        @BindView(R.id.addRectView)
        LinearLayout addRectView;

        TableHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the label and the three odds cells of one odds row.
     */
    static class OddsHolder {
        @BindView(R.id.lotteryTv)
        TextView lotteryTv;
        @BindView(R.id.hOddsTv)
        TextView hOddsTv;
        @BindView(R.id.cOddsTv)
        TextView cOddsTv;
        @BindView(R.id.aOddsTv)
        TextView aOddsTv;

        OddsHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sets only the match id, so onCreate reads the free flag as 0 and the view-pager flag as
     * true.
     */
    public static MatchActuaryAnalyzeFragment newInstance(String matchId) {
        MatchActuaryAnalyzeFragment fragment = new MatchActuaryAnalyzeFragment();
        Bundle args = new Bundle();
        args.putString("params_match_id", matchId);
        fragment.setArguments(args);
        return fragment;
    }

    /*埋点数据*/
    private void trackOpenClick() {
        StatisticsManager.logEvent(getActivity(), "10203", "首页-精算-点击立即开通");
    }

    @Override
    public void onBuyInfoClick() {
        trackOpenClick();
        if (data == null || data.getBuyInfo() == null)
            return;
        DataActuaryBuyInfo buyInfo = data.getBuyInfo();
        // The type string is converted to an int for the dialog through NumberUtil.toInt.
        buyHelper.showBuyDialog(buyInfo.getName(), NumberUtil.toInt(buyInfo.getType()), false, buyInfo.getPrice(),
                getActivity(), getChildFragmentManager(), new BuyInfoClickListener(this, buyInfo));
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        aiAdapter = new MultiTypeAdapter(false, null);
        aiAdapter.delegateManager.addDelegate(new AnalysisDetailMatchItemDelegate());
        mAiMatchRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAiMatchRv.setNestedScrollingEnabled(false);
        mAiMatchRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(AbViewUtil.dip2px(getActivity(), 16))
                .color(0)
                .build());
        mAiMatchRv.setAdapter(aiAdapter);
        // the buy flow shows and dismisses this dialog in both layouts
        loadingDialog = new LoadingDialog3(getActivity());
        // In a view pager, the first load waits for this lazy call.
        if (isViewPager) {
            loadAnalyzeData();
        }
    }



    @Override
    public void onBuyAllClick() {
        trackOpenClick();
        if (data == null || data.getBuyAll() == null)
            return;
        DataActuaryBuyInfo buyAllInfo = data.getBuyAll();
        buyHelper.showBuyDialog(buyAllInfo.getName(), NumberUtil.toInt(buyAllInfo.getType()), false, buyAllInfo.getPrice(),
                getActivity(), getChildFragmentManager(), new BuyAllClickListener(this, buyAllInfo));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mFeeLayout.setOnBuyListener(this);
        pagerTitle.setCanCancelState(false);
        pagerTitle.setTitles(tabTitles);
        pagerTitle.setCurrentTab(0);
        pagerTitle.setOnPageSelectListener(this);
        // Each tab gets a quarter of the screen width. Multiplying before dividing keeps the
        // remainder longer; for example, 1080 px and 2 titles give 540 px.
        pagerTitle.getLayoutParams().width = ScreenUtil.getScreenWidth(getContext()) * tabTitles.length / 4;
        // Outside a view pager, the first load happens here.
        if (!isViewPager) {
            loadAnalyzeData();

        }
    }

    @Override
    public void onClick(View v) {
        shareHelper.payWithoutManager("1", data.getTj().getProductId(), String.valueOf(data.getTj().getMessageId()), data.getDesc());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys fall back: the free flag to 0, the match id and type to "0", and the
            // view-pager flag to true.
            freeFlag = bundle.getInt(KEY_FREE);
            matchId = bundle.getString("params_match_id", "0");
            isViewPager = bundle.getBoolean(KEY_IS_VIEW_PAGER, true);
            aiType = bundle.getString("ai_type", "0");
        }

        // Created here, before onCreateView, because onCreateView inflates the layout through it.
        statusHelper = new LoadingStateView.Builder(getActivity()).build();
        shareHelper = new PayHelper(getActivity());
        shareHelper.setItemListener(this);

        statusHelper.setRetryListener(this);

        buyHelper = new MemberApi();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = statusHelper.inflateView(com.lansator.bstapplib.R.layout.fragment_actuary_analyze);
        ButterKnife.bind(this, view);
        // Registration follows the view: it is repeated on each view creation and undone in
        // onDestroyView, so onVipInfoReceived runs only while views exist.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onRetry() {
        loadAnalyzeData();
    }


    @Override
    public void onPageSelected(int position) {
        // The table rebuild for the chosen tab is posted 250 ms later on the strip's queue rather
        // than run at once.
        pagerTitle.postDelayed(new ShowTableRunnable(this, position), 250);
    }

    /**
     * 可免费的精算详情
     */
    public static MatchActuaryAnalyzeFragment newInstanceWithFree(String matchId, int free) {
        MatchActuaryAnalyzeFragment fragment = new MatchActuaryAnalyzeFragment();
        Bundle args = new Bundle();
        args.putString("params_match_id", matchId);
        // Only this factory sets the free argument; the view-pager flag still defaults to true.
        args.putInt(KEY_FREE, free);
        fragment.setArguments(args);
        return fragment;
    }

    private void setOddsColor(TextView textView, String sort) {
        // "0" or a missing flag leaves the colors unchanged. "1" and "-1" set red and green
        // backgrounds, and any other value only turns the text white.
        if (sort == null || TextUtils.equals("0",sort))
            return;
        switch (sort) {
            case "1":
                textView.setBackgroundColor(0xFFFB8181);
                break;
            case "-1":
                textView.setBackgroundColor(0xFF46A046);
                break;
        }
        textView.setTextColor(0xffffffff);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipInfoReceived(DataActuaryVipInfo event) {
        if (event == null || !event.isIsBuy())
            return;
        if (this.data == null || !data.isIsBuy()) {
            loadAnalyzeData();
        }
    }

    @Override
    public void onBuyResult(int resultCode, String errorMsg, @Nullable DataActuaryBuyResult result) {
        loadingDialog.dismiss();
        if (resultCode != 200 ||TextUtils.equals(aiType, "0") || getActivity() == null)
            return;
        getActivity().setResult(Activity.RESULT_OK);
    }

    @Override
    public void onItem(BstProductInfoItem infoItem) {
        loadAnalyzeData();
    }
}
