package com.lansator.sportsapp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * List view that measures all its rows, for lists inside scroll views (the course widget).
 */
public class MyListView extends com.lansator.course.widget.listView.MyListView {

    public MyListView(Context context) {
        super(context, null);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
