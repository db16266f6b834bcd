/*
 * Runnable that scrolls the activity's root_scroll ScrollView fully to its bottom with FOCUS_DOWN.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.widget.ScrollView;

class PublishScrollRunnable implements Runnable {
    final PublishPromotionActivity activity;

    PublishScrollRunnable(PublishPromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.root_scroll.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
