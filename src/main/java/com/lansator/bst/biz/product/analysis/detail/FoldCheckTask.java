/*
 * Same line check as ExpertDescFoldTask, for TjDetailFragment: three or more lines show the fold
 * icon, otherwise it becomes INVISIBLE and keeps its space.
 */
package com.lansator.bst.biz.product.analysis.detail;

import android.view.View;

class FoldCheckTask implements Runnable {
    final TjDetailFragment fragment;

    FoldCheckTask(TjDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        int lines = fragment.mExpertDescTv.getLineCount();
        fragment.mFoldIv.setVisibility(lines > 2 ? View.VISIBLE : View.INVISIBLE);
    }
}
