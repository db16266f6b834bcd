package com.lansator.sportsapp.pull;

import android.content.Context;

/**
 * The pull-to-load-more footer of a SpringView.
 */
public class SpringFooterView extends SpringDragView {

    public SpringFooterView(Context context) {
        super(context, "上拉加载更多", "释放加载更多", "正在加载...");
    }
}
