/*
 * Carries two point series, win and odds, each a list of CurveDataItem that a CurveChartView can
 * draw through its DataPoint interface.
 */
package com.lansator.bst.model.product;

import com.lansator.bst.widget.product.curve.CurveChartView;

import java.util.ArrayList;
import java.util.List;

public class ProductCurveData {
    private List<ProductCurveData.CurveDataItem> win;
    private List<ProductCurveData.CurveDataItem> odds;

    /**
     * Both getters create and store an empty list when the field is null, so the chart receives an
     * empty series rather than null.
     */
    public List<ProductCurveData.CurveDataItem> getWin() {
        if (win == null) {
            win = new ArrayList<>();
        }
        return win;
    }

    public List<ProductCurveData.CurveDataItem> getOdds() {
        if (odds == null) {
            odds = new ArrayList<>();
        }
        return odds;
    }

    /**
     * One point of a trend curve: its value, the text shown at it and its name on the x axis.
     */
    public static class CurveDataItem implements CurveChartView.DataPoint {
        private double dataValue;
        private String valueText;
        private String dataName;

        @Override
        public double getDataValue() {
            return dataValue;
        }

        @Override
        public String getValueText() {
            return valueText;
        }

        @Override
        public String getDataName() {
            return dataName;
        }
    }
}
