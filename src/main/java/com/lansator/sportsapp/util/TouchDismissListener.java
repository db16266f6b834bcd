/*
 * Hides the match-score popup on any touch and returns false, so the event still goes on to the
 * view's other handling.
 */
package com.lansator.sportsapp.util;

import android.view.MotionEvent;
import android.view.View;

class TouchDismissListener implements View.OnTouchListener {
    final MatchScorePopupWindow popupWindow;

    TouchDismissListener(MatchScorePopupWindow matchScorePopupWindow) {
        this.popupWindow = matchScorePopupWindow;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.popupWindow.hide();
        return false;
    }
}
