/*
 * Renders a placeholder row that carries a fixed message. The caller wraps the text in an
 * EmptyItem, the delegate claims items of that type only, and binding copies the text into the
 * row's TextView.
 */
package com.lansator.bst.biz.homepage.hot.detail.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * The row shown under the comment title when a news item has no comments yet.
 */
public class HotNewsDetailEmptyDelegate extends BaseItemDelegate<HotNewsDetailEmptyDelegate.EmptyItem, HotNewsDetailEmptyDelegate.EmptyHolder> {

    @Override
    public EmptyHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new EmptyHolder(inflater.inflate(R.layout.item_hot_news_detail_empty, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, EmptyItem item, RecyclerView.Adapter adapter, EmptyHolder holder, int position) {
        holder.textView.setText(item.text);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof EmptyItem;
    }

    static class EmptyHolder extends RecyclerView.ViewHolder {
        TextView textView;

        EmptyHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.empty_tv);
        }
    }

    /**
     * A separate wrapper type, instead of a plain String, lets isForViewType match this row by
     * type alone without taking other String items.
     */
    public static class EmptyItem {
        /**
         * Final, so an item's message cannot change after a row has been bound from it.
         */
        final String text;

        public EmptyItem(String text) {
            this.text = text;
        }
    }
}
