package com.lansator.bst.model.product;

import java.util.ArrayList;
import java.util.List;

public class ProductCurveData {
    private List<ProductCurveData.CurveDataItem> win;
    private List<ProductCurveData.CurveDataItem> odds;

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

    public static class CurveDataItem {
        private double dataValue;

        public double getDataValue() {
            return dataValue;
        }
    }
}
