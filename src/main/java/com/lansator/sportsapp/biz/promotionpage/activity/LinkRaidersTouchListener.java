/*
 * Decides which touches on the score chart's horizontal scroll view are consumed. Down, up and any
 * other action return false and pass on to the view.
 */
package com.lansator.sportsapp.biz.promotionpage.activity;

import android.view.MotionEvent;
import android.view.View;

class LinkRaidersTouchListener implements View.OnTouchListener {
    final LinkRaidersActivity activity;

    LinkRaidersTouchListener(LinkRaidersActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        int defYMove = 0;
        int y = (int) ev.getRawY();
        switch(ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;

            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
                defYMove = Math.abs(y-defYMove);
                // Example: a move at raw Y 6 gives 6 and is consumed, while a move at raw Y 400
                // returns false.
                return defYMove <10;

            case MotionEvent.ACTION_UP:
                break;
        }
        return false;
    }
}
