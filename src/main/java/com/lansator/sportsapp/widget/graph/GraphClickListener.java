/*
 * Forwards a tap on the X-axis view to GraphView's point-click listener, passing the point event
 * the X axis reports for that tap.
 */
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

            DataSeries.PointEvent point = graphView.xAxis.getClickPointEvent();
            // A tap that hits no point gives null and is dropped.
            if (null != point) {
                graphView.clickListener.onGraphPointClick(point);
            }
        }
    }
}
