package com.lansator.sportsapp.util;

import android.view.KeyEvent;

import com.lansator.sportsapp.widget.GoalsRelativeLayout;
import com.sina.weibo.sdk.utils.LogUtil;

class BackKeyListener implements GoalsRelativeLayout.OnDispatchKeyEventListener {
    final MatchScorePopupWindow popupWindow;

    BackKeyListener(MatchScorePopupWindow matchScorePopupWindow) {
        this.popupWindow = matchScorePopupWindow;
    }

    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Back (4), Menu (82) and Home (3) hide the popup and are consumed; every other key is
        // passed on unhandled.
        if (keyEvent.getKeyCode() != 4 && keyEvent.getKeyCode() != 82 && keyEvent.getKeyCode() != 3) {
            return false;
        }
        this.popupWindow.hide();
        LogUtil.d("aaaaa", ">>>>KEYCODE_BACK");
        return true;
    }
}
