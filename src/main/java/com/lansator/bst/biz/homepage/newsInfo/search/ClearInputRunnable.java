/*
 * Empties the search input when run; the activity posts it to the input view from the input-clear
 * branch of onViewClicked.
 */
package com.lansator.bst.biz.homepage.newsInfo.search;

class ClearInputRunnable implements Runnable {
    final NewsSearchActivity activity;

    ClearInputRunnable(NewsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mKeyEdt.setText("");
    }
}
