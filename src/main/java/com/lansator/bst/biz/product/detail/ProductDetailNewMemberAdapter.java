/*
 * Row delegate for list items flagged as rebate offers. It shows the title, the extra info, the
 * price and the rebate. The holder handles its own clicks. Binding stores the current item on the
 * holder, and tapping the row frame opens AnalysisDetailActivity for that item's id.
 */
package com.lansator.bst.biz.product.detail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.TjListItem;

import java.util.List;

/**
 * 新会员购买list adapter
 */

public class ProductDetailNewMemberAdapter extends BaseItemDelegate<TjListItem, ProductDetailNewMemberAdapter.ProductDetailBuyHolder> {

    @Override
    public ProductDetailBuyHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup, int type) {
        View view = inflater.inflate(R.layout.item_product_detai_new_member, viewGroup, false);
        return new ProductDetailBuyHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, TjListItem mItem, RecyclerView.Adapter adapter, ProductDetailBuyHolder holder, int position) {
        // The holder's click handler reads this field, so a recycled holder opens the item it is
        // showing now.
        holder.item = mItem;
        holder.title_tv.setText(mItem.getTitle());
        holder.otherInfo_tv.setText(mItem.getOtherInfo());
        // The price is shown as returned, after a "¥" sign.
        holder.discount_price_tv.setText("¥" + mItem.getPrice());
        holder.save_price_tv.setText("返" + mItem.getRebate() + "元");
        // The rebate must parse as a number. A zero value hides the label but keeps its space.
        holder.save_price_tv.setVisibility(Double.parseDouble(mItem.getRebate()) == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public boolean isForViewType(@NonNull Object items) {
        // Only TjListItem objects whose rebate flag is true match. Anything else returns false.
        return items instanceof TjListItem && ((TjListItem) items).isRebate();
    }

    /**
     * The holder is its own click listener, so no listener object is created on each bind.
     */
    static class ProductDetailBuyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.otherInfo_tv)
        TextView otherInfo_tv;
        @BindView(R.id.new_member_buy_tv)
        TextView new_member_buy_tv;
        @BindView(R.id.discount_price_tv)
        TextView discount_price_tv;
        @BindView(R.id.save_price_tv)
        TextView save_price_tv;
        @BindView(R.id.rl_product_new_menber)
        FrameLayout rl_product_new_menber;

        TjListItem item;

        public ProductDetailBuyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once, when the holder is created. It reads item at click
            // time rather than capturing it.
            rl_product_new_menber.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Before the first bind, item is null and a tap does nothing.
            if (item == null) return;

            // The context comes from the tapped view.
            Context context = v.getContext();

            context.startActivity(AnalysisDetailActivity.newIntent(context, item.getId()));
        }
    }
}
