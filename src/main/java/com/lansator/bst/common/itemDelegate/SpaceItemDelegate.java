/*
 * Draws a plain spacer row for each SpaceData entry. On every bind the row's height, equal left
 * and right margins and background color are set from that entry. SpaceData is a mutable holder:
 * margin starts at 0, and color and height stay 0 unless the two-argument constructor or the
 * setters fill them.
 */
package com.lansator.bst.common.itemDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;

import java.util.List;

public class SpaceItemDelegate extends BaseItemDelegate<SpaceItemDelegate.SpaceData, SpaceItemDelegate.SpaceVH> {
    @Override
    public SpaceVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_space_delegate, parent, false);
        return new SpaceVH(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> data, SpaceData item, RecyclerView.Adapter s, SpaceVH holder, int position) {
        // The cast requires the space view's parent to hand out MarginLayoutParams. The outer
        // class reads SpaceData's private fields directly.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.spaceView.getLayoutParams();
        // Values are in pixels. A height of 0 collapses the row, and a color of 0 is fully
        // transparent.
        layoutParams.height = item.height;
        layoutParams.leftMargin = item.margin;
        layoutParams.rightMargin = item.margin;
        holder.spaceView.setLayoutParams(layoutParams);

        holder.spaceView.setBackgroundColor(item.color);

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof SpaceData;
    }


    /**
     * The no-argument form leaves height and color at 0, so the row is invisible until the setters
     * are called.
     */
    public static class SpaceData {
        private int color;
        private int height;
        private int margin = 0;// 两边空白
        public SpaceData() {
        }

        public int getColor() {
            return color;
        }

        public int getHeight() {
            return height;
        }

        public int getMargin() {
            return margin;
        }

        /**
         * This constructor leaves the margin at 0.
         */
        public SpaceData(int height, int color) {
            this.height = height;
            this.color = color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setMargin(int margin) {
            this.margin = margin;
        }
    }

    static class SpaceVH extends RecyclerView.ViewHolder {
        @BindView(R.id.space_view)
        View spaceView;

        public SpaceVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
