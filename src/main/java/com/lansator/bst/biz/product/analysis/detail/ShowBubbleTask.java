/*
 * Runnable that, when run, builds a BubbleWindowManager over the given FrameLayout, passing the
 * fixed value "3" and the tag supplied at construction.
 */
package com.lansator.bst.biz.product.analysis.detail;

import android.widget.FrameLayout;

import com.lansator.bst.biz.homepage.bubbleWindow.BubbleWindowManager;

class ShowBubbleTask implements Runnable {
    final AnalysisDetailActivity activity;
    final FrameLayout layout;
    final String tag;

    ShowBubbleTask(AnalysisDetailActivity activity, FrameLayout layout, String tag) {
        this.activity = activity;
        this.layout = layout;
        this.tag = tag;
    }

    @Override
    public void run() {
        new BubbleWindowManager(layout, "3", tag);
    }
}
