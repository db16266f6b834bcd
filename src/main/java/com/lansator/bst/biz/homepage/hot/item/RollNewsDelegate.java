/*
 * Renders scrolling-style news cards by inflating the roll layout into the shared
 * HotNewsNewsHolder and delegating binding and clicks to it.
 */
package com.lansator.bst.biz.homepage.hot.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;

import java.util.List;

public class RollNewsDelegate extends BaseItemDelegate<ColumnListInfo.ListEntity, HotNewsNewsHolder> {

    @Override
    public HotNewsNewsHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_hot_news_roll, parent, false);
        return new HotNewsNewsHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, ColumnListInfo.ListEntity item, RecyclerView.Adapter adapter, HotNewsNewsHolder holder, int position) {
        holder.bind(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The delegate matches any ListEntity, whatever its display model. It overlaps with the
        // display-model delegates, so which one handles such an item depends on the order in which
        // the delegates are consulted.
        return item instanceof ColumnListInfo.ListEntity;
    }

}
