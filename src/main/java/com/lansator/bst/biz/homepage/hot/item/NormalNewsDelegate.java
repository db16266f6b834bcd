/*
 * Renders standard news cards for display models "1" and "11" using the shared HotNewsNewsHolder,
 * which does all binding and click handling.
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

public class NormalNewsDelegate extends BaseItemDelegate<ColumnListInfo.ListEntity, HotNewsNewsHolder> {

    @Override
    public HotNewsNewsHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // This delegate uses the normal-card layout. RollNewsDelegate inflates a different layout
        // into the same holder class, so each layout must supply every view id the holder binds.
        View view = inflater.inflate(R.layout.item_hot_news_normal, parent, false);
        return new HotNewsNewsHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, ColumnListInfo.ListEntity item, RecyclerView.Adapter adapter, HotNewsNewsHolder holder, int position) {
        holder.bind(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        if (item instanceof ColumnListInfo.ListEntity) {
            ColumnListInfo.ListEntity entity = (ColumnListInfo.ListEntity) item;
            // The constants are compared first, so a null display model returns false instead of
            // throwing.
            return "1".equals(entity.getDisplaymodel()) || "11".equals(entity.getDisplaymodel());
        }
        return false;
    }
}
