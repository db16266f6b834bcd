/*
 * Draws the VIP privileges section as a title over a nested four-column grid. Each section holder
 * builds its own grid adapter once, with a child delegate for the privilege cells, and each bind
 * only swaps the grid's items. A cell tap travels from ChildHolder through the section delegate's
 * listener field, so one listener set on the section delegate serves every cell of every grid.
 */
package com.lansator.bst.biz.homepage.vipWorld.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.vipWorld.VipWorldIndexInfo;
import com.lansator.bst.model.vipWorld.VipWorldPrivilegeItem;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

/**
 * 特权: the VIP privileges section, its title over a four-column grid of the privileges; a tap on
 * one goes to the listener.
 */
public class PrivilegeItemDelegate extends BaseItemDelegate<VipWorldIndexInfo.PrivilegesEntity, PrivilegeItemDelegate.PrivilegesHolder> {
    /**
     * Read at tap time, not at bind time, so a listener set or replaced after binding still gets
     * later taps; null drops taps.
     */
    private PrivilegeClickListener listener;

    public void setListener(PrivilegeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public PrivilegesHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new PrivilegesHolder(inflater.inflate(R.layout.item_vip_world_privileges, parent, false), this);
    }

    @Override
    public void onBindViewHolder(List<?> items, VipWorldIndexInfo.PrivilegesEntity item, RecyclerView.Adapter adapter, PrivilegesHolder holder, int position) {
        holder.titleTv.setText(item.getTitle());
        // Replaces the list on this holder's own grid adapter; for example ten privileges fill
        // rows of 4, 4 and 2 cells.
        holder.adapter.setItems(item.getList());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof VipWorldIndexInfo.PrivilegesEntity;
    }

    static class PrivilegesHolder extends RecyclerView.ViewHolder {
        final TextView titleTv;
        final MultiTypeAdapter adapter;

        PrivilegesHolder(View itemView, PrivilegeItemDelegate delegate) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            RecyclerView listRv = (RecyclerView) itemView.findViewById(R.id.list_rv);
            // Four fixed columns, set once per holder since the holder and its grid are recycled
            // together.
            listRv.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
            adapter = new MultiTypeAdapter(false, null);
            // The child delegate gets the section delegate, not the listener, so the listener is
            // looked up when a cell is tapped.
            adapter.delegateManager.addDelegate(new PrivilegeChildDelegate(delegate));
            listRv.setAdapter(adapter);
        }
    }

    static class PrivilegeChildDelegate extends BaseItemDelegate<VipWorldPrivilegeItem, PrivilegeChildDelegate.ChildHolder> {
        private final PrivilegeItemDelegate parent;

        PrivilegeChildDelegate(PrivilegeItemDelegate parent) {
            this.parent = parent;
        }

        @Override
        public ChildHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup group, int viewType) {
            return new ChildHolder(inflater.inflate(R.layout.item_vip_world_privilege, group, false), parent);
        }

        @Override
        public void onBindViewHolder(List<?> items, VipWorldPrivilegeItem item, RecyclerView.Adapter adapter, ChildHolder holder, int position) {
            // Kept on the holder so a tap knows which privilege this recycled cell shows now.
            holder.item = item;
            holder.nameTv.setText(item.getName());
            ImageLoader.load(item.getIcon(), holder.iconIv);
        }

        @Override
        public boolean isForViewType(@NonNull Object item) {
            return item instanceof VipWorldPrivilegeItem;
        }

        static class ChildHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            final ImageView iconIv;
            final TextView nameTv;
            private final PrivilegeItemDelegate parent;
            VipWorldPrivilegeItem item;

            ChildHolder(View itemView, PrivilegeItemDelegate parent) {
                super(itemView);
                this.parent = parent;
                iconIv = (ImageView) itemView.findViewById(R.id.icon_iv);
                nameTv = (TextView) itemView.findViewById(R.id.name_tv);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The item is null only before the first bind; both checks keep a tap from failing
                // then or with no listener set.
                if (item != null && parent.listener != null) {
                    // v is the whole cell, since the click listener sits on itemView.
                    parent.listener.onPrivilegeClick(item, v);
                }
            }
        }
    }
}
