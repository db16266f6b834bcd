/*
 * Expands one news item on click by setting its expanded flag and asking the adapter to refresh
 * that item.
 */
package com.lansator.bst.biz.homepage.news;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansator.sportsapp.model.NewsItem;

class ExpandNewsListener implements View.OnClickListener {
    final CommentItemDelegate delegate;

    final NewsItem item;

    final RecyclerView.Adapter adapter;
    /**
     * The position captured when this listener was created; it is the one that gets refreshed.
     */
    final int position;

    ExpandNewsListener(CommentItemDelegate delegate, NewsItem item,
                       RecyclerView.Adapter adapter, int position) {
        this.delegate = delegate;
        this.item = item;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        item.setExpanded(true);
        // Only this one position is asked to rebind, so the changed flag can show without
        // redrawing the whole list.
        adapter.notifyItemChanged(position);
    }
}
