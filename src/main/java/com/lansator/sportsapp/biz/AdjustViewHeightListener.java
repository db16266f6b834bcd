/*
 * Grows a view once, after its first layout, to its measured height plus the activity's status bar
 * height plus a fixed extra amount.
 */
package com.lansator.sportsapp.biz;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class AdjustViewHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private AbstractActivity activity;
    private View view;
    private int extraHeight;

    AdjustViewHeightListener(AbstractActivity activity,View view,int extraHeight) {
        this.activity = activity;
        this.view = view;
        this.extraHeight = extraHeight;
    }

    @Override
    public void onGlobalLayout() {
        // Detaching first stops the relayout caused by setLayoutParams from firing this again and
        // growing the view on every pass.
        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Example: measured 200, status bar 50, extra 10 gives a height of 260 px.
        params.height = view.getHeight() + activity.getStatusBarHeight() + extraHeight;
        view.setLayoutParams(params);
    }

}
