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
        // Back, Menu and Home hide the popup and are consumed; every other key is
        // passed on unhandled.
        if (keyEvent.getKeyCode() != KeyEvent.KEYCODE_BACK && keyEvent.getKeyCode() != KeyEvent.KEYCODE_MENU && keyEvent.getKeyCode() != KeyEvent.KEYCODE_HOME) {
            return false;
        }
        this.popupWindow.hide();
        LogUtil.d("aaaaa", ">>>>KEYCODE_BACK");
        return true;
    }
}
