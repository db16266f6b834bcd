/*
 * Binds PartnerInviteLogInfo.ListEntity items into rows showing a nickname and a description, for
 * the invite list's multi-type adapter. The view holder finds the two text views once when the row
 * is inflated. Each bind fills them and picks the description colour from the entry's type code.
 */
package com.lansator.bst.biz.user.partner.profit.invite;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.user.partner.PartnerInviteLogInfo;
import com.lansator.bstapplib.R;

import java.util.List;

public class InviteLogAdapter extends BaseItemDelegate<PartnerInviteLogInfo.ListEntity, InviteLogAdapter.InviteLogViewHolder> {

    @NonNull
    @Override
    public InviteLogViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_partner_profit_invite_log, parent, false);

        return new InviteLogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, @NonNull PartnerInviteLogInfo.ListEntity item, RecyclerView.Adapter adapter, @NonNull InviteLogViewHolder holder, int position) {
        holder.nameView.setText(item.getNickname());
        holder.typeView.setText(item.getDesc());
        // the description colour depends on its type
        switch (item.getDescType()) {
            // getDescType returns a string, so the cases match only the exact text "1", "2" or
            // "3", and each of these maps to one fixed colour.
            case "1":
                holder.typeView.setTextColor(Color.parseColor("#1d952b"));
                break;
            case "2":
                holder.typeView.setTextColor(Color.parseColor("#fe5302"));
                break;
            case "3":
                holder.typeView.setTextColor(Color.parseColor("#999999"));
                break;
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof PartnerInviteLogInfo.ListEntity;
    }

    /**
     * Holds the two text views, looked up once per inflated row so that binds need no repeated
     * findViewById calls.
     */
    static class InviteLogViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView typeView;

        public InviteLogViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name_tv);
            typeView = itemView.findViewById(R.id.type_tv);
        }
    }
}
