package com.lansator.course.common.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * The row a list shows while a section of it is still loading.
 */
public class LoadMoreVH extends com.aspsine.irecyclerview.IViewHolder {

    public LoadMoreVH(Context context) {
        super(progress(context));
    }

    private static ProgressBar progress(Context context) {
        ProgressBar bar = new ProgressBar(context);
        bar.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return bar;
    }
}
