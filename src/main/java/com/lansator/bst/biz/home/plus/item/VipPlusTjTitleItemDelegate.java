/*
 * Shows a title and description row for a TjEntity in a MultiTypeAdapter list, claiming any item
 * of that type. The holder looks up both text views once, and each bind only copies the entity's
 * title and desc into them.
 */
package com.lansator.bst.biz.home.plus.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.plus.VipPlusIndexInfo;
import com.lansator.bstapplib.R;

import java.util.List;

public class VipPlusTjTitleItemDelegate extends BaseItemDelegate<VipPlusIndexInfo.TjEntity, VipPlusTjTitleItemDelegate.TjTitleHolder> {

    @Override
    public TjTitleHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_vip_plus_tj_title, parent, false);
        return new TjTitleHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, VipPlusIndexInfo.TjEntity data, RecyclerView.Adapter adapter, TjTitleHolder holder, int position) {
        holder.titleTv.setText(data.getTitle());
        holder.descTv.setText(data.getDesc());
    }

    @Override
    public boolean isForViewType(@NonNull Object data) {
        return data instanceof VipPlusIndexInfo.TjEntity;
    }

    static class TjTitleHolder extends RecyclerView.ViewHolder {

        /**
         * These are found with plain findViewById rather than ButterKnife, so a missing id leaves
         * the field null and fails only when bind calls setText.
         */
        TextView titleTv, descTv;

        public TjTitleHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title_tv);
            descTv = itemView.findViewById(R.id.desc_tv);
        }
    }
}
