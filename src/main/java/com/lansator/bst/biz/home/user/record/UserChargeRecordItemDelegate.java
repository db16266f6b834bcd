/*
 * Binds one recharge log entry per row. The adapter picks this delegate when isForViewType sees a
 * LogBean, builds a ChargeHolder from item_user_charge_record, and fills it with the entry's date
 * and payment info.
 */
package com.lansator.bst.biz.home.user.record;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.usercenter.OverageRecord;

import java.util.List;

public class UserChargeRecordItemDelegate extends BaseItemDelegate<OverageRecord.DataBean.LogBean, UserChargeRecordItemDelegate.ChargeHolder> {
    @Override
    public ChargeHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_user_charge_record, parent, false);
        return new ChargeHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, OverageRecord.DataBean.LogBean log, RecyclerView.Adapter adapter, ChargeHolder holder, int position) {
        // Only these two fields of the entry are shown in the row.
        holder.dateTv.setText(log.getDate());
        holder.infoTv.setText(log.getPayInfo());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof OverageRecord.DataBean.LogBean;
    }

    /**
     * Looks up its two text views once per inflated row with findViewById, so rebinding a recycled
     * row only sets text.
     */
    static class ChargeHolder extends RecyclerView.ViewHolder {
        TextView dateTv;
        TextView infoTv;

        public ChargeHolder(View itemView) {
            super(itemView);

            dateTv = itemView.findViewById(R.id.date_tv);
            infoTv = itemView.findViewById(R.id.info_tv);
        }
    }
}
