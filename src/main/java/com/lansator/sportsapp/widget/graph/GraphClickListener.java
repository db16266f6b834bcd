package com.lansator.sportsapp.widget.graph;

import android.view.View;

class GraphClickListener implements View.OnClickListener {
    final GraphView graphView;

    GraphClickListener(GraphView graphView) {
        this.graphView = graphView;
    }

    @Override
    public void onClick(View v) {

        if (null != graphView.clickListener) {

            DataPoint point = graphView.xAxis.getClickDataPoint();
            if (null != point) {
                graphView.clickListener.onGraphPointClick((DataSeries.Point) point);
            }
        }
    }
}
