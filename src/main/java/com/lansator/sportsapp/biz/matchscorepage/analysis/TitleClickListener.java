/*
 * Retry handler that shows the loading state over the fragment's root frame and then reloads every
 * section of the analysis page.
 */
package com.lansator.sportsapp.biz.matchscorepage.analysis;

import android.view.View;

import com.lansator.common.ui.RetryListener;
import com.lansator.sportsapp.util.PageStateManager;

class TitleClickListener extends  RetryListener {
    final MatchResultAnalysisFragment fragment ;
    TitleClickListener(MatchResultAnalysisFragment fragment) {
        this.fragment = fragment ;
    }
    @Override
    public void onClick(View v) {
        // The overlay goes up first, so the page shows loading while loadAll runs.
        PageStateManager.getInstance().showLoading(fragment.rootFl, null);
        fragment.loadAll();
    }
}
