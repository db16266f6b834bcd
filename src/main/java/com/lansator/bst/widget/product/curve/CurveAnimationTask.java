/*
 * Runnable posted by setData that restarts the chart's rise-in animation from the view's message
 * queue.
 */
package com.lansator.bst.widget.product.curve;

class CurveAnimationTask implements Runnable {
    final CurveChartView view;

    CurveAnimationTask(CurveChartView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.startAnimation();
    }
}
