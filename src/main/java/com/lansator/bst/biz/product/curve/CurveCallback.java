/*
 * Receives the trend data for a CurveSection, stores it on the section, and hides the whole area
 * when the request fails or both the odds and win-rate lists are empty.
 */
package com.lansator.bst.biz.product.curve;

import android.view.View;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.ProductCurveData;

class CurveCallback implements ResultCallback<ProductCurveData> {
        final CurveSection holder;

        CurveCallback(CurveSection holder) {
            this.holder = holder;
        }

        @Override
        public void onResult(ApiRequestResponse2<ProductCurveData> response) {
            if (response.hasError()) {//请求失败/没有数据,不显示走势图
                holder.rootView.setVisibility(View.GONE);
            } else {
                holder.curveData = response.getData();
                if (holder.curveData.getOdds().isEmpty() && holder.curveData.getWin().isEmpty()) {//赔率走势和胜率走势数据都为空,不显示走势图
                    holder.rootView.setVisibility(View.GONE);
                } else {
                    holder.rootView.setVisibility(View.VISIBLE);
                }
                // Runs even when the area is hidden, so each toggle's visibility and series match
                // the new data and both charts start collapsed.
                holder.updateCharts();
            }
        }
    }
