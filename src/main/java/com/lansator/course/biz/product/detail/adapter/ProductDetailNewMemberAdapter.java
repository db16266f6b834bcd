/*
 * Row delegate for a multi-type RecyclerView list that displays rebate-priced TjListItem entries.
 * isForViewType claims only TjListItem objects whose isRebate() is true. onCreateViewHolder
 * inflates the row and wraps it in a ProductDetailBuyHolder, and onBindViewHolder casts the item
 * and holder before filling the text views. The holder keeps the last bound item, so a tap on the
 * row container opens the analysis detail screen for that item's id.
 */
package com.lansator.course.biz.product.detail.adapter;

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
import com.lansator.course.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.course.model.product.TjListItem;

import java.util.List;

/**
 * <p/>
 * 新用户专享
 *
 *
 */

public class ProductDetailNewMemberAdapter extends BaseItemDelegate {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createHolder(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List items, Object object, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        // The casts hold because the list only routes items that passed isForViewType here, along
        // with holders this delegate created.
        bindItem(items, (TjListItem) object, adapter, (ProductDetailNewMemberAdapter.ProductDetailBuyHolder) holder, position);
    }

    public ProductDetailNewMemberAdapter.ProductDetailBuyHolder createHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; parent is
        // passed only so layout params resolve.
        View view = inflater.inflate(com.lansator.course.R.layout.item_product_detai_new_member, parent, false);
        return new ProductDetailNewMemberAdapter.ProductDetailBuyHolder(view);
    }

    public void bindItem(List<?> items, TjListItem item, RecyclerView.Adapter adapter, ProductDetailNewMemberAdapter.ProductDetailBuyHolder holder, int position) {
        // The item is stored before any text is set so the click handler always opens the row
        // currently shown, including after recycling.
        holder.item = item;
        holder.title_tv.setText(item.getTitle());
        holder.otherInfo_tv.setText(item.getOtherInfo());
        // For example, a price of "88" is shown as "¥88".
        holder.discount_price_tv.setText("¥" + item.getPrice());
        // For example, a rebate of "5" is shown as "返5元".
        holder.save_price_tv.setText("返" + item.getRebate() + "元");
        // The rebate string is parsed as a double, so "0" and "0.00" both hide the label.
        // INVISIBLE keeps its space in the layout so the row does not shift, and a non-numeric
        // rebate makes parseDouble throw.
        holder.save_price_tv.setVisibility(Double.parseDouble(item.getRebate()) == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Items that fail this check are left for other delegates registered on the same adapter.
        return item instanceof TjListItem && ((TjListItem) item).isRebate();
    }

    static class ProductDetailBuyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(com.lansator.course.R.id.title_tv)
        TextView title_tv;
        @BindView(com.lansator.course.R.id.otherInfo_tv)
        TextView otherInfo_tv;
        @BindView(com.lansator.course.R.id.discount_price_tv)
        TextView discount_price_tv;
        @BindView(com.lansator.course.R.id.save_price_tv)
        TextView save_price_tv;
        @BindView(com.lansator.course.R.id.new_member_buy_tv)
        TextView new_member_buy_tv;//新用户专享标识
        @BindView(com.lansator.course.R.id.rl_product_new_menber)
        FrameLayout rl_product_new_menber;

        /**
         * Stays null until bindItem first runs on this holder.
         */
        TjListItem item;

        public ProductDetailBuyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only the outer container listens for clicks; the text views inside it pass touches
            // up to it.
            rl_product_new_menber.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Guards against a tap that arrives before the first bind.
            if (item == null) {
                return;
            }
            v.getContext().startActivity(AnalysisDetailActivity.createIntent(v.getContext(),item.getId()));
        }
    }
}
