package com.lansator.common.holder;

import android.content.Context;
import android.view.View;

import com.aspsine.irecyclerview.IViewHolder;

/**
 * A blank row for list items that no other holder of the adapter shows (null items, unknown view
 * types), so that the list still draws instead of failing.
 */
public class EmptyViewHolder extends IViewHolder {

    public EmptyViewHolder(Context context) {
        super(new View(context));
    }
}
