package com.lansator.course.common.action;

import android.os.Bundle;

import com.lansator.course.biz.main.MainActivity;
import com.lansator.course.biz.main.home.HomeFragment;
import com.lansator.course.common.event.EventDispatcher;
import com.lansator.course.common.event.TabSwitchEvent;

/**
 * Opens a page of the main screen by its code: the first digit picks the bottom tab (1 首页,
 * 2 我的), the second digit, when not 0, less one, the sport of the home page's tab. For example
 * 20000 opens 我的 and 12000 首页's 足球 (sports 1). A host that is not there yet switches once it has built
 * its tabs.
 */
public class ActionDispatcher {

    private static final ActionDispatcher INSTANCE = new ActionDispatcher();

    public static ActionDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * @return false for a code that names no page (under 10000 or over 99999)
     */
    public boolean dispatch(int code, Bundle args) {
        if (code < 10000 || code > 99999) {
            return false;
        }
        int mainTab = code / 10000 - 1;
        int subTab = code / 1000 % 10 - 1;
        if (subTab >= 0) {
            EventDispatcher.getInstance().post(new TabSwitchEvent(HomeFragment.class, subTab));
        }
        EventDispatcher.getInstance().post(new TabSwitchEvent(MainActivity.class, mainTab));
        return true;
    }

    public boolean switchPage(int code, Bundle args) {
        return dispatch(code, args);
    }
}
