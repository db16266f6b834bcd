/*
 * Declares a list item delegate typed to HotNewsDetailCommentItem and pairs it with the nested
 * CommentViewHolder, following the MultiTypeAdapter delegate scheme used elsewhere in these
 * screens.
 */
package com.lansator.bst.biz.homepage.hot.comment;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.hot.HotNewsDetailCommentItem;

import java.util.List;

public class HotNewsCommentItemDelegate extends BaseItemDelegate<HotNewsDetailCommentItem, HotNewsCommentItemDelegate.CommentViewHolder> {

    @Override
    public CommentViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(List<?> items, HotNewsDetailCommentItem item, RecyclerView.Adapter adapter, CommentViewHolder holder, int position) {

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return false;
    }

    /**
     * Holds only the row view passed in and keeps no references to child views.
     */
    static class CommentViewHolder extends RecyclerView.ViewHolder {

        public CommentViewHolder(View itemView) {
            super(itemView);
        }
    }
}
