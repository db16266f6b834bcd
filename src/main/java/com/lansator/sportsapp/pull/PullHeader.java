package com.lansator.sportsapp.pull;

import android.content.Context;

/**
 * The refresh header of the list screens.
 */
public class PullHeader extends SpringDragView {

    public PullHeader(Context context) {
        super(context, "下拉刷新", "松开刷新", "刷新中...");
    }
}
