/*
 * Pre-draw hook for the expert page's pull view. It reads the view's measured size and returns
 * true so the pending draw pass goes ahead.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.view.ViewTreeObserver;

class ComingToExpertPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ComingToExpertActivity activity;

    ComingToExpertPreDrawListener(ComingToExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        activity.pullView.getMeasuredHeight();
        activity.pullView.getMeasuredWidth();
        return true;
    }


}
