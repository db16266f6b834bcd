/*
 * Shows one market's odds for a match: a header with three outcome tabs and a line chart, followed
 * by up to five bookmaker rows. The arguments give the market type and match id. The presenter
 * created in onCreate is started once onLazyLoad has wired the views, and it answers through
 * onDataLoaded or onLoadFailed. On data, the list is trimmed and pushed to the adapter, and the
 * first three bookmakers get colors and set the chart's axis bounds. Selection state lives on each
 * MatchScoreOdds and in the selectedOdds map. Row clicks, tab switches and reloads go through
 * toggleOdds or showOddsLine, which keep the chart lines and that map in step.
 */
package com.lansator.course.biz.score.detail.index;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.course.R;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.biz.score.detail.index.detail.MatchOddsListActivity;
import com.lansator.course.model.score.MatchScoreOdds;
import com.lansator.course.utils.LoadingHelper;
import com.lansator.course.widget.chart.ChartEntry;
import com.lansator.course.widget.chart.ScoreLineChartView;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Desction:盘口Fragment
 */

public class MatchLotteryFragment extends BaseFragment implements View.OnClickListener,
        LoadingHelper.StateViewListener, MatchLotteryDelegate.OnOddsClickListener,
        MatchLotteryContract.View2, RefreshLayout.OnRefreshListener {

    /**
     * These are the values of selectedOption; each one picks which log series of a bookmaker is
     * drawn.
     */
    private static final int OPTION_HOME = 1;
    private static final int OPTION_DRAW = 2;
    private static final int OPTION_AWAY = 3;

    private LoadingHelper loadingHelper;
    private View rootView;
    private RefreshLayout refreshLayout;
    private MatchLotteryContract.Presenter presenter;
    private MultiTypeAdapter adapter;
    private String lotteryType = "ep";
    private String matchId = "0";
    /**
     * Holds chart colors by bookmaker slot 0 to 2; updateChart gives slot i's color to the i-th
     * company in the list.
     */
    private SparseIntArray indicatorColors = new SparseIntArray();
    private int selectedOption;
    /**
     * Records the bookmakers whose line is drawn, keyed by row position, so a tab switch can
     * redraw them.
     */
    private SparseArray<MatchScoreOdds> selectedOdds;
    private HeaderDelegate headerDelegate;
    private HeaderHolder headerHolder;

    //Y轴最小值
    private double minValue = -1;
    //Y轴最大值
    private double maxValue;

    //X轴最小时间
    private long minTime = -1;
    //X轴最大时间
    private long maxTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedOption = OPTION_HOME;
        selectedOdds = new SparseArray<>();
        // Missing arguments fall back to market "ep" and match "0".
        lotteryType = getArguments().getString("params_lottery", "ep");
        matchId = getArguments().getString("params_match_id", "0");
        indicatorColors.put(0, ContextCompat.getColor(getActivity(), R.color.odds_detail_indicator_1));
        indicatorColors.put(1, ContextCompat.getColor(getActivity(), R.color.odds_detail_indicator_2));
        indicatorColors.put(2, ContextCompat.getColor(getActivity(), R.color.odds_detail_indicator_3));
        loadingHelper = new LoadingHelper.Builder(getActivity()).build();
        loadingHelper.setStateViewListener(this);
        // The presenter is built here but not started; start waits until onLazyLoad has set up the
        // views it reports into.
        presenter = new MatchLotteryPresenter(this, matchId, lotteryType);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The loading helper wraps the layout so it can swap between loading, empty, error and
        // content states.
        rootView = loadingHelper.createView(R.layout.fragment_match_lottery);
        return rootView;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        refreshLayout = (RefreshLayout) rootView.findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        refreshLayout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter(false, null);
        // The header is inflated once with no parent and kept in headerHolder. It only enters the
        // list after the first successful load registers its delegate.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_match_lottery_header, null);
        headerHolder = new HeaderHolder(view);
        MatchLotteryDelegate delegate = new MatchLotteryDelegate(getActivity());
        delegate.setListener(this);
        adapter.delegateManager.addDelegate(delegate);
        recyclerView.setAdapter(adapter);
        // The header and tabs are configured before the presenter starts, so the first result
        // finds them ready.
        setupOptions();
        presenter.start();
    }

    private void setupOptions() {
        // Tab 1 starts highlighted to match selectedOption, which onCreate sets to OPTION_HOME.
        headerHolder.option1Tv.setSelected(true);
        int optionId = 0;
        switch (lotteryType) {
            case "an":
                optionId = R.array.odds_title_an;
                break;
            case "ep":
                // Only the "ep" branch makes the middle tab visible here.
                headerHolder.option2Tv.setVisibility(View.VISIBLE);
                optionId = R.array.odds_title_ep;
                break;
            case "ou":
                optionId = R.array.odds_title_ou;
                break;
            default:
                break;
        }

        // Each title array is read at indices 0 to 2, so it must hold at least three strings. The
        // tabs and the column headers share these titles.
        String[] titles = getResources().getStringArray(optionId);
        headerHolder.option1Tv.setText(titles[0]);
        headerHolder.option2Tv.setText(titles[1]);
        headerHolder.option3Tv.setText(titles[2]);
        headerHolder.odds1Tv.setText(titles[0]);
        headerHolder.odds2Tv.setText(titles[1]);
        headerHolder.odds3Tv.setText(titles[2]);

        headerHolder.option1Tv.setOnClickListener(this);
        headerHolder.option2Tv.setOnClickListener(this);
        headerHolder.option3Tv.setOnClickListener(this);
        headerHolder.moreLayout.setOnClickListener(this);
    }

    @Override
    public void onRetry() {
        // Retry from the error view and pull-to-refresh both go through presenter.reload.
        presenter.reload();
    }

    @Override
    public void setPresenter(MatchLotteryContract.Presenter presenter) {
        // Lets the presenter replace the instance made in onCreate.
        this.presenter = presenter;
    }

    @Override
    public void onDataLoaded(List<MatchScoreOdds> list) {
        // An empty result shows the empty state and returns before touching the adapter or chart.
        if (list.size() == 0) {
            loadingHelper.showEmpty("暂无相关数据");
            return;
        }
        // At most five rows are kept; for example, eight items keep indices 0 to 4. subList is a
        // view of list, so dataList shares its items.
        List<MatchScoreOdds> dataList = list.subList(0, list.size() > 5 ? 5 : list.size());
        // The header view exists once, so its delegate is registered on the first load only.
        if (headerDelegate == null) {
            headerDelegate = new HeaderDelegate(headerHolder);
            adapter.delegateManager.addDelegate(headerDelegate);
        }
        // The adapter, chart lines and selection record are reset together, so no line outlives
        // the rows that drew it.
        adapter.clear();
        headerHolder.chartView.clearCharts();
        selectedOdds.clear();
        // The list itself is added as one item, ahead of one row per element.
        adapter.addItem((Object) dataList);
        adapter.addItems(dataList);
        loadingHelper.showContent();
        refreshLayout.setRefreshing(false);
        loadingHelper.showContent();

        updateChart(dataList);
    }

    private void updateChart(List<MatchScoreOdds> dataList) {
        // Only the first three bookmakers get colors and shape the axes, matching the three colors
        // in indicatorColors.
        int count = dataList.size() > 3 ? 3 : dataList.size();

        // The value -1 marks an unset minimum, so the first log value replaces it; the maxima
        // start at 0.
        minValue = -1;
        maxValue = 0;
        minTime = -1;
        maxTime = 0;

        for (int i = 0; i < count; i++) {
            MatchScoreOdds odds = dataList.get(i);
            odds.setCompanyColor(indicatorColors.get(i));

            computeBounds(odds.getHLogs());

            // The middle series counts toward the bounds only for "ep".
            if (TextUtils.equals(lotteryType, "ep")) {
                computeBounds(odds.getCLogs());
            }

            computeBounds(odds.getALogs());
        }

        headerHolder.chartView.setXMaxScale(maxTime);
        headerHolder.chartView.setXMinScale(minTime);

        String[] yScales = new String[6];
        String[] xScales = new String[]{"(初)", "(即)"};

        //根据最大最小值，计算出跨度，最终分成5份（选取1位小数），如果跨度小于0.1，那么就按0.1
        double spacing = (maxValue - minValue) / (yScales.length - 1);
        // Example: a min of 1.85 and a max of 2.60 give 0.75 / 5 = 0.15, which rounds up to 0.2.
        // The labels then come out as 1.9, 2.1, 2.3, 2.5, 2.7 and 2.9 after rounding up.
        if (spacing < 0.1) {
            spacing = 0.1;
        } else {
            spacing = roundToOneDecimal(spacing);
        }

        for (int i = 0; i < yScales.length; i++) {
            yScales[i] = String.valueOf(roundToOneDecimal(minValue + i * spacing));
        }

        // The bottom sits one step below the lowest value and is not rounded; in the example it is
        // about 1.65. The top equals the last label, 2.9 in the example.
        double bottom = minValue - spacing;
        double top = roundToOneDecimal(minValue + spacing * (yScales.length - 1));
        headerHolder.chartView.setYScales(yScales);
        headerHolder.chartView.setYMinScale(bottom);
        headerHolder.chartView.setYMaxScale(top);
        headerHolder.chartView.setXScales(xScales);

        // After every load, the first bookmaker starts selected and its line is drawn for the
        // current tab.
        dataList.get(0).setSelected(true);
        toggleOdds(dataList.get(0));
    }

    /**
     * 找出每条赔率线路中的最大值、最小值及时间范围
     */
    private void computeBounds(List<MatchScoreOdds.LogsEntity> logs) {
        // Widens the fragment-wide bounds without resetting them, so the caller resets them before
        // the first call.
        for (MatchScoreOdds.LogsEntity log : logs) {
            if (log.getYValue() > maxValue) {
                maxValue = log.getYValue();
            }
            if (minValue == -1 || log.getYValue() < minValue) {
                minValue = log.getYValue();
            }

            if (log.getTime() > maxTime) {
                maxTime = log.getTime();
            }

            if (minTime == -1 || log.getTime() < minTime) {
                minTime = log.getTime();
            }
        }
    }

    public void toggleOdds(MatchScoreOdds odds) {
        // The caller must have set the flag already: a row click flips it, and updateChart sets it
        // to true.
        if (odds.isSelected()) {
            showOddsLine(odds);
        } else {
            headerHolder.chartView.removeChart(odds.getId());
            // Removal uses the chart id and the stored row position, the same keys used when the
            // line was added.
            selectedOdds.remove(odds.getPosition());
        }
    }

    /**
     * 保留一位小数（远离零方向进位）
     */
    private double roundToOneDecimal(double d) {
        // BigDecimal.valueOf uses the double's shortest decimal form before rounding up. So 0.4
        // stays 0.4, while 0.41 becomes 0.5.
        BigDecimal bd = BigDecimal.valueOf(d);
        // ROUND_UP also moves negatives away from zero; for example, -0.41 becomes -0.5.
        BigDecimal setScale = bd.setScale(1, BigDecimal.ROUND_UP);
        return setScale.doubleValue();
    }

    private void showOddsLine(MatchScoreOdds odds) {
        List<ChartEntry> logs = new ArrayList<>();

        switch (selectedOption) {
            case OPTION_HOME:
                logs.addAll(odds.getHLogs());
                break;
            case OPTION_DRAW:
                logs.addAll(odds.getCLogs());
                break;
            case OPTION_AWAY:
                logs.addAll(odds.getALogs());
                break;
        }

        // When there are no logs for this tab, nothing is drawn and the odds is not put into
        // selectedOdds, though an entry from an earlier tab stays.
        if (logs.size() == 0) {
            return;
        }

        // The last argument is true when the series has a single point.
        headerHolder.chartView.addChart(logs, odds.getCompanyColor(), odds.getId(), logs.size() == 1);
        // The entry is recorded by row position so selectOption can redraw it and toggleOdds can
        // remove it.
        selectedOdds.put(odds.getPosition(), odds);
    }

    @Override
    public void onLoadFailed() {
        loadingHelper.showError();
        // Stops the pull-to-refresh spinner after a failed load too.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        presenter.reload();
    }

    @Override
    public void onOddsClick(MatchScoreOdds odds) {
        toggleOdds(odds);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.option1_tv:
                selectOption(v, OPTION_HOME);
                break;
            case R.id.option2_tv:
                selectOption(v, OPTION_DRAW);
                break;
            case R.id.option3_tv:
                selectOption(v, OPTION_AWAY);
                break;
            case R.id.more_layout:
                // Opens the full odds list for the same match and market.
                startActivity(MatchOddsListActivity.newIntent(getActivity(), matchId, lotteryType));
                break;
        }
    }

    private void selectOption(View view, int optionId) {
        // Tapping the active tab does nothing, which avoids a needless redraw.
        if (selectedOption == optionId) {
            return;
        }
        // All lines are cleared, then every recorded bookmaker is redrawn with the new tab's
        // series.
        headerHolder.chartView.clearCharts();
        headerHolder.option1Tv.setSelected(false);
        headerHolder.option2Tv.setSelected(false);
        headerHolder.option3Tv.setSelected(false);
        view.setSelected(true);
        selectedOption = optionId;
        for (int i = 0; i < selectedOdds.size(); i++) {
            MatchScoreOdds odds = selectedOdds.get(selectedOdds.keyAt(i));
            // Entries are read by key, and a null result is skipped instead of drawn.
            if (odds != null) {
                showOddsLine(odds);
            }
        }
    }


    static class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.more_layout)
        RelativeLayout moreLayout;
        @BindView(R.id.option1_tv)
        TextView option1Tv;
        @BindView(R.id.option2_tv)
        TextView option2Tv;
        @BindView(R.id.option3_tv)
        TextView option3Tv;
        @BindView(R.id.option_layout)
        LinearLayout optionLayout;
        @BindView(R.id.chart_view)
        ScoreLineChartView chartView;
        @BindView(R.id.odds1_tv)
        TextView odds1Tv;
        @BindView(R.id.odds2_tv)
        TextView odds2Tv;
        @BindView(R.id.odds3_tv)
        TextView odds3Tv;

        HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
