/*
 * Calls performClick on the animation WebView at each touch release, then returns false so the
 * event still reaches the view's own handling.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.view.MotionEvent;
import android.view.View;

class WebTouchListener implements View.OnTouchListener {
    final VideoPlayerHolder outerHolder;

    WebTouchListener(VideoPlayerHolder holder) {
        outerHolder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            outerHolder.mAnimWebView.performClick();
        }
        return false;
    }
}
