/*
 * Renders one purchase-log entry per row in the buy-record list. The adapter calls isForViewType
 * to pick this delegate for ListEntity items, creates a LogHolder from item_user_buy_record, then
 * binds the date, amount and product name into it.
 */
package com.lansator.bst.biz.home.user.record;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.account.UserBuyLogInfo;
import com.lansator.bstapplib.R;

import java.util.List;

public class UserBuyRecordItemDelegate extends BaseItemDelegate<UserBuyLogInfo.ListEntity, UserBuyRecordItemDelegate.LogHolder> {
    @Override
    public LogHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_user_buy_record, parent, false);
        return new LogHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, UserBuyLogInfo.ListEntity log, RecyclerView.Adapter adapter, LogHolder holder, int position) {
        holder.mDateTv.setText(log.getDate());
        holder.mMoneyTv.setText(log.getMoney());
        holder.mNameTv.setText(log.getProductName());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matching by type lets this delegate share a MultiTypeAdapter with other delegates; any
        // other item type is left to them.
        return item instanceof UserBuyLogInfo.ListEntity;
    }

    static class LogHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date_tv)
        TextView mDateTv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.money_tv)
        TextView mMoneyTv;

        public LogHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the three @BindView fields from the row view, so an id missing
            // from the layout fails when the holder is created rather than later.
            ButterKnife.bind(this, itemView);
        }
    }
}
