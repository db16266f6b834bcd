/*
 * Builds a GraphView in code and gives it a viewport with four x labels and three y labels. It
 * adds one series of two points, then taps the x-axis view at computed pixel positions. The first
 * tap, a few pixels off the second point, must report that point and its series through the click
 * listener. The second tap, far from both points, must report nothing.
 */
package com.lansator.sportsapp.widget.graph;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The odds graph of the big-odds compare screen: a tap on the plot reports the series point
 * nearest to it, and a tap away from every point reports nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class GraphViewTest {

    /**
     * Set by the listener; reset to null before the second tap, so a null afterwards means no
     * callback came.
     */
    private DataSeries.PointEvent tapped;

    @Test
    public void aTapNearAPointReportsThatPoint() {
        GraphView graph = new GraphView(RuntimeEnvironment.getApplication(), null);
        // Called directly because the view is built in code rather than inflated.
        graph.onFinishInflate();
        GraphViewPort port = new GraphViewPort();
        port.setXLabels(Arrays.asList("0", "10", "20", "30"));
        port.setYLabels(Arrays.asList("1.80", "1.90", "2.00"));
        graph.setViewPort(port);
        DataPoint first = new DataPoint(1, 0);
        DataPoint second = new DataPoint(2, 2);
        DataSeries series = new DataSeries(0xFFFF00FF, 2);
        series.setValues(Arrays.asList(first, second));
        graph.addSeries("odds", series);
        graph.setOnGraphPointClickListener(new GraphView.OnGraphPointClickListener() {
            @Override
            public void onGraphPointClick(DataSeries.PointEvent event) {
                tapped = event;
            }
        });
        // The axis view is measured and laid out by hand so that it has a size before it takes
        // touches.
        graph.xAxis.measure(0, 0);
        graph.xAxis.layout(0, 0, graph.xAxis.getMeasuredWidth(), graph.xAxis.getMeasuredHeight());

        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        // Puts x at 16 dp plus two 56 dp steps, for the point's x of 2, and y at 12 dp. At density
        // 1 that is 128,12, and the tap lands at 131,15.
        float x = 16 * density + 2 * 56 * density;
        float y = 12 * density;
        graph.xAxis.setTouchPoint(x + 3, y + 3);
        graph.xAxis.performClick();
        assertNotNull(tapped);
        assertSame(second, tapped.getPoint());
        assertSame(series, tapped.getSeries());

        tapped = null;
        // 200 dp to the right and 100 dp below the point lies away from both points.
        graph.xAxis.setTouchPoint(x + 200 * density, y + 100 * density);
        graph.xAxis.performClick();
        assertNull(tapped);
    }
}
