/*
 * Click listener whose only action is to ask NewsImageSetActivity to show its share dialog; the
 * clicked view is not used.
 */
package com.lansator.sportsapp.biz.homepage;

import android.view.View;

class ImageSetRefreshClickListener implements View.OnClickListener {

    final NewsImageSetActivity activity;

    ImageSetRefreshClickListener(NewsImageSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showShareDialog();//分享
    }
}
