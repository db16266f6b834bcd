/*
 * A horizontal layout manager for the video row that declines vertical scrolling. Vertical drags
 * are therefore not consumed by the row and go to the surrounding page and refresh layout.
 */
package com.lansator.bst.biz.homepage.home.composite;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class VideoLayoutManager extends LinearLayoutManager {
    final HomeCompositeFragment fragment;

    VideoLayoutManager(HomeCompositeFragment fragment, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);

        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
