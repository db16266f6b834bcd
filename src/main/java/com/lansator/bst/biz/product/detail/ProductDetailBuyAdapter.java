/*
 * Row delegate for product entries whose status is 0 and that are not composite. It shows a buy
 * button, an optional price type, an optional score text and a nested match list. Every row's buy
 * button shares the one click listener given to the constructor. Each button carries its item as
 * the view tag, so that listener can tell which product was tapped. The tag set through setTag
 * reaches each match list adapter only when a row binds, so it should be set before rows are
 * bound.
 */
package com.lansator.bst.biz.product.detail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.product.MatchListAdapter;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.widget.MyListView;

import java.util.List;

/**
 * 购买列表Adapter
 *
 */

public class ProductDetailBuyAdapter extends BaseItemDelegate<BstProductInfoItem, ProductDetailBuyAdapter.ProductDetailBuyHolder> {
    /**
     * The same listener instance is attached to every row's buy button.
     */
    View.OnClickListener clickListener;
    Context context;

    public ProductDetailBuyAdapter(View.OnClickListener clickListener, Context context) {
        this.clickListener = clickListener;
        this.context = context;
    }

    /**
     * Forwarded to every MatchListAdapter built in onBindViewHolder. It stays null until setTag is
     * called.
     */
    private String tag;

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public ProductDetailBuyHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup, int type) {
        View view = inflater.inflate(R.layout.activity_bst_product_info_list_buying_item, viewGroup, false);

        return new ProductDetailBuyHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, BstProductInfoItem mItem, RecyclerView.Adapter adapter, ProductDetailBuyHolder holder, int position) {
        // A fresh adapter on each bind keeps a recycled holder from showing the previous item's
        // matches.
        MatchListAdapter adapter1 = new MatchListAdapter(context, tag, R.layout.item_productinfocompete, mItem.getMatchList());
        holder.list_view.setAdapter(adapter1);

        holder.btn_fbz.setText(NumberUtil.toDouble(mItem.getPrice()) > 0? "购买" + "(需" + mItem.getPrice() + "V)" : "购买");

        // The shared clickListener reads this tag to find the tapped item.
        holder.btn_fbz.setTag(mItem);
        holder.btn_fbz.setOnClickListener(clickListener);
        // Both branches set visibility because holders are recycled. Without the VISIBLE branch, a
        // view hidden for an earlier row would stay hidden.
        if (TextUtils.isEmpty(mItem.getPriceType())) {
            holder.priceType_tv.setVisibility(View.GONE);
        } else {
            holder.priceType_tv.setVisibility(View.VISIBLE);
            holder.priceType_tv.setText(mItem.getPriceType());
        }

        if (TextUtils.isEmpty(mItem.getBuyScore())) {
            holder.scoreTv.setVisibility(View.GONE);
        } else {
            holder.scoreTv.setVisibility(View.VISIBLE);
            holder.scoreTv.setText(String.format("可获得%s积分",mItem.getBuyScore()));
        }

        // Row taps and nested match taps go to listener objects that hold this adapter and the
        // bound item.
        holder.itemView.setOnClickListener(new BuyItemClickListener(this, mItem));
        holder.list_view.setOnItemClickListener(new BuyItemSelectListener(this, mItem));
    }

    @Override
    public boolean isForViewType(@NonNull Object items) {
        if (items instanceof BstProductInfoItem) {
            BstProductInfoItem item = (BstProductInfoItem) items;
            // Only items with status 0 that are not composite use this row layout. Every other
            // object returns false.
            return item.getStatus() == 0 && !item.isComposite();
        }

        return false;
    }

    static class ProductDetailBuyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_view)
        MyListView list_view;
        @BindView(R.id.btn_fbz)
        TextView btn_fbz;
        @BindView(R.id.tv_wdmsg_ing)
        TextView tv_wdmsg_ing;
        @BindView(R.id.tag_tv)
        ImageView tag_tv;
        @BindView(R.id.priceType_tv)
        TextView priceType_tv;
        @BindView(R.id.score_tv)
        TextView scoreTv;

        public ProductDetailBuyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
