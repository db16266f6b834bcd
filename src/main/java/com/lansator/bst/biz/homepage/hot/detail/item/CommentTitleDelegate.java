/*
 * Renders a section-title row in a multi-type list. isForViewType claims CommentTitleItem
 * instances. onCreateViewHolder inflates the row and caches its text view. onBindViewHolder writes
 * the title and picks one of two colour schemes from the item's highlighted flag.
 */
package com.lansator.bst.biz.homepage.hot.detail.item;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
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
 *
 * 标题
 */
public class CommentTitleDelegate extends BaseItemDelegate<CommentTitleDelegate.CommentTitleItem, CommentTitleDelegate.CommentTitleHolder> {
    @Override
    public CommentTitleHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_hot_news_detail_comment_title, parent, false);
        return new CommentTitleHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, CommentTitleItem item, RecyclerView.Adapter adapter, CommentTitleHolder holder, int position) {
        Context context = holder.itemView.getContext();
        holder.titleView.setText(item.title);
        // Both branches set both the background and the text colour. Holders are recycled, so a
        // row bound as highlighted would otherwise keep its red background when it is reused for a
        // plain title.
        if (item.highlighted){
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.light_red));

            holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.main_color));
        }else {
            holder.itemView.setBackgroundColor(Color.WHITE);
            holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.text_color_2));
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof CommentTitleItem;
    }

    static class CommentTitleHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public CommentTitleHolder(View itemView) {
            super(itemView);
            // The view is looked up once here and reused on every bind.
            titleView = itemView.findViewById(R.id.title_tv);
        }
    }

    /**
     * An immutable-by-convention value holder. The delegate reads its fields directly, so they are
     * package-private.
     */
    public static class CommentTitleItem{
        String title;
        boolean highlighted;

        public CommentTitleItem(String title,boolean highlighted) {
            this.title = title;
            this.highlighted = highlighted;
        }
    }
}
