/*
 * Renders a section header with its number, title and optional description. TitleItem is the data
 * type that showProductInfo creates for each section.
 */
package com.lansator.bst.biz.homepage.newbie.hot;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * Description：栏目标题项委托
 */
public class TitleItemDelegate extends BaseItemDelegate<TitleItemDelegate.TitleItem, TitleItemDelegate.TitleViewHolder> {
    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int layoutPosition) {
        View view = inflater.inflate(R.layout.item_newbie_hot_title, parent, false);

        return new TitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull TitleItem item, @NonNull RecyclerView.Adapter adapter, @NonNull TitleViewHolder holder, int layoutPosition) {
        // num is already a String, made with String.valueOf in showProductInfo. setText therefore
        // takes the text overload, not the int resource-id overload.
        holder.numView.setText(item.num);
        holder.titleView.setText(item.getTitle());
        holder.descView.setText(item.getDesc());
        // A null or empty description hides its view. The view is set VISIBLE again otherwise,
        // because recycled holders keep the last visibility.
        holder.descView.setVisibility(TextUtils.isEmpty(item.getDesc()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matches only TitleItem instances, so section headers never compete with the content row
        // delegates.
        return item instanceof TitleItem;
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView numView;
        private TextView titleView;
        private TextView descView;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);

            numView = (TextView) itemView.findViewById(R.id.num_tv);
            titleView = (TextView) itemView.findViewById(R.id.title_tv);
            descView = (TextView) itemView.findViewById(R.id.desc_tv);
        }
    }

    /**
     * Set only through the constructor, so a header's number, title and description never change
     * after creation.
     */
    static class TitleItem {
        private String num;
        private String title;
        private String desc;

        public TitleItem(String num, String title, String desc) {
            this.num = num;
            this.title = title;
            this.desc = desc;
        }

        public String getNum() {
            return num;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

    }
}
