/*
 * Linear layout manager for ScoreChatFragment lists that reports vertical scrolling as
 * unavailable, so drags and flings do not scroll the list vertically.
 */
package com.lansator.bst.biz.homescore.chat;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class NonScrollingLayoutManager extends LinearLayoutManager {
    final ScoreChatFragment fragment;
    NonScrollingLayoutManager(ScoreChatFragment fragment,Context context, int i, boolean b) {
        super(context,i,b);
        this.fragment=fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
