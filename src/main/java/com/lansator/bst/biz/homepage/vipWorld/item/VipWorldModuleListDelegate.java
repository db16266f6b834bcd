/*
 * Renders a column entity as a horizontally scrolling strip of icons. Each holder owns a
 * MultiTypeAdapter with a VipWorldColumnItemDelegate2, fed from the entity's item list. Icon taps
 * go from that inner delegate to the holder, which acts as its ColumnItemListener, and from there
 * to the listener copied from this delegate at each bind.
 */
package com.lansator.bst.biz.homepage.vipWorld.item;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.vipWorld.VipWorldColumnItem;
import com.lansator.bst.model.vipWorld.VipWorldIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ListUtil2;

import java.util.List;

/**
 * VIP世界 模块列表
 */
public class VipWorldModuleListDelegate extends BaseItemDelegate<VipWorldIndexInfo.ColumnEntity, VipWorldModuleListDelegate.ModuleListHolder> {

    private ColumnItemListener listener;

    public void setListener(ColumnItemListener listener) {
        this.listener = listener;
    }

    @Override
    public ModuleListHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_vip_world_module_list, parent, false);
        return new ModuleListHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> list, VipWorldIndexInfo.ColumnEntity item, RecyclerView.Adapter adapter, ModuleListHolder holder, int position) {
        // The holder reads its listener only at click time, so assigning it after setItems still
        // covers later taps.
        holder.setItems(item.getList());

        holder.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof VipWorldIndexInfo.ColumnEntity;
    }

    static class ModuleListHolder extends RecyclerView.ViewHolder implements ColumnItemListener {

        RecyclerView recyclerView;
        MultiTypeAdapter adapter;
        List<VipWorldColumnItem> items;

        private ColumnItemListener listener;

        ModuleListHolder(View itemView) {
            super(itemView);

            recyclerView = (RecyclerView) itemView.findViewById(R.id.list_rv);

            Context context = itemView.getContext();
            itemView.setBackgroundColor(Color.TRANSPARENT);
            int padding = AbViewUtil.dip2px(context, 6);
            // Side padding with clipToPadding turned off insets the first and last icons by 6 dp
            // while letting scrolled icons draw into the padding.
            recyclerView.setPadding(padding, 0, padding, 0);
            recyclerView.setClipToPadding(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            adapter = new MultiTypeAdapter(false, null);


            VipWorldColumnItemDelegate2 columnItemDelegate = new VipWorldColumnItemDelegate2();
            columnItemDelegate.setListener(this);
            adapter.delegateManager.addDelegate(columnItemDelegate);
        }

        void setItems(List<VipWorldColumnItem> items) {
            // A null list is ignored and the previous icons stay. A list that ListUtil2.listsEqual
            // matches with the current one also skips the reset.
            if (null != items && !ListUtil2.listsEqual(this.items, items)) {
                this.items = items;

                // The adapter is attached here rather than in the constructor, so the strip has no
                // adapter until the first non-null list arrives.
                recyclerView.setAdapter(adapter);
                adapter.setItems(this.items);
            }
        }

        @Override
        public void onColumnItemClick(VipWorldColumnItem item) {
            if (null != listener) {
                listener.onColumnItemClick(item);
            }
        }
    }

    /**
     * Receives the tapped column icon. ModuleListHolder implements it to relay taps, and so does
     * whoever sets the delegate's listener.
     */
    public interface ColumnItemListener {

        void onColumnItemClick(VipWorldColumnItem item);
    }
}
