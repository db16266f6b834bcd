/*
 * Binds PartnerProfitShareUserList.ListEntity items into rows showing a user's avatar, nickname
 * and income, for the contributing-users dialog. The holder looks up the three views once per
 * inflated row, and each bind fills them from the entry.
 */
package com.lansator.bst.biz.user.partner.profit.share;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.user.partner.PartnerProfitShareUserList;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.widget.CircleImageView;

import java.util.List;

public class ShareUserAdapter extends BaseItemDelegate<PartnerProfitShareUserList.ListEntity, ShareUserAdapter.ShareUserViewHolder> {

    @NonNull
    @Override
    public ShareUserViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_partner_profit_share_user, parent, false);

        return new ShareUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, @NonNull PartnerProfitShareUserList.ListEntity item, RecyclerView.Adapter adapter, @NonNull ShareUserViewHolder holder, int position) {
        // Uses the image loader's avatar variant and loads into the circular image view.
        ImageLoader.loadAvatar(item.getIcon(), holder.iconView);
        holder.nameView.setText(item.getNickname());
        // The income is prefixed with the yuan sign as plain text, so "8.00" becomes "¥8.00"; the
        // value is not parsed or rounded.
        holder.incomeView.setText(String.format("¥%s", item.getIncome()));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof PartnerProfitShareUserList.ListEntity;
    }

    static class ShareUserViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView iconView;
        private TextView nameView;
        private TextView incomeView;

        public ShareUserViewHolder(@NonNull View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.icon_iv);
            nameView = itemView.findViewById(R.id.name_tv);
            incomeView = itemView.findViewById(R.id.income_tv);
        }
    }
}
