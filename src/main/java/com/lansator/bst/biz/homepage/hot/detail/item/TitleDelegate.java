/*
 * Renders a title-and-subtitle header row. isForViewType claims TitleItem instances.
 * onCreateViewHolder inflates the layout and caches both text views. onBindViewHolder copies the
 * item's two strings into them on every bind, so a recycled holder never keeps a previous row's
 * text.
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
 * 类描述：
 * <p>
 * 标题
 */
public class TitleDelegate extends BaseItemDelegate<TitleDelegate.TitleItem, TitleDelegate.TitleHolder> {

    @Override
    public TitleHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView, not the inflater, adds the row to the parent.
        View view = inflater.inflate(R.layout.item_hot_news_detail_title, parent, false);
        return new TitleHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, TitleItem item, RecyclerView.Adapter adapter, TitleHolder holder, int position) {
        holder.titleView.setText(item.title);
        // A null subtitle is shown as empty text by TextView, but the view still occupies its
        // space, since no visibility is changed here.
        holder.subtitleView.setText(item.subtitle);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Any TitleItem matches, including one whose strings are null.
        return item instanceof TitleItem;
    }

    static class TitleHolder extends RecyclerView.ViewHolder {
        TextView titleView, subtitleView;

        public TitleHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_tv);
            subtitleView = itemView.findViewById(R.id.subtitle_tv);
        }
    }


    /**
     * Plain value holder whose fields are read directly by the delegate.
     */
    public static class TitleItem {
        String title,subtitle;

        public TitleItem(String title,String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }
    }
}
