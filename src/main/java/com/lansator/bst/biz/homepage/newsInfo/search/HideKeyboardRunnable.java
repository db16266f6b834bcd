/*
 * Hides the soft keyboard for the search input. performSearch posts it so it runs from the UI
 * queue after the current click or editor action.
 */
package com.lansator.bst.biz.homepage.newsInfo.search;

import com.lansator.sportsapp.util.KeyboardUtil;

class HideKeyboardRunnable implements Runnable {
    final NewsSearchActivity activity;

    HideKeyboardRunnable(NewsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        KeyboardUtil.hideKeyboard(activity.mKeyEdt);
    }
}
