/*
 * Closes the popup on any touch on its root layout. It returns false, so the layout's own touch
 * handling still runs.
 */
package com.lansator.sportsapp.biz.onlinepage.videotab;

import android.view.MotionEvent;
import android.view.View;

class PopupDismissTouchListener implements View.OnTouchListener {
    final ExpertPopupWindow popup;

    PopupDismissTouchListener(ExpertPopupWindow popupWindow) {
        popup = popupWindow;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        popup.dismiss();
        return false;
    }
}
