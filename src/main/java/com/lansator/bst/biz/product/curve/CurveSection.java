/*
 * Manages a trend chart area with two toggles, win rate and odds, that share one chart view. The
 * constructor binds the views and starts loading; CurveCallback stores the data and calls
 * updateCharts, which builds a series for each non-empty list and then collapses the chart.
 * Clicking an unselected toggle draws its series, and the fold text collapses both. refresh hides
 * the area and loads the data again.
 */
package com.lansator.bst.biz.product.curve;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.model.product.ProductCurveData;
import com.lansator.bst.widget.product.curve.CurveChartView;
import com.lansator.bstapplib.R;
import com.lansator.common.util.ParamMap;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 走势图区域
 */

public class CurveSection implements View.OnClickListener {
    TextView          winChartTv;
    TextView          oddsChartTv;
    ImageView         winArrowIv;
    ImageView         oddsArrowIv;
    CurveChartView    chartView;
    TextView          foldTv;
    LinearLayout      oddsChartLayout;
    LinearLayout      winChartLayout;
    LinearLayout      chartLayout;

    private String            productId;
    private ProductServerApi  productApi;
    private String            tjId;
    View          rootView;
    /**
     * Set only by CurveCallback, just before it calls updateCharts.
     */
    ProductCurveData curveData;

    /**
     * 胜率走势和赔率走势图走势图样式
     */
    public static class CurveSeries {
        private float                                                          maxYScale   = 0.0f;//走势图Y轴刻度最大值
        private String[]                                                       yScaleLabels;//走势图Y轴刻度
        private List<? extends CurveChartView.DataPoint> dataItems;  //曲线节点
    }

    /**
     * Null until updateCharts sees a non-empty list; a later load with an empty list leaves the
     * previous series in place.
     */
    private CurveSeries oddsSeries;//赔率走势样式
    private CurveSeries winSeries;//胜率走势样式


    public CurveSection(View view, String productId, String tjId) {
        this.rootView = view;
        this.productId = productId;
        this.tjId = tjId;
        productApi = new ProductServerApi(view.getContext());

        bindViews();
        loadCurveData();
    }



    private void bindViews() {
        winChartLayout = (LinearLayout) rootView.findViewById(R.id.win_chart_ll);
        oddsChartLayout = (LinearLayout) rootView.findViewById(R.id.odds_chart_ll);
        winChartTv = (TextView) rootView.findViewById(R.id.win_chart_tv);
        oddsChartTv = (TextView) rootView.findViewById(R.id.odds_chart_tv);
        winArrowIv = (ImageView) rootView.findViewById(R.id.win_arrow_iv);
        oddsArrowIv = (ImageView) rootView.findViewById(R.id.odds_arrow_iv);
        chartView = (CurveChartView) rootView.findViewById(R.id.chart_view);
        foldTv = (TextView) rootView.findViewById(R.id.fold_tv);
        chartLayout = (LinearLayout) rootView.findViewById(R.id.chart_ll);

        winChartTv.setOnClickListener(this);
        oddsChartTv.setOnClickListener(this);
        foldTv.setOnClickListener(this);

        // Fixes the bottom of the Y axis at 0, so each series' maxYScale sets the whole range.
        chartView.setMinYScale(0);
    }

    /**
     * 加载走势数据
     */
    private void loadCurveData() {
        Map<String, String> params = new ParamMap<>();
        params.put("productId", productId);
        // tjId is sent only when it is non-empty.
        if (!TextUtils.isEmpty(tjId)) params.put("tjId", tjId);
        productApi.loadCurveData(params, new CurveCallback(this));
    }

    /**
     * 显示赔率走势图
     */
    private void selectOddsChart() {
        // Clicking the already selected toggle does not redraw.
        if (oddsChartTv.isSelected()) return;

        winChartTv.setSelected(false);
        oddsChartTv.setSelected(true);

        winArrowIv.setVisibility(View.GONE);
        oddsArrowIv.setVisibility(View.VISIBLE);

        chartLayout.setVisibility(View.VISIBLE);
        drawChart(oddsSeries);
    }

    /**
     * 显示胜率走势图
     */
    private void selectWinChart() {
        if (winChartTv.isSelected()) return;

        winChartTv.setSelected(true);
        oddsChartTv.setSelected(false);

        winArrowIv.setVisibility(View.VISIBLE);
        oddsArrowIv.setVisibility(View.GONE);

        chartLayout.setVisibility(View.VISIBLE);
        drawChart(winSeries);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.win_chart_tv) {//点击胜率走势，未选中时显示胜率折线图
            selectWinChart();
        } else if (id == R.id.odds_chart_tv) {
            selectOddsChart();
        } else if (id == R.id.fold_tv) {//点击折叠
            hideCharts();
        }
    }

    private void hideCharts() {
        winChartTv.setSelected(false);
        oddsChartTv.setSelected(false);
        winArrowIv.setVisibility(View.GONE);
        oddsArrowIv.setVisibility(View.GONE);
        chartLayout.setVisibility(View.GONE);
    }

    final void updateCharts() {
        //处理胜率数据样式
        List<ProductCurveData.CurveDataItem> winCurveDataList = curveData.getWin();
        if (winCurveDataList.isEmpty()) {//没有数据，不显示胜率走势
            winChartLayout.setVisibility(View.GONE);
        } else {//显示胜率走势
            winChartLayout.setVisibility(View.VISIBLE);
            winSeries = new CurveSeries();
            // Five ticks on a fixed 0–100 scale, with only the middle and top ticks labelled.
            winSeries.yScaleLabels = new String[]{"", "", "50%", "", "100%"};
            winSeries.maxYScale = 100.f;
            winSeries.dataItems = winCurveDataList;
        }
        //处理赔率走势数据样式
        List<ProductCurveData.CurveDataItem> oddsCurveDataList = curveData.getOdds();
        if (oddsCurveDataList.isEmpty()) {
            oddsChartLayout.setVisibility(View.GONE);
        } else {
            oddsChartLayout.setVisibility(View.VISIBLE);
            oddsSeries = new CurveSeries();
            oddsSeries.dataItems = oddsCurveDataList;

            //解析Y轴最大刻度值
            double maxOdds = computeMaxOdds(oddsCurveDataList);
            // Worked example: a highest odds value of 2.35 rounds up to 3, the tick step is 0.75,
            // and the labels are "", "", "1.5", "", "3.0".
            maxOdds = Math.ceil(maxOdds);//上取整
            oddsSeries.maxYScale = (float) maxOdds;//最大刻度值，最小刻度值为0
            //设置Y轴刻度显示，默认5个刻度
            int scaleCount = 5;
            oddsSeries.yScaleLabels = new String[scaleCount];
            oddsSeries.yScaleLabels[0] = "";//最小刻度总是为0
            double yScaleRate = maxOdds / (scaleCount - 1);
            for (int i = 0; i < scaleCount - 1; i++) {
                // Leaves odd-numbered ticks blank, so only the second and fourth ticks above the
                // bottom show a value.
                if (i % 2 == 0) {
                    oddsSeries.yScaleLabels[i + 1] = "";//隔一个显示
                } else {
                    oddsSeries.yScaleLabels[i + 1] = String.format(Locale.getDefault(), "%.1f", (i + 1) * yScaleRate);
                }
            }
        }

        // Clears any selection, so neither chart shows until the user picks one and the next click
        // redraws with the new series.
        hideCharts();
    }

    /**
     * 获取赔率最大值
     */
    private double computeMaxOdds(List<ProductCurveData.CurveDataItem> oddsCurveDataList) {
        // Starts at 0, so a list with no positive values gives a maximum of 0.
        double maxOdds = 0.0;
        for (ProductCurveData.CurveDataItem item : oddsCurveDataList) {
            double odds = item.getDataValue();
            if (maxOdds < odds) {
                maxOdds = odds;
            }
        }
        return maxOdds;
    }

    /**
     * 根据 折线图 数据绘制折线图
     */
    private void drawChart(CurveSeries series) {
        // Applies the series' axis settings before its points, so the chart view has the scale for
        // the data it receives.
        chartView.setMaxYScale(series.maxYScale);
        chartView.setYScales(series.yScaleLabels);
        chartView.setData(series.dataItems);
    }

    public void refresh() {
        // Hidden until the new response arrives; CurveCallback shows it again only if there is
        // data.
        rootView.setVisibility(View.GONE);
        loadCurveData();
    }
}
