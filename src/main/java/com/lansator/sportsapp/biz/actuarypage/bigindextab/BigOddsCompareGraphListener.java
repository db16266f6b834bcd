/*
 * Turns a tap on a graph point into a dialog on the compare activity. The event and its point are
 * both null-checked. Only points that are ItemListBean instances are cast and passed to
 * showGraphDialog, so taps on any other point type are ignored.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import com.lansator.sportsapp.model.dataActuary.BigOddsDetail;
import com.lansator.sportsapp.widget.graph.DataPoint;
import com.lansator.sportsapp.widget.graph.DataSeries;
import com.lansator.sportsapp.widget.graph.GraphView;

class BigOddsCompareGraphListener implements GraphView.OnGraphPointClickListener {
    final BigOddsCompareActivity activity;

    BigOddsCompareGraphListener(BigOddsCompareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGraphPointClick(DataSeries.PointEvent event) {
        if (event != null) {
            DataPoint dataPoint = event.getPoint();
            if (dataPoint != null && dataPoint instanceof BigOddsDetail.DataBeanX.DataBean.OddBean.ItemListBean) {
                activity.showGraphDialog((BigOddsDetail.DataBeanX.DataBean.OddBean.ItemListBean) dataPoint);
            }
        }
    }
}
