/*
 * Builds the header holder once per row view. On each bind it fills in the title, description,
 * current price and picture, then attaches the listener given at construction to the price row.
 */
package com.lansator.bst.biz.otherDetail;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.product.GroupDetail;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

/**
 * The group's header row: picture, title, description and the price row, whose taps go to the
 * screen's click listener (the buy confirmation).
 */
public class PackageDetailHeadItem extends BaseItemDelegate<GroupDetail, PackageDetailHeadItem.HeadHolder> {
    /**
     * Shared by every header row; if it is null, the price row gets no click action.
     */
    private final View.OnClickListener clickListener;

    public PackageDetailHeadItem(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public HeadHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new HeadHolder(inflater.inflate(R.layout.item_package_detail_head, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, GroupDetail item, RecyclerView.Adapter adapter, HeadHolder holder, int position) {
        holder.titleTv.setText(item.getTitle());
        holder.descTv.setText(item.getDesc());
        // Uses the current price, which matches the buy button text; for example, a cur_price of
        // "68" shows ¥68.
        holder.priceTv.setText("¥" + item.getCur_price());
        ImageLoader.load(item.getImg(), holder.imageIv);
        // Set again on each bind, always with the same listener object.
        holder.moneyLl.setOnClickListener(clickListener);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matches any GroupDetail, so each one in the list becomes a header row.
        return item instanceof GroupDetail;
    }

    static class HeadHolder extends RecyclerView.ViewHolder {
        final ImageView imageIv;
        final TextView titleTv;
        final TextView descTv;
        final TextView priceTv;
        /**
         * Kept as a plain View because only its click is used.
         */
        final View moneyLl;

        HeadHolder(View itemView) {
            super(itemView);
            imageIv = (ImageView) itemView.findViewById(R.id.productImage);
            titleTv = (TextView) itemView.findViewById(R.id.package_title_tv);
            descTv = (TextView) itemView.findViewById(R.id.desc_tv);
            priceTv = (TextView) itemView.findViewById(R.id.cur_price);
            moneyLl = itemView.findViewById(R.id.li_money);
        }
    }
}
