package com.lansator.sportsapp.biz.promotionpage.raiderstab.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * 拦截滑动(MOVE)事件
 */
class StrategyTouchListener implements View.OnTouchListener {

    final RecommendStrategyFragment fragment;

    StrategyTouchListener(RecommendStrategyFragment recommendStrategyFragment) {
        this.fragment = recommendStrategyFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only drags are consumed, so manual scrolling is blocked
        // while down and up events still get through.
        return motionEvent.getAction() == MotionEvent.ACTION_MOVE;
    }
}
