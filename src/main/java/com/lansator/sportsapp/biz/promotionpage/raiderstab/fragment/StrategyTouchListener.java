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
        // 2 is MotionEvent.ACTION_MOVE. Only drags are consumed, so manual scrolling is blocked
        // while down and up events still get through.
        return motionEvent.getAction() == 2;
    }
}
