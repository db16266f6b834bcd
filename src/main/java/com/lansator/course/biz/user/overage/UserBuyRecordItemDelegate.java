/*
 * Renders one top-up or purchase record row for a MultiTypeAdapter list. The adapter routes each
 * UserBuyLogInfo.ListEntity item here through isForViewType, then onCreateViewHolder inflates
 * item_user_buy_record into a LogHolder and onBindViewHolder casts and calls bindEntry, which
 * copies the entry's date, money and product name into the row.
 */
package com.lansator.course.biz.user.overage;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.course.model.account.UserBuyLogInfo;

import java.util.List;

/**
 * 充值消费记录
 */

public class UserBuyRecordItemDelegate extends BaseItemDelegate {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createHolder(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List data, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        // The casts hold because isForViewType accepts only ListEntity items for this delegate.
        bindEntry(data, (UserBuyLogInfo.ListEntity) item, adapter, (LogHolder) holder, position);
    }

    public LogHolder createHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_user_buy_record, parent, false);
        return new LogHolder(itemView);
    }

    public void bindEntry(List<?> items, UserBuyLogInfo.ListEntity entity, RecyclerView.Adapter adapter, LogHolder holder, int position) {
        holder.mDateTv.setText(entity.getDate());
        // The money value is set on the TextView as it comes from the entity, with no formatting
        // here.
        holder.mMoneyTv.setText(entity.getMoney());
        holder.mNameTv.setText(entity.getProductName());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only ListEntity instances are rendered by this delegate.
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
            ButterKnife.bind(this, itemView);
        }
    }

}
