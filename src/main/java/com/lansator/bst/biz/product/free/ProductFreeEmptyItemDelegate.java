/*
 * Renders EmptyItem rows for a multi-type adapter. isForViewType claims only EmptyItem instances,
 * onCreateViewHolder inflates the empty-row layout, and onBindViewHolder loads the icon and sets
 * the message text on the holder's cached views.
 */
package com.lansator.bst.biz.product.free;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class ProductFreeEmptyItemDelegate extends BaseItemDelegate<ProductFreeEmptyItemDelegate.EmptyItem,
        ProductFreeEmptyItemDelegate.EmptyHolder> {
    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof EmptyItem;
    }

    @Override
    public EmptyHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_product_free_empty, parent, false);
        return new EmptyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(List<?> items, EmptyItem item, RecyclerView.Adapter adapter, EmptyHolder holder, int position) {
        ImageLoader.load(item.getIcon(), holder.iconView, R.drawable.shape_solid_gray);
        holder.messageView.setText(item.getMessage());
    }

    /**
     * Holds an icon string and a message; both are set only through the constructor and cannot be
     * changed afterwards.
     */
    public static class EmptyItem {
        private String icon;
        private String message;

        public EmptyItem(String icon, String message) {
            this.icon = icon;
            this.message = message;
        }

        public String getIcon() {
            return icon;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * Looks up the icon and message views once, when the holder is created, so each bind reuses
     * them.
     */
    static class EmptyHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView messageView;

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon_iv);
            messageView = itemView.findViewById(R.id.msg_tv);
        }
    }
}
