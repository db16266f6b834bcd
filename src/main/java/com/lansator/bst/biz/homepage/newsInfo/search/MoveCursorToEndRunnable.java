/*
 * Places the input cursor after the given text. fillAndSearch posts it after setText so the
 * selection applies to the new text.
 */
package com.lansator.bst.biz.homepage.newsInfo.search;

class MoveCursorToEndRunnable implements Runnable {
    final NewsSearchActivity activity;
    final String text;

    MoveCursorToEndRunnable(NewsSearchActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        activity.mKeyEdt.setSelection(text.length());
    }
}
