/*
 * Item delegate that renders one balance-log ListEntity per row inside a MultiTypeAdapter.
 * isForViewType picks it for every item of that type. The holder looks up the three text views
 * once, and binding copies the description, date and value into them.
 */
package com.lansator.bst.biz.user.partner.profit;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.user.partner.PartnerAccountLogInfo;
import com.lansator.bstapplib.R;

import java.util.List;

public class AccountLogAdapter extends BaseItemDelegate<PartnerAccountLogInfo.ListEntity,AccountLogAdapter.AccountLogHolder> {

    @Override
    public AccountLogHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int itemViewType) {
        View view = inflater.inflate(R.layout.item_partner_profit_account_log, parent,false);
        return new AccountLogHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, PartnerAccountLogInfo.ListEntity item, RecyclerView.Adapter adapter, AccountLogHolder holder, int position) {
        holder.descText.setText(item.getDesc());
        holder.dateText.setText(item.getDate());
        holder.valueText.setText(item.getValue());

        // The selected state is true only for profit entries, and any state-dependent styling on
        // value_tv follows it.
        holder.valueText.setSelected(item.isProfit());

    }

    @Override
    public boolean isForViewType(@NonNull Object items) {
        // The argument is tested as a single item, so this delegate is chosen for every ListEntity
        // in the list.
        return items instanceof PartnerAccountLogInfo.ListEntity;
    }

    /**
     * Caches the row's views so that binding does not call findViewById on every rebind.
     */
    static class AccountLogHolder extends RecyclerView.ViewHolder {
        private TextView descText;
        private TextView dateText;
        private TextView valueText;

        public AccountLogHolder(@NonNull View itemView) {
            super(itemView);

            descText = (TextView) itemView.findViewById(R.id.desc_tv);
            dateText = (TextView) itemView.findViewById(R.id.date_tv);
            valueText = (TextView) itemView.findViewById(R.id.value_tv);

        }
    }
}
