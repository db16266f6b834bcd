/*
 * Builds each column entry as one fixed-size ImageView created in code, loads the item's icon into
 * it and reports taps through a ColumnItemListener. The listener set on the delegate is copied
 * into each holder at bind time, and the holder reads it only when a click arrives.
 * VipWorldModuleListDelegate's ModuleListHolder registers itself here as that listener.
 */
package com.lansator.bst.biz.homepage.vipWorld.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.vipWorld.VipWorldColumnItem;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

/**
 * VIP世界 栏目图标
 */
public class VipWorldColumnItemDelegate2 extends BaseItemDelegate<VipWorldColumnItem, VipWorldColumnItemDelegate2.ColumnItemHolder> {

    /**
     * Icon size in dp. onCreateViewHolder converts both values to pixels with AbViewUtil.dip2px
     * before it sizes the view.
     */
    private static final int ICON_WIDTH = 108;
    private static final int ICON_HEIGHT = 138;

    private VipWorldModuleListDelegate.ColumnItemListener listener;

    public void setListener(VipWorldModuleListDelegate.ColumnItemListener listener) {
        this.listener = listener;
    }

    @Override
    public ColumnItemHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        Context context = parent.getContext();

        ImageView iconView = new ImageView(parent.getContext());
        int itemWidth = AbViewUtil.dip2px(context, ICON_WIDTH);
        int itemHeight = AbViewUtil.dip2px(context, ICON_HEIGHT);
        iconView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, itemHeight));
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // setBackground exists only from JELLY_BEAN on, so older devices get the same drawable
        // through the deprecated setBackgroundDrawable.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            iconView.setBackground(ScreenUtil.getDefaultBackground(context));
        } else {
            iconView.setBackgroundDrawable(ScreenUtil.getDefaultBackground(context));
        }

        return new ColumnItemHolder(iconView);
    }

    @Override
    public void onBindViewHolder(List<?> list, VipWorldColumnItem item, RecyclerView.Adapter adapter, ColumnItemHolder holder, int position) {
        ImageLoader.load(item.getIcon(), holder.iconView);

        // Item and listener are stored on the holder at every bind, so a recycled holder reports
        // the item it currently shows.
        holder.item = item;
        holder.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof VipWorldColumnItem;
    }

    static class ColumnItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView iconView;
        VipWorldColumnItem item;

        private VipWorldModuleListDelegate.ColumnItemListener listener;

        public ColumnItemHolder(View itemView) {
            super(itemView);

            // The item view is the ImageView built in onCreateViewHolder, so this cast holds only
            // for holders made there.
            iconView = (ImageView) itemView;

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Before the first bind both fields are null, and a click then does nothing.
            if (null != item && null != listener) {
                listener.onColumnItemClick(item);
            }
        }
    }
}
