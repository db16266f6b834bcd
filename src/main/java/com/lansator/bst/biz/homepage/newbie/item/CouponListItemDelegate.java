/*
 * Binds CouponListItem data into coupon cards and reports taps on the get button through a
 * CouponClickListener. On every bind, the delegate copies its stored listener and the bound coupon
 * into the holder. The holder's ButterKnife binding routes get_tv clicks to OnClick, which calls
 * that listener. Since the copy happens at bind time, a listener set later only reaches holders
 * bound after that.
 */
package com.lansator.bst.biz.homepage.newbie.item;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.newbie.CouponListItem;
import com.lansator.bstapplib.R;
import com.lansator.widget.DashedView;

import java.util.List;

/**
 * Describe: 优惠券列表item渲染者
 */
public class CouponListItemDelegate extends BaseItemDelegate<CouponListItem, CouponListItemDelegate.CouponHolder> {

    private CouponClickListener clickListener;

    public void setClickListener(CouponClickListener l) {
        clickListener = l;
    }

    @Override
    public CouponHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int itemViewType) {
        View view = inflater.inflate(R.layout.item_coupon_list, parent, false);
        return new CouponHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, CouponListItem model, RecyclerView.Adapter adapter, CouponHolder holder, int position) {
        holder.mAmountTv.setText(model.getAmount());
        holder.mTitleTv.setText(model.getTitle());
        holder.mConditionTv.setText(model.getCondition());
        holder.mRangeTv.setText(model.getRange());

        // The button text follows isGet: the claimed label when true, the claim-now label
        // otherwise.
        holder.mGetTv.setText(model.isGet() ? "已领取" : "立即领取");

        // Both backgrounds are tinted in place with SRC_ATOP, which keeps their shape but replaces
        // their colour. isVip picks one of two colour sets. Both branches set a filter, so a
        // recycled holder never keeps the previous coupon's tint.
        Drawable drawableTop = holder.mTopContentLl.getBackground();
        Drawable drawableBottom = holder.mBottomContentLl.getBackground();
        if (model.isVip()) {
            drawableTop.setColorFilter(Color.parseColor("#46A7E9"), PorterDuff.Mode.SRC_ATOP);
            drawableBottom.setColorFilter(Color.parseColor("#46A7E9"), PorterDuff.Mode.SRC_ATOP);

            holder.mLineView.setSolidColor(Color.parseColor("#cf2A82D7"));
        } else {
            drawableTop.setColorFilter(Color.parseColor("#E96246"), PorterDuff.Mode.SRC_ATOP);
            drawableBottom.setColorFilter(Color.parseColor("#E96246"), PorterDuff.Mode.SRC_ATOP);
            holder.mLineView.setSolidColor(Color.parseColor("#cfca2200"));
        }

        // Refreshed on each bind so a recycled holder reports the coupon it now shows, not an
        // earlier one.
        holder.clickListener = clickListener;
        holder.coupon = model;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Lets the adapter pick this delegate for every CouponListItem.
        return item instanceof CouponListItem;
    }

    static class CouponHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.top_content_ll)
        LinearLayout mTopContentLl;
        @BindView(R.id.amount_tv)
        TextView mAmountTv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.condition_tv)
        TextView mConditionTv;
        @BindView(R.id.range_tv)
        TextView mRangeTv;
        @BindView(R.id.get_tv)
        TextView mGetTv;
        @BindView(R.id.line_view)
        DashedView mLineView;
        @BindView(R.id.bottom_content_ll)
        LinearLayout mBottomContentLl;

        CouponClickListener clickListener;
        CouponListItem coupon;

        public CouponHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.get_tv)
        public void OnClick(View v) {
            // Taps before the first bind, or with no listener set, are ignored. getAdapterPosition
            // returns RecyclerView.NO_POSITION (-1) while the item is pending removal.
            if (clickListener != null && coupon != null) {
                clickListener.onCouponClick(coupon, getAdapterPosition());
            }
        }
    }
}
