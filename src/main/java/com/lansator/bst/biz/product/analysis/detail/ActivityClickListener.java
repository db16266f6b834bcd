/*
 * Click handler that asks the activity's detail fragment to share the analysis, and does nothing
 * while that fragment reference is still null.
 */
package com.lansator.bst.biz.product.analysis.detail;

import android.view.View;

class ActivityClickListener implements View.OnClickListener {
    final AnalysisDetailActivity activity;

    ActivityClickListener(AnalysisDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.detailFragment != null) {
            activity.detailFragment.shareAnalysis();
        }
    }
}
