/*
 * Touch listener that consumes move events only: it returns true for ACTION_MOVE, so the view's
 * own handling skips drags, and lets every other action through.
 */
package com.lansator.bst.biz.product.strategy;

import android.view.MotionEvent;
import android.view.View;

class FragmentTouchListener implements View.OnTouchListener {
    final StrategyFragment fragment;

    FragmentTouchListener(StrategyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }
}
