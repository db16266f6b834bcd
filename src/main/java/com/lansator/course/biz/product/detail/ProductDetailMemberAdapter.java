/*
 * A list item delegate that claims BstProductInfoItem entries whose status is 0 and draws each one
 * as a purchase row. The adapter that hosts it calls isForViewType first, then creates the holder,
 * then binds it. During binding, the item's match list goes into a nested list, and its start
 * time, price and rebate go into text views. The buy button tags the item for the shared click
 * listener, and a tap on the row opens the analysis detail screen. productId is shared state that
 * each bind passes on to the nested adapter.
 */
package com.lansator.course.biz.product.detail;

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
import com.lansator.course.R;
import com.lansator.course.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.sportsapp.adapter.product.MatchListAdapter;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.course.widget.listView.MyListView;

import java.util.List;

public class ProductDetailMemberAdapter extends BaseItemDelegate {

    Context context;
    View.OnClickListener buyClickListener;
    private String productId;

    public ProductDetailMemberAdapter(View.OnClickListener buyClickListener, Context context) {
        this.buyClickListener = buyClickListener;
        this.context = context;
    }

    /**
     * Should be set before rows are bound; until then every MatchListAdapter is built with a null
     * id.
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public boolean isForViewType(@NonNull Object data) {
        if (data instanceof BstProductInfoItem) {
            // Items with any other status are left for other delegates, and non-product objects
            // never match.
            if (((BstProductInfoItem) data).getStatus() == 0)
                return true;
        }

        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createBuyHolder(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List items, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        // The casts hold only because isForViewType and createBuyHolder are the paths that produce
        // these items and holders.
        bindItem(items, (BstProductInfoItem) item, adapter, (ProductDetailBuyHolder) holder, position);
    }

    public ProductDetailBuyHolder createBuyHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.item_product_detail_member, parent, false);
        return new ProductDetailBuyHolder(convertView);
    }

    public void bindItem(List<?> items, final BstProductInfoItem item, RecyclerView.Adapter adapter, ProductDetailBuyHolder holder, int position) {
        // A fresh adapter is built on every bind, so a recycled row never shows the previous
        // item's matches.
        MatchListAdapter listAdapter = new MatchListAdapter(context, productId, R.layout.item_productinfocompete, item.getMatchList());
        holder.list_view.setAdapter(listAdapter);
        holder.match_time_tv.setText(item.getStartTime());
        holder.discount_price_tv.setText("¥" + item.getPrice());
        holder.save_price_tv.setText("返" + item.getRebate() + "元");
        // Hides the rebate when it parses to zero, so "0" or "0.00" both hide it. INVISIBLE keeps
        // the row layout from shifting. A null or non-numeric rebate throws during binding.
        holder.save_price_tv.setVisibility(0 == Double.parseDouble(item.getRebate()) ? View.INVISIBLE : View.VISIBLE);
        // The shared buyClickListener gets the clicked item back from this tag, because one
        // listener serves every row.
        holder.member_buy_tv.setTag(item);
        holder.member_buy_tv.setOnClickListener(buyClickListener);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message id is converted to a string before it is passed to createIntent.
                context.startActivity(AnalysisDetailActivity.createIntent(context, String.valueOf(item.getMessageId())));
            }
        });
    }

    /**
     * Holds the five views that ButterKnife binds from the row layout when the holder is
     * constructed.
     */
    static class ProductDetailBuyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_view)
        MyListView list_view;
        @BindView(R.id.match_time_tv)
        TextView match_time_tv;
        @BindView(R.id.discount_price_tv)
        TextView discount_price_tv;
        @BindView(R.id.save_price_tv)
        TextView save_price_tv;
        @BindView(R.id.member_buy_tv)
        TextView member_buy_tv;

        public ProductDetailBuyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
