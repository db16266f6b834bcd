/*
 * Shows how one match's odds changed across bookmaker companies. onCreate reads the match and a
 * minute span from the intent, loadData requests the detail, and onDetailLoaded refills the
 * company list. fillChart then caches each company's change items in oddsByCompany and gives every
 * item a graph position. filterChanges merges the cached items of the selected companies, drops
 * consecutive repeats of the same pan and redraws the line. It runs again on each company toggle,
 * and a tap on a graph point or openLatestChange opens a detail dialog. buildTimeLabels must run
 * before toXPosition because it sets tempMaxTime, the x-axis start.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.api.callback.MatchDataRepository;
import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.bstapplib.R;
import com.lansator.api.callback.OddsApi;
import com.lansator.sportsapp.adapter.dataActuary.OddsCompanyAdapter;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.dataActuary.BigOdds;
import com.lansator.sportsapp.model.dataActuary.BigOddsChangeReq;
import com.lansator.sportsapp.model.dataActuary.BigOddsDetail;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapCompare;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.PagerTitleStrip;
import com.lansator.sportsapp.widget.graph.DataSeries;
import com.lansator.sportsapp.widget.graph.GraphView;
import com.lansator.sportsapp.widget.graph.GraphViewPort;
import com.lansator.common.ui.RetryListener;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Receives load results through OddsApi.BigOddsView.onDetailLoaded and company toggles through
 * onCompanySelect.
 */
public class BigOddsCompareActivity extends BaseActivity implements OddsApi.BigOddsView,
        OddsCompanyAdapter.OnCompanySelectListener {

    private static final String TAG = BigOddsCompareActivity.class.getName();
    /**
     * The extra keys written by newIntent and read in onCreate.
     */
    private static final String MATCH_BEAN_EXTRA = "match_bean";
    private static final String LAST_MIN_EXTRA = "last_min";

    @BindView(R.id.root_ll)
    LinearLayout rootLl;
    @BindView(R.id.pager_title)
    PagerTitleStrip pagerTitle;
    @BindView(R.id.left_recycler_view)
    RecyclerView leftRecyclerView;
    @BindView(R.id.home_away_indicator)
    PagerTitleStrip homeAwayIndicator;
    @BindView(R.id.line_graph_view)
    GraphView lineGraphView;
    @BindArray(R.array.change_handicap_odds_titles)
    String[] tabTitles;
    @BindArray(R.array.big_odds_compare_ha_titles)
    String[] homeAwayTitles;
    @BindView(R.id.title_time_tv)
    TextView titleTimeTv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.title_match_tv)
    TextView titleMatchTv;

    /**
     * Parses item times in "yyyy/MM/dd HH:mm:ss" form; timeFormat renders the x-axis labels.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINESE);
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINESE);


    /**
     * Change items keyed by company id, filled in fillChart and read by filterChanges.
     */
    private ArrayMap<String, List<BigOddsDetail.DataBeanX.DataBean.OddBean.ItemListBean>> oddsByCompany;
    LoadingDialog2 loadingDialog;
    /**
     * Top inset equal to the status bar height, used for the loading and error overlays.
     */
    Rect contentRect;
    private RetryListener reloadListener;
    OddsCompanyAdapter companyAdapter;
    /**
     * Minute span from the intent, or 0 when the extra is absent; it goes into the request and
     * sets the x-axis step.
     */
    private int lastMin;
    private MatchDataRepository oddsRequester;

    /**
     * Stays null when the intent has no extras; loadData and the match-result click then do
     * nothing.
     */
    BigOdds.DataBeanX.DataBean match;
    BigOddsChangeReq changeReq;
    /**
     * Posts the delayed refresh runnable after each successful load.
     */
    private Handler handler = new Handler();

    /**
     * The same series key is passed to addSeries on every drawGraph call.
     */
    private static final String CLASS_NAME = BigOddsCompareActivity.class.getName();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_odds_compare);
        // Binding must follow setContentView so the annotated views already exist.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            match = (BigOdds.DataBeanX.DataBean) bundle.getSerializable(MATCH_BEAN_EXTRA);
            lastMin = bundle.getInt(LAST_MIN_EXTRA);
        }
        initViews();
    }

    private void initViews() {
        // Match id, lastMin, play type and company are fixed here; showGraphDialog adds the time
        // and pan of the chosen point.
        changeReq = new BigOddsChangeReq();
        if (match != null) {
            changeReq.setMatchId(match.getFmatchrid());
            changeReq.setLastMin(lastMin);
            changeReq.setType(match.getFplaytype());
            changeReq.setAttentionCid(match.getCompanyId());

            titleTimeTv.setText(match.getFstartdateStr());
            titleNameTv.setText(match.getFleaguename());
            titleMatchTv.setText(String.format("%sVS%s", match.getFteamhname(), match.getFteamaname()));
        }

        oddsByCompany = new ArrayMap<>();
        oddsRequester = new MatchDataRepository();
        loadingDialog = new LoadingDialog2();
        contentRect = new Rect(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        reloadListener = new BigOddsCompareRootClickListener(this);

        pagerTitle.setCanCancelState(false);
        pagerTitle.setTitles(tabTitles);
        pagerTitle.setCurrentTab(0);
        pagerTitle.setOnPageSelectListener(new BigOddsCompareTypeListener(this));
        ViewGroup.LayoutParams params = pagerTitle.getLayoutParams();
        // Sizes the tab strip at a quarter of the screen width per title, e.g. 1080 px and 3
        // titles gives 810 px.
        params.width = ScreenUtil.getScreenWidth(this) * tabTitles.length / 4;

        homeAwayIndicator.setCanCancelState(false);
        homeAwayIndicator.setTitles(homeAwayTitles);
        homeAwayIndicator.setCurrentTab(0);
        homeAwayIndicator.setOnPageSelectListener(new BigOddsCompareHomeListener(this));

        companyAdapter = new OddsCompanyAdapter(this);
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        leftRecyclerView.setAdapter(companyAdapter);
        companyAdapter.setOnCompanySelectListener(this);

        // The loading overlay stays until onDetailLoaded hides it.
        PageStateManager.getInstance().showLoading(rootLl, contentRect);
        loadData();
    }

    /**
     * Opens the dialog for the last item of the merged, sorted and de-duplicated list of the
     * selected companies; does nothing when that list is null or empty.
     */
    final void openLatestChange() {
        List<BigOddsDetail.DataBeanX.DataBean.OddBean.ItemListBean> mixedData =
                filterChanges(companyAdapter.getSelectedCompanies());

        if (mixedData == null || mixedData.isEmpty()) {
            return;
        }

        BigOddsDetail.DataBeanX.DataBean.OddBean.ItemListBean lastChange =
                mixedData.get(mixedData.size() - 1);

        showGraphDialog(lastChange);
    }


    /**
     * The result arrives asynchronously in onDetailLoaded, because this activity is passed as the
     * view.
     */
    final void loadData() {
        if (match == null) {
            return;
        }
        oddsRequester.requestBigOdds(this, TAG, match.getFplaytype()
                , match.getFmatchrid()
                , lastMin
                , this);
    }

    @Override
    public void onDetailLoaded(int resultCode, @Nullable BigOddsDetail detail) {
        loadingDialog.dismiss();
        PageStateManager.getInstance().hideState(rootLl);
        if (resultCode == HttpURLConnection.HTTP_OK && detail != null) {
            BigOddsDetail.DataBeanX mixedData = detail.getData();
            BigOddsDetail.DataBeanX.DataBean data = mixedData.getData();
            if (data != null) {
                List<ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean> companies = data.getCompany();
                if (companies != null && !companies.isEmpty()) {
                    // Selections are read before the list is replaced, so ChangeHandicapRunnable
                    // gets both the old selections and the new companies.
                    List<ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean> oldSelections =
                            companyAdapter.getSelectedCompanies();

                    companyAdapter.resetColors();
                    companyAdapter.replaceItemsThen(companies, new ChangeHandicapRunnable(this, oldSelections, companies));
                }
                // fillChart must come before filterChanges, which reads oddsByCompany and the x/y
                // positions that fillChart sets.
                fillChart(data);
                filterChanges(companyAdapter.getSelectedCompanies());
                handler.postDelayed(new BigOddsCompareRefreshRunnable(this), 300);

            }
        } else {
            PageStateManager.getInstance().hideState(rootLl);
            // 404 shows "点击重新加载" with the reload listener; any other failure shows "暂无数据".
            String msg = resultCode == 404 ? "点击重新加载" : "暂无数据";
            PageStateManager.getInstance().showState(rootLl, contentRect, msg, reloadListener);
        }
    }

    /**
     * Writes the chosen point's time and pan into the shared changeReq, so the dialog request
     * always reflects the latest chosen point.
     */
    void showGraphDialog(BigOddsDetail.DataBeanX.DataBean.OddBean.ItemListBean item) {
        changeReq.setDt(item.getTime());
        changeReq.setPan(item.getPan());

        BigOddsGraphDialog dialog = new BigOddsGraphDialog();
        final OddsCompanyAdapter adapter = companyAdapter;
        if (adapter != null) {
            dialog.setCompanyList(adapter.getSelectedCompanies());
        }
        dialog.init(this, changeReq);
        dialog.show(getSupportFragmentManager(), null);
    }

    private void drawGraph(List<BigOddsDetail.DataBeanX.DataBean.OddBean.ItemListBean> datas) {
        DataSeries series = new DataSeries(0xFFFF00FF, 2);
        series.setValues(datas);
        lineGraphView.addSeries(CLASS_NAME, series);
    }

    /**
     * Merges the cached lists of the given companies, sorts them with ItemListXComparator and
     * keeps an item only when its pan differs from the one before it. For example, pans 0.5, 0.5,
     * 0.75, 0.5 keep the first, third and fourth items.
     */
    private List<BigOddsDetail.DataBeanX.DataBean.OddBean.ItemListBean> filterChanges(List<ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean> companies) {
        // Draws an empty series to clear the line and returns null, which openLatestChange checks
        // for.
        if (companies == null || companies.isEmpty()) {
            drawGraph(new ArrayList<BigOddsDetail.DataBeanX.DataBean.OddBean.ItemListBean>());
            return null;
        }

        List<BigOddsDetail.DataBeanX.DataBean.OddBean.ItemListBean> dataList = new ArrayList<>();
        for (ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean comp : companies) {
            List<BigOddsDetail.DataBeanX.DataBean.OddBean.ItemListBean> items = oddsByCompany.get(comp.getId());
            // Selected companies that have no cached list add nothing.
            if (items != null) {
                dataList.addAll(items);
            }
        }

        Collections.sort(dataList, new ItemListXComparator(this));
        List<BigOddsDetail.DataBeanX.DataBean.OddBean.ItemListBean> mixedData = new ArrayList<>();
        String lastPlate = "";
        for (BigOddsDetail.DataBeanX.DataBean.OddBean.ItemListBean item : dataList) {
            String plate = item.getPan();
            if (!TextUtils.equals(lastPlate, plate)) {
                mixedData.add(item);
            }
            lastPlate = plate;
        }

        drawGraph(mixedData);
        return mixedData;
    }

    /**
     * Builds the intent that onCreate reads; the match travels as a Serializable extra.
     */
    public static Intent newIntent(Context context, BigOdds.DataBeanX.DataBean match, int lastMin) {
        Intent intent = new Intent(context, BigOddsCompareActivity.class);
        intent.putExtra(MATCH_BEAN_EXTRA, match);
        intent.putExtra(LAST_MIN_EXTRA, lastMin);
        return intent;
    }

    /**
     * Any exception, including a null string, yields 0, which then counts as a real time in the
     * min and max checks.
     */
    private long parseTime(String dateTime) {
        long stamp = 0;
        try {
            stamp = dateFormat.parse(dateTime).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return stamp;
    }

    /**
     * Single pass over every company's items: caches each list by company id, tracks price and
     * time extremes, builds 6 price labels and the time labels, then maps each item to x and y.
     */
    private void fillChart(BigOddsDetail.DataBeanX.DataBean data) {
        if (data == null) {
            return;
        }
        List<BigOddsDetail.DataBeanX.DataBean.OddBean> oddbeans = data.getOdd();
        if (oddbeans == null || oddbeans.isEmpty()) {
            return;
        }

        final LinkedList<BigOddsDetail.DataBeanX.DataBean.OddBean.ItemListBean> allItems = new LinkedList<>();
        double minY = Double.MAX_VALUE;
        // Starts at 0, so maxY is never below 0 even if every price is negative.
        double maxY = 0;
        long minX = Long.MAX_VALUE;
        long maxX = 0;
        for (BigOddsDetail.DataBeanX.DataBean.OddBean oddbean : oddbeans) {
            List<BigOddsDetail.DataBeanX.DataBean.OddBean.ItemListBean> items =
                    oddbean.getItemList();
            oddsByCompany.put(oddbean.getCompanyId(), items);
            allItems.addAll(items);
            for (BigOddsDetail.DataBeanX.DataBean.OddBean.ItemListBean item : items) {
                double price = item.getP();
                long time = parseTime(item.getTime());
                if (price < minY) {
                    minY = price;
                }
                if (price > maxY) {
                    maxY = price;
                }
                if (time < minX) {
                    minX = time;
                }
                if (time > maxX) {
                    maxX = time;
                }
            }
        }
        // 12 time steps and 5 price steps, so the axes get 13 time ticks and 6 price labels.
        final int xSize = 12;
        final int ySize = 5;

        final List<String> yLabels = buildPriceLabels(ySize, minY, maxY);
        // Also sets tempMaxTime, which the position loop below relies on.
        final List<String> xLabels = buildTimeLabels(xSize, maxX);
        // Prepends "0", so a normal label list has 15 entries, or just "0" when maxX is 0.
        xLabels.add(0, "0");

        for (BigOddsDetail.DataBeanX.DataBean.OddBean.ItemListBean item : allItems) {
            // x runs from 1 at the axis start to 13 at the latest time; y runs from 0 to 5 across
            // the price range.
            float x = toXPosition(parseTime(item.getTime()), maxX, xSize);
            float y = toYPosition(item.getP(), minY, maxY, ySize);
            item.setX(x);
            item.setY(y);
        }

        final GraphViewPort viewPort = new GraphViewPort();
        viewPort.setYLabels(yLabels);
        viewPort.setXLabels(xLabels);
        // Left and bottom padding leave room for the price and time labels.
        viewPort.setLeftPadding(NavigationHelper.dpToPx(BigOddsCompareActivity.this, 48));
        viewPort.setBottomPadding(NavigationHelper.dpToPx(BigOddsCompareActivity.this, 36));
        lineGraphView.setDrawLineRect(true);
        lineGraphView.setViewPort(viewPort);
        lineGraphView.setOnGraphPointClickListener(new BigOddsCompareGraphListener(this));
    }

    /**
     * Axis start time written by buildTimeLabels and read by toXPosition.
     */
    private long tempMaxTime;

    /**
     * Maps a time from tempMaxTime..maxValue onto 1..size+1. With the axis start 12 steps before
     * the tail, a point at the tail gives 13, and a zero range gives 1.
     */
    private float toXPosition(long value, long maxValue, int size) {
        double range = maxValue - tempMaxTime;
        double v = value - tempMaxTime;
        float mod = range == 0 ? 0 : (float) (v / range);
        return mod * size + 1;
    }

    /**
     * Maps minValue..maxValue onto 0..size, e.g. min 1.80, max 2.30, value 2.05 gives 0.5 × 5 =
     * 2.5; equal bounds give 0.
     */
    private float toYPosition(double value, double minValue, double maxValue, int size) {
        double range = maxValue - minValue;
        float mod = range == 0 ? 0 : (float) ((value - minValue) / range);
        return mod * size;
    }

    private List<String> buildTimeLabels(int stepCount, long tailTime) {
        List<String> storage = new ArrayList<>();
        // With no parsed time the list stays empty and tempMaxTime keeps its previous value.
        if (tailTime == 0) {
            return storage;
        }

        // Integer division runs first: lastMin 90 gives 90 / 12 = 7, so a 7-minute step; any
        // lastMin under 12 gives 0 and falls back to 5 minutes.
        double step = lastMin / stepCount * 60 * 1000;
        if (step == 0) {
            step = 5 * 60 * 1000;
        }
        // One label one step past the tail goes in first; the loop then pushes 13 labels to the
        // front, so the list runs in ascending time. For example, lastMin 60 and tail 20:00 give
        // 19:00, 19:05 … 20:00, 20:05.
        storage.add(timeFormat.format(new Date(tailTime + (long) step)));
        double time = (double) tailTime;

        for (int i = 0; i < stepCount + 1; i++) {
            storage.add(0, timeFormat.format(new Date((long) (time - i * step))));
        }
        // The axis start is stepCount steps before the latest time, and toXPosition measures
        // from here.
        tempMaxTime = (long) (time - stepCount * step);
        return storage;
    }

    /**
     * Returns stepCount + 1 evenly spaced labels with two decimals, e.g. 1.80 to 2.30 in 5 steps
     * gives 1.80, 1.90 … 2.30.
     */
    private List<String> buildPriceLabels(int stepCount, double minPrice, double maxPrice) {
        List<String> storage = new ArrayList<>();
        double difference = maxPrice - minPrice;
        double step = difference / stepCount;
        // With equal extremes the step becomes 10% of the price, e.g. 2.00 gives 2.00, 2.20 …
        // 3.00; at price 0 every label stays "0.00".
        if (step == 0) {
            step = minPrice * 0.1;
        }
        for (int i = 0; i < stepCount + 1; i++) {
            storage.add(String.format(Locale.CHINESE, "%.2f", minPrice + i * step));
        }
        return storage;
    }

    /**
     * Back closes the screen; match result opens MatchInfoActivity in a new task, and does nothing
     * without a match.
     */
    @OnClick({R.id.navigator_back_tv, R.id.match_result_tv})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.navigator_back_tv) {
            finish();
        } else if (id == R.id.match_result_tv) {
            if (match == null) {
                return;
            }
            Intent intent = MatchInfoActivity.createIntent(this, match.getFmatchrid());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onCompanySelect(OddsCompanyAdapter adapter, int position, boolean isSelected) {
        if (adapter != null && oddsByCompany != null && !oddsByCompany.isEmpty()) {
            filterChanges(adapter.getSelectedCompanies());
        }
    }
}
