/*
 * Inserts a plain spacer row into a multi-type list. Every SpaceConfig item is claimed by this
 * delegate and shown with a single-view layout whose height and background color are copied from
 * that config at bind time. SpaceConfig is a mutable holder of those two ints; both are 0 when the
 * no-argument constructor is used.
 */
package com.lansator.course.common.itemDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;

import java.util.List;

/**
 * Description : 介绍： 增加间隔的ItemDelegate
 */
public class SpaceItemDelegate extends BaseItemDelegate<SpaceItemDelegate.SpaceConfig, RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createSpaceVH(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List<?> items, SpaceConfig item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder having built a SpaceVH, which is the only holder
        // this delegate creates.
        bindSpaceVH(items, item, adapter, (SpaceVH) holder, position);
    }

    public SpaceVH createSpaceVH(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_space_delegate, parent, false);
        return new SpaceVH(view);
    }

    public void bindSpaceVH(List<?> items, SpaceConfig item, RecyclerView.Adapter adapter, SpaceVH holder, int position) {
        // The height, in pixels, is written onto the view's existing layout params object rather
        // than by setting new params; a default SpaceConfig gives a height of 0.
        holder.spaceView.getLayoutParams().height = item.height;
        holder.spaceView.setBackgroundColor(item.color);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof SpaceConfig;
    }

    static class SpaceVH extends RecyclerView.ViewHolder {

        @BindView(R.id.space)
        View spaceView;

        public SpaceVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Plain value holder read by bindSpaceVH. The setters let a config change after it is placed
     * in the list, but the row only shows the change on its next bind.
     */
    public static class SpaceConfig {
        private int height;
        private int color;

        public SpaceConfig() {
        }

        public SpaceConfig(int height, int color) {
            this.height = height;
            this.color = color;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }

}
