/*
 * Renders CouponListItem rows for MultiTypeAdapter and passes taps on a row's status label to an
 * OnCouponClickListener. onCreateViewHolder inflates the row and binds its views. onBindViewHolder
 * fills the texts, styles the status label from the item's status code, and stores the item and
 * listener on the holder, so a tap reports whichever coupon is bound at that moment.
 */
package com.lansator.bst.biz.user.coupon;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.newbie.CouponListItem;
import com.lansator.bstapplib.R;

import java.util.List;

public class UserCouponItemDelegate extends BaseItemDelegate<CouponListItem, UserCouponItemDelegate.CouponHolder> {
    /**
     * Copied onto each holder at bind time, so it must be set before rows are bound for them to
     * report taps.
     */
    private OnCouponClickListener listener;

    public void setListener(OnCouponClickListener listener) {
        this.listener = listener;
    }

    @Override
    public CouponHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int position) {
        View itemView = inflater.inflate(R.layout.item_user_coupon_list, parent, false);
        return new CouponHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, CouponListItem item, RecyclerView.Adapter adapter, CouponHolder holder, int position) {
        holder.mAmountTv.setText(item.getAmount());
        holder.mTitleTv.setText(item.getTitle());
        holder.mConditionTv.setText(item.getCondition());
        holder.mRangeTv.setText(item.getRange());
        holder.mValidTv.setText(item.getValid());
        String status = item.getStatus();
        // Maps the status string to a number; any other value, e.g. "3", leaves it at -1.
        int t = -1;
        switch (status){
            case "0":
                t = 0;
                break;
            case "1":
                t = 1;
                break;
            case "2":
                t = 2;
                break;
        }

        // 0: usable, 1: used, 2: expired
        switch (t) {
            case 0:
                // A usable coupon gets an enabled, selected label; used and expired coupons are
                // disabled and unselected, which also stops their label from receiving clicks.
                holder.mStatusTv.setEnabled(true);
                holder.mStatusTv.setSelected(true);
                holder.mStatusTv.setText("立即使用");
                break;
            case 1:
                holder.mStatusTv.setSelected(false);
                holder.mStatusTv.setEnabled(false);
                holder.mStatusTv.setText("已使用");
                break;
            case 2:
                holder.mStatusTv.setSelected(false);
                holder.mStatusTv.setEnabled(false);
                holder.mStatusTv.setText("已失效");
                break;
        }

        // Set on every bind because holders are recycled; the click handler reads these at tap
        // time.
        holder.coupon = item;
        holder.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof CouponListItem;
    }

    /**
     * Holds one row's views plus the coupon and listener last bound to it.
     */
    static class CouponHolder extends RecyclerView.ViewHolder {
        CouponListItem coupon;
        OnCouponClickListener listener;
        @BindView(R.id.amount_tv)
        TextView mAmountTv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.range_tv)
        TextView mRangeTv;
        @BindView(R.id.condition_tv)
        TextView mConditionTv;
        @BindView(R.id.valid_tv)
        TextView mValidTv;
        @BindView(R.id.status_tv)
        TextView mStatusTv;

        @OnClick(R.id.status_tv)
        public void OnClick(View view) {
            String string = coupon != null ? coupon.getStatus() : "-1";
            boolean equals = TextUtils.equals(string, "0");
            //外部实现者可以处理当前点击
            if (coupon != null && listener != null) {
                listener.onCouponClick(coupon);
            }
        }

        public CouponHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching view binding, which also attaches
            // the status click listener.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by CouponListFragment, which either returns the coupon id or opens the home
     * screen.
     */
    public interface OnCouponClickListener{
        void onCouponClick(CouponListItem coupon);
    }
}
