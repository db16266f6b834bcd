/*
 * Shows the fold icon only when the expert description has more than two lines; run it after
 * layout, since getLineCount is 0 before then.
 */
package com.lansator.bst.biz.product.analysis.detail;

import android.view.View;

class ExpertDescFoldTask implements Runnable {
    final AnalysisDetailFragment fragment;

    ExpertDescFoldTask(AnalysisDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        int lines = fragment.mExpertDescTv.getLineCount();
        fragment.mFoldIv.setVisibility(lines > 2 ? View.VISIBLE : View.INVISIBLE);
    }
}
