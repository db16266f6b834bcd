/*
 * List item delegate for gift cards in a multi-type RecyclerView. It claims GiftCardEntity items
 * and inflates one row per card. On each bind it fills in the image and name and hands the card
 * and the current listener to the view holder. Only the exchange view in a row is clickable, and
 * the holder forwards its bound card to that listener.
 */
package com.lansator.bst.biz.user.partner.profit.withdraw;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.user.partner.PartnerWithdrawalInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class GiftCardAdapter extends BaseItemDelegate<PartnerWithdrawalInfo.GiftCardEntity, GiftCardAdapter.GiftCardViewHolder> {

    /**
     * Call this before rows are bound; a holder keeps the listener it was given until it is bound
     * again.
     */
    public void setListener(OnGiftCardClickListener listener) {
        this.listener = listener;
    }

    private OnGiftCardClickListener listener;

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof PartnerWithdrawalInfo.GiftCardEntity;
    }

    @Override
    public GiftCardViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int layerId) {
        View view = inflater.inflate(R.layout.item_partner_withdrawal_gift, parent, false);
        return new GiftCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> datas, PartnerWithdrawalInfo.GiftCardEntity item, RecyclerView.Adapter adapter, GiftCardViewHolder holder, int position) {
        ImageLoader.load(item.getImg(), holder.imageView);
        holder.nameView.setText(item.getName());
        // Holders are recycled, so the card and listener are overwritten on every bind to keep
        // taps tied to the row's current item.
        holder.listener = listener;
        holder.giftCard = item;
    }

    public static class GiftCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView;
        private TextView nameView;
        private TextView exchangeView;

        private PartnerWithdrawalInfo.GiftCardEntity giftCard;
        private OnGiftCardClickListener listener;

        public GiftCardViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.img_iv);
            nameView = itemView.findViewById(R.id.name_tv);
            exchangeView = itemView.findViewById(R.id.exchange_tv);
            exchangeView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Both checks cover a holder tapped before its first bind, when neither field has been
            // set yet.
            if (listener != null && giftCard != null) {
                listener.onGiftCardClick(giftCard);
            }
        }
    }

    public interface OnGiftCardClickListener {
        void onGiftCardClick(PartnerWithdrawalInfo.GiftCardEntity giftCard);
    }
}
