/*
 * Binds coupon rows for a multi-type RecyclerView adapter. The delegate is picked for
 * CouponListItem entries, inflates a coupon row, fills its text views and styles the status button
 * from the item's status code. Each bind stores the item and the shared click listener on the
 * holder. A tap on the status button then reports the currently bound item and its adapter
 * position to the listener given through setListener.
 */
package com.lansator.bst.biz.product.golden.prize.coupon;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.homepage.newbie.item.CouponClickListener;
import com.lansator.bst.model.home.newbie.CouponListItem;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * 金牌奖励优惠券
 */

public class CouponAdapter extends BaseItemDelegate<CouponListItem, CouponAdapter.CouponViewHolder> {

    /**
     * Shared by every holder, which copies it at bind time. Set it before binding starts; while it
     * is null, taps are ignored.
     */
    private CouponClickListener listener;

    public void setListener(CouponClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                               @NonNull ViewGroup parent,
                                               @NonNull int itemType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent still
        // supplies the layout params.
        View itemView = inflater.inflate(R.layout.item_golden_top_coupon,
                parent, false);
        return new CouponViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items,
                                 @NonNull CouponListItem item,
                                 @NonNull RecyclerView.Adapter adapter,
                                 @NonNull CouponViewHolder holder,
                                 int position) {
        holder.amountView.setText(item.getAmount());
        holder.titleView.setText(item.getTitle());
        holder.conditionView.setText(item.getCondition());
        holder.rangeView.setText(item.getRange());
        holder.validView.setText(item.getValid());
        // Statuses "0" and "1" leave the button enabled and unselected. Status "2" makes it
        // selected and disabled, so a used coupon's button takes no taps.
        switch (item.getStatus()) {
            case "0": //立即领取
                holder.statusView.setEnabled(true);
                holder.statusView.setSelected(false);
                holder.statusView.setText("立即领取");
                break;
            case "1": //立即使用
                holder.statusView.setSelected(false);
                holder.statusView.setEnabled(true);
                holder.statusView.setText("立即使用");
                break;
            case "2": //已使用
                holder.statusView.setSelected(true);
                holder.statusView.setEnabled(false);
                holder.statusView.setText("已使用");
                break;
        }
        // Stored on every bind because holders are recycled. Without this, a tap would report the
        // item this row showed before.
        holder.item = item;
        holder.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The delegate manager uses this check to route CouponListItem entries to this delegate.
        return item instanceof CouponListItem;
    }

    static class CouponViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView amountView;
        private TextView titleView;
        private TextView rangeView;
        private TextView conditionView;
        private TextView validView;
        private TextView statusView;

        /**
         * Null until the first bind; onClick ignores taps while it or the listener is null.
         */
        CouponListItem item;
        private CouponClickListener listener;

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            amountView = itemView.findViewById(R.id.amount_tv);
            titleView = itemView.findViewById(R.id.title_tv);
            rangeView = itemView.findViewById(R.id.range_tv);
            conditionView = itemView.findViewById(R.id.condition_tv);
            validView = itemView.findViewById(R.id.valid_tv);
            statusView = itemView.findViewById(R.id.status_tv);
            // Only the status button is clickable, not the whole row.
            statusView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (null != listener && null != item) {
                // getAdapterPosition is read at tap time, so the position matches the current data
                // even if rows moved after binding.
                listener.onCouponClick(item, getAdapterPosition());
            }
        }
    }

}
