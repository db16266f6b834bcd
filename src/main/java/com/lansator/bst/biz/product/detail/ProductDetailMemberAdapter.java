/*
 * Row delegate for member purchase entries. It accepts any product with status 0, composite or
 * not. Binding fills the start time, the price, the rebate label and a nested match list. It also
 * shares one click listener across the buy buttons, which carry their item as the view tag. Row
 * taps go to a listener that holds this adapter and the item.
 */
package com.lansator.bst.biz.product.detail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.product.MatchListAdapter;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.widget.MyListView;

import java.util.List;

/**
 * 会员购买列表Adapter
 *
 */

public class ProductDetailMemberAdapter extends BaseItemDelegate<BstProductInfoItem, ProductDetailMemberAdapter.ProductDetailBuyHolder> {
    /**
     * One listener shared by every row's member buy button.
     */
    View.OnClickListener clickListener;
    Context context;

    public ProductDetailMemberAdapter(View.OnClickListener clickListener, Context context) {
        this.clickListener = clickListener;
        this.context = context;
    }

    /**
     * Passed to each new MatchListAdapter. It is null until setTag is called.
     */
    private String tag;

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public ProductDetailBuyHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup, int type) {
        View view = inflater.inflate(R.layout.item_product_detail_member, viewGroup, false);

        return new ProductDetailBuyHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, BstProductInfoItem mItem, RecyclerView.Adapter adapter, ProductDetailBuyHolder holder, int position) {
        // A new adapter per bind keeps matches from a recycled row from showing.
        MatchListAdapter adapter1 = new MatchListAdapter(context, tag, R.layout.item_productinfocompete, mItem.getMatchList());
        holder.list_view.setAdapter(adapter1);
        holder.match_time_tv.setText(mItem.getStartTime());
        // The price is shown as returned, after a "¥" sign, with no formatting.
        holder.discount_price_tv.setText("¥" + mItem.getPrice());
        holder.save_price_tv.setText("返" + mItem.getRebate() + "元");
        // The rebate must be a numeric string, since parseDouble throws on null or non-numeric
        // text. "0" or "0.00" makes the label INVISIBLE, which keeps its space in the layout,
        // while "3" shows "返3元".
        holder.save_price_tv.setVisibility(Double.parseDouble(mItem.getRebate()) == 0 ? View.INVISIBLE : View.VISIBLE);


        // The shared listener reads this tag to know which item's button was tapped.
        holder.member_buy_tv.setTag(mItem);
        holder.member_buy_tv.setOnClickListener(clickListener);


        holder.itemView.setOnClickListener(new ProductDetailMemberClickListener(this, mItem));
    }

    @Override
    public boolean isForViewType(@NonNull Object items) {
        // Unlike ProductDetailBuyAdapter, this does not check the composite flag: status 0 alone
        // is enough.
        return items instanceof BstProductInfoItem && ((BstProductInfoItem) items).getStatus() == 0;
    }

    static class ProductDetailBuyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_view)
        MyListView list_view;
        @BindView(R.id.member_buy_tv)
        TextView member_buy_tv;
        @BindView(R.id.match_time_tv)
        TextView match_time_tv;
        @BindView(R.id.discount_price_tv)
        TextView discount_price_tv;
        @BindView(R.id.save_price_tv)
        TextView save_price_tv;

        public ProductDetailBuyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
