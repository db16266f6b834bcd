package com.lansator.sportsapp.biz.promotionpage.raiderstab.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * 拦截滑动(MOVE)事件
 */
class BkNewsTouchListener implements View.OnTouchListener {

    final RecommendBkFragment fragment;

    BkNewsTouchListener(RecommendBkFragment recommendBkFragment) {
        this.fragment = recommendBkFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only drags are consumed, so the list cannot be dragged
        // while down and up events still get through.
        return motionEvent.getAction() == MotionEvent.ACTION_MOVE;
    }
}
