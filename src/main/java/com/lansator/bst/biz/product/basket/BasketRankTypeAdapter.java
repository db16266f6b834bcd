/*
 * Shows each ranking type as a selectable item in a horizontal list and tracks the selection by
 * name. While binding, if nothing is selected yet, the first item bound becomes the selection. The
 * container's selected state then marks every item whose name matches. Clicks go to
 * TypeItemClickListener, which writes selectedName, redraws the list and tells the
 * OnTypeSelectedListener.
 */
package com.lansator.bst.biz.product.basket;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.product.basket.ProductBasketRankInfo;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * 篮球榜单类型Item
 */
public class BasketRankTypeAdapter extends BaseItemDelegate<ProductBasketRankInfo.ItemInfo, BasketRankTypeAdapter.TypeViewHolder> {
    /**
     * Name of the selected type, which TypeItemClickListener also writes; types that share a name
     * all show as selected.
     */
    String selectedName;
    /**
     * May stay null, so the click handler checks it before calling.
     */
    OnTypeSelectedListener listener;


    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        View itemView = inflater.inflate(R.layout.item_product_basket_rank_type, parent, false);
        return new TypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, ProductBasketRankInfo.ItemInfo data, RecyclerView.Adapter adapter, TypeViewHolder holder, int position) {
        holder.nameView.setText(data.getName());
        // With no selection yet, the first item to be bound takes it, which lines up with
        // RankInfoCallback showing the first type in the header by default.
        if (TextUtils.isEmpty(selectedName)) {
            selectedName = data.getName();
        }
        holder.container.setSelected(TextUtils.equals(selectedName, data.getName()));
        holder.container.setOnClickListener(new TypeItemClickListener(this, data, adapter));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ProductBasketRankInfo.ItemInfo;
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {
        FrameLayout container;
        TextView nameView;

        TypeViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView.findViewById(R.id.type_fl);
            nameView = (TextView) itemView.findViewById(R.id.name_tv);
        }
    }

    public interface OnTypeSelectedListener {
        void onItemSelected(ProductBasketRankInfo.ItemInfo info);
    }
}
