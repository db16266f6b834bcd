/*
 * Renders one withdrawal-record row as a delegate plugged into a MultiTypeAdapter. isForViewType
 * claims ListEntity items, and onCreateViewHolder inflates the row layout into a ViewHolder that
 * caches its four text views. onBindViewHolder copies the entity's date, type name, money and
 * status name into those views and colours the status text by its status code.
 */
package com.lansator.bst.biz.user.partner.profit.record;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.user.partner.PartnerWithdrawalRecord;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * 达人 提现记录展示Adapter
 */

public class PartnerWithdrawalRecordAdapter extends BaseItemDelegate<PartnerWithdrawalRecord.ListEntity, PartnerWithdrawalRecordAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int itemType) {
        View view = inflater.inflate(R.layout.item_partner_withdrawal_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, PartnerWithdrawalRecord.ListEntity item, RecyclerView.Adapter adapter, ViewHolder viewHolder, int position) {
        viewHolder.date.setText(item.getDate());
        viewHolder.typeName.setText(item.getTypeName());
        viewHolder.money.setText(item.getMoney());
        viewHolder.status.setText(item.getStatusName());

        // Status codes "1", "2" and "3" each pick a colour. Any other code leaves the colour
        // untouched, so a recycled row keeps the colour its previous item set.
        switch (item.getStatus()) {
            case "1":
                viewHolder.status.setTextColor(Color.parseColor("#666666"));
                break;
            case "2":
                viewHolder.status.setTextColor(Color.parseColor("#26c04a"));
                break;
            case "3":
                viewHolder.status.setTextColor(Color.parseColor("#f52c0e"));
                break;
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The delegate manager uses this check to route items, and only ListEntity instances are
        // bound here.
        return item instanceof PartnerWithdrawalRecord.ListEntity;
    }

    /**
     * Looks up the row's four views once at creation, so binding does no repeated findViewById
     * calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView date;
        private TextView typeName;
        private TextView money;
        private TextView status;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.date_tv);
            typeName = itemView.findViewById(R.id.type_name_tv);
            money = itemView.findViewById(R.id.money_tv);
            status = itemView.findViewById(R.id.status_tv);
        }
    }
}
