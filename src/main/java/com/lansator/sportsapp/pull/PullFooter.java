package com.lansator.sportsapp.pull;

import android.content.Context;

/**
 * The load-more footer of the list screens.
 */
public class PullFooter extends SpringDragView {

    public PullFooter(Context context) {
        super(context, "上拉加载", "松开加载", "加载中...");
    }
}
