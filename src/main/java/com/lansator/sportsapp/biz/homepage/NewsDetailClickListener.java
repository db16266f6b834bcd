/*
 * Click listener that reruns initViews on NewsDetailActivity, whichever view was clicked.
 */
package com.lansator.sportsapp.biz.homepage;

import android.view.View;

class NewsDetailClickListener implements View.OnClickListener {

    final NewsDetailActivity activity;

    NewsDetailClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.initViews();
    }
}
