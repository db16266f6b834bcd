package com.lansator.sportsapp.pull;

import android.content.Context;

/**
 * The pull-to-refresh header of a SpringView.
 */
public class SpringHeaderView extends SpringDragView {

    public SpringHeaderView(Context context) {
        super(context, "下拉刷新", "释放立即刷新", "正在刷新...");
    }
}
