/*
 * Renders UserGiftTimesItem rows for a MultiTypeAdapter and opens a screen when a row is tapped.
 * The delegate claims items by their class and inflates item_user_gift_times. On bind it fills the
 * name and description text and stores the item on the holder. The holder's click handler reads
 * that stored item to choose where to go.
 */
package com.lansator.bst.biz.user.gift;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.biz.product.star.ProductStarActivity;
import com.lansator.bst.model.user.UserGiftTimesItem;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ProfileNavigator;

import java.util.List;

public class UserGiftTimesAdapter extends BaseItemDelegate<UserGiftTimesItem, UserGiftTimesAdapter.UserGiftTimesHolder> {

    @Override
    public UserGiftTimesHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup root, int viewType) {
        View view = inflater.inflate(R.layout.item_user_gift_times, root, false);
        return new UserGiftTimesHolder(view);
    }

    /**
     * The multi-type adapter asks each registered delegate this to pick the one that handles an
     * item; only UserGiftTimesItem instances are taken here.
     */
    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof UserGiftTimesItem;
    }

    @Override
    public void onBindViewHolder(List<?> items, UserGiftTimesItem item, RecyclerView.Adapter adapter, UserGiftTimesHolder holder, int position) {
        holder.nameTv.setText(item.getProductName());
        holder.descTv.setText(item.getDesc());

        // Stored for onClick, because a recycled holder must act on the item it currently shows,
        // not the one it showed when created.
        holder.item = item;
    }

    static class UserGiftTimesHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nameTv;
        TextView descTv;

        UserGiftTimesItem item;

        public UserGiftTimesHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
            descTv = itemView.findViewById(R.id.desc_tv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder that has never been bound has no item and ignores taps.
            if (item != null) {
                Context context = v.getContext();

                // A non-empty URL takes priority over the type; only a null or empty URL lets the
                // type decide. A type other than "1" or "2" matches no case, and the tap does
                // nothing.
                if (!TextUtils.isEmpty(item.getUrl())) {
                    ProfileNavigator.openUrl(context, item.getUrl());
                } else {

                    switch (item.getType()) {
                        case "1":
                            context.startActivity(BstProductDetailActivity.intentForProductId(context, item.getProductId()));
                            break;
                        case "2":
                            context.startActivity(new Intent(context, ProductStarActivity.class));
                            break;
                    }
                }
            }
        }

    }
}
