/*
 * Toolbar share action for the news detail activity. It calls the fragment's share(), which does
 * nothing until a column detail has been set.
 */
package com.lansator.bst.biz.homepage.hot.detail;

import android.view.View;

class ShareClickListener implements View.OnClickListener {

    //region member variables

    final HotNewsDetailActivity activity;

    //endregion

    //region constructor
    ShareClickListener(HotNewsDetailActivity activity) {
        this.activity = activity;
    }
    //endregion

    @Override
    public void onClick(View v) {
        activity.fragment.share();
    }
}
