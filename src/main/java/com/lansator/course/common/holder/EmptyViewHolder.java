/*
 * A holder whose row takes up no space: a plain View as wide as the list and zero pixels high. It
 * comes either from a given view or from one built for a context.
 */
package com.lansator.course.common.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A row that shows nothing, for items a list cannot show.
 */
public class EmptyViewHolder extends com.aspsine.irecyclerview.IViewHolder {

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }

    public EmptyViewHolder(Context context) {
        this(emptyView(context));
    }

    private static View emptyView(Context context) {
        View view = new View(context);
        // Zero height keeps the row invisible without removing its position from the list.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 0));
        return view;
    }
}
