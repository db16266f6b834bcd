/*
 * Scrolls the match list's layout manager so that the item at adapter position 3, the fourth item,
 * is placed at the start edge of the list with no offset.
 */
package com.lansator.bst.biz.home.match;

import android.support.v7.widget.LinearLayoutManager;

class MatchTabScrollRunnable implements Runnable {
    final MatchTabFragment fragment;
    final LinearLayoutManager layoutManager;

    MatchTabScrollRunnable(MatchTabFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void run() {
        layoutManager.scrollToPositionWithOffset(3, 0);
    }
}
