/*
 * Recycler item delegate that draws one derate row of the payment sheet. isForViewType claims
 * PayInfoModel.DerateListEntity items, onCreateViewHolder inflates the row layout and caches its
 * two text views in the holder, and onBindViewHolder fills the name, the name colour and the
 * derate text from the entity.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.product.PayInfoModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.List;

/**
 * 减免策略Item代理
 */

public class DerateItemDelegate extends BaseItemDelegate<PayInfoModel.DerateListEntity, DerateItemDelegate.DerateViewHolder> {
    @Override
    public DerateViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int orientation) {
        View view = inflater.inflate(R.layout.item_payment_option_derate, parent, false);
        return new DerateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, PayInfoModel.DerateListEntity data, RecyclerView.Adapter adapter, DerateViewHolder holder, int position) {
        holder.nameView.setText(data.getName());
        // The colour string comes from the model and is parsed together with 0xFF333333, a fully
        // opaque dark grey in ARGB.
        holder.nameView.setTextColor(SpanUtil.parseColor(data.getColor(), 0xFF333333));
        holder.derateView.setText(data.getDerate());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The adapter's delegate manager uses this test to send derate entities to this delegate
        // and no other item type.
        return item instanceof PayInfoModel.DerateListEntity;
    }

    public static class DerateViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView derateView;

        public DerateViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.name_tv);
            derateView = (TextView) itemView.findViewById(R.id.derate_tv);
        }
    }
}
