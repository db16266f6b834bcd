/*
 * Shows the title row of a service module by inflating a title layout and setting its text from
 * the bound item.
 */
package com.lansator.bst.biz.homepage.vipWorld.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.vipWorld.VipWorldIndexInfo;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * VIP世界 服务模块标题
 */
public class VipWorldServiceTitleDelegate extends BaseItemDelegate<VipWorldIndexInfo.SequenceItem, VipWorldServiceTitleDelegate.ServiceTitleHolder> {

    @Override
    public ServiceTitleHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_vip_world_module_title_service, parent, false);
        return new ServiceTitleHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> list, VipWorldIndexInfo.SequenceItem item, RecyclerView.Adapter adapter, ServiceTitleHolder holder, int position) {
        holder.titleView.setText(item.getTitle());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Both checks are needed. The item must be a SequenceItem to be cast in onBindViewHolder,
        // and a ServiceEntity to be picked for this row, so other SequenceItem kinds fall through
        // to other delegates.
        return item instanceof VipWorldIndexInfo.SequenceItem && item instanceof VipWorldIndexInfo.ServiceEntity;
    }

    static class ServiceTitleHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        public ServiceTitleHolder(View itemView) {
            super(itemView);

            // title_tv is looked up once per holder and reused at every bind.
            titleView = (TextView) itemView.findViewById(R.id.title_tv);
        }
    }
}
