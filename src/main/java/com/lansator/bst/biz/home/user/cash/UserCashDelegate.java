/*
 * Styles each UserCashModel row of item_user_cash only from the usable flag fixed at construction;
 * the item's own fields are not read. Usable rows get the warm background and text colors, the
 * share background and the first coupon icon; other rows get grey colors, the failure background
 * and the second icon.
 */
package com.lansator.bst.biz.home.user.cash;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.user.UserCashModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

/**
 * Des :  现金劵 代理.
 */
public class UserCashDelegate extends BaseItemDelegate<UserCashModel, CommonViewHolder> {

    /**
     * Set once by the constructor, so every row this delegate binds looks the same.
     */
    boolean usable = true;;

    public UserCashDelegate(boolean usable){
        this.usable = usable;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_user_cash, parent, false);
        return new CommonViewHolder(itemView.getContext(), itemView);
    }

    @Override
    public void onBindViewHolder(List<?> data, UserCashModel item, RecyclerView.Adapter adapter, CommonViewHolder holder, int position) {
        // Each view has exactly two color choices, picked by the flag and parsed from hex strings
        // on every bind.
        holder.setBackgroundColor(R.id.use_top_view, Color.parseColor(usable ? "#F2EDDA":"#E6E6E6"));
        holder.setTextColor(R.id.price_tv,  usable ? Color.parseColor("#CCAD67"):Color.parseColor("#999999"));
        holder.setTextColor(R.id.number,  usable ? Color.parseColor("#CCAD67"):Color.parseColor("#999999"));
        holder.setTextColor(R.id.date_tv,  Color.parseColor(usable ?  "#A5976F":"#808080"));
        holder.setBackgroundRes(R.id.use_share_tv,  usable ? R.drawable.shape_use_cash_tv : R.drawable.shape_use_cash_failure_tv);
        // The button text switches with the flag too, so the same view shows a different label for
        // unusable rows.
        holder.setText(R.id.use_share_tv,usable ? "分享" :"已使用");
        holder.setImageResource(R.id.img_view, usable ? R.drawable.coupon_icon_bl01 : R.drawable.coupon_icon_bl02);

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof UserCashModel;
    }
}
