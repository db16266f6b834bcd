/*
 * Receives the score chart's reported height and data. The left axis view is updated with both,
 * and topView's layout height is set to the same value so it matches the chart.
 */
package com.lansator.sportsapp.biz.promotionpage.activity;

import android.view.ViewGroup;

import com.lansator.sportsapp.model.chart.GraphViewDataModel;
import com.lansator.sportsapp.widget.chart.RaidersChartView;

import java.util.ArrayList;

class LinkRaidersChartListener implements RaidersChartView.OnViewHeightListener {
    final LinkRaidersActivity activity;

    LinkRaidersChartListener(LinkRaidersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeightChanged(int height, ArrayList<GraphViewDataModel> data) {
        activity.chartLeftView.update(height, data);
        ViewGroup.LayoutParams params=activity.topView.getLayoutParams();
        params.height=height;
        activity.topView.setLayoutParams(params);
    }
}
