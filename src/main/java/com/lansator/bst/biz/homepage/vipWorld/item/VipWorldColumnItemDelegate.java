/*
 * Renders VipWorldColumnItem entries as icon-and-title rows in a multi-type adapter and reports
 * clicks to a ColumnItemListener declared in VipWorldModuleListDelegate. The delegate holds the
 * listener and copies it, along with the bound item, into each holder on bind. That way a click on
 * a recycled row reports the item it currently shows.
 */
package com.lansator.bst.biz.homepage.vipWorld.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.vipWorld.VipWorldColumnItem;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class VipWorldColumnItemDelegate extends BaseItemDelegate<VipWorldColumnItem, VipWorldColumnItemDelegate.ItemHolder> {

    private VipWorldModuleListDelegate.ColumnItemListener listener;

    public void setListener(VipWorldModuleListDelegate.ColumnItemListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int i) {
        View view = inflater.inflate(R.layout.item_vip_world_privilege, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, VipWorldColumnItem item, RecyclerView.Adapter adapter, ItemHolder holder, int i) {
        holder.mTitleTv.setText(item.getTitle());
        ImageLoader.load(item.getIcon(), holder.mIconIv);
        holder.item = item;
        holder.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Claims every VipWorldColumnItem, whatever its content.
        return item instanceof VipWorldColumnItem;
    }

    static class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.icon_iv)
        ImageView mIconIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        VipWorldColumnItem item;
        private VipWorldModuleListDelegate.ColumnItemListener listener;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Unlike the audio rows there is no default action. A click does nothing if no
            // listener is set or the holder has not been bound yet.
            if (item != null && listener != null) {
                listener.onColumnItemClick(item);
            }
        }
    }
}
