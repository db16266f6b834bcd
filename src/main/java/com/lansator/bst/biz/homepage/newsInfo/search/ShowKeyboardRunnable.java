/*
 * Shows the soft keyboard for the search input. onResume posts it to the input view so it runs
 * from the UI queue.
 */
package com.lansator.bst.biz.homepage.newsInfo.search;

import com.lansator.sportsapp.util.KeyboardUtil;

class ShowKeyboardRunnable implements Runnable {
    final NewsSearchActivity activity;

    ShowKeyboardRunnable(NewsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        KeyboardUtil.showKeyboard(activity.mKeyEdt);
    }
}
