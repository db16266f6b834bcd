/*
 * Renders a fixed header row for related content. isForViewType claims RelationTitleItem
 * instances. onCreateViewHolder inflates the relation-title layout. The holder caches no child
 * views, and onBindViewHolder sets nothing, so every row looks exactly as its layout defines it.
 */
package com.lansator.bst.biz.homepage.hot.detail.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * 类描述：
 *
 * 关联标题
 */
public class RelationTitleDelegate extends BaseItemDelegate<RelationTitleDelegate.RelationTitleItem, RelationTitleDelegate.RelationTitleHolder> {
    @Override
    public RelationTitleHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // RecyclerView attaches the inflated row itself, hence attachToRoot is false.
        View view = inflater.inflate(R.layout.item_hot_news_detail_relation_title, parent, false);
        return new RelationTitleHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, RelationTitleItem item, RecyclerView.Adapter adapter, RelationTitleHolder holder, int position) {

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Every RelationTitleItem maps to this row, whatever its title.
        return item instanceof RelationTitleItem;
    }


    static class RelationTitleHolder extends RecyclerView.ViewHolder {
        public RelationTitleHolder(View itemView) {
            super(itemView);
        }
    }

    public static class RelationTitleItem {
        String title;

        public RelationTitleItem(String title) {
            this.title = title;
        }
    }
}
