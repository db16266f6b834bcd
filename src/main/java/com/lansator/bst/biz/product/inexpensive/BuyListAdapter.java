/*
 * Draws each ProductStarInfo.BuyListEntity as a single centered TextView row, 28dp high and as
 * wide as its text, showing the entity's count. isForViewType claims only BuyListEntity items.
 * Each bind attaches a new BuyItemClickListener, which reports the tapped entity through the
 * listener field set by setListener. Because that field is read on click, a listener set after
 * rows are bound still receives taps.
 */
package com.lansator.bst.biz.product.inexpensive;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.product.star.ProductStarInfo;
import com.lansator.util.DensityUtil;

import java.util.List;

/**
 * 购买项适配器
 */
public class BuyListAdapter extends BaseItemDelegate<ProductStarInfo.BuyListEntity, BuyListAdapter.BuyItemHolder> {

    /**
     * Package-visible so BuyItemClickListener can read it on click; null means taps are ignored.
     */
    BuyItemSelectListener listener;

    public void setListener(BuyItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ProductStarInfo.BuyListEntity;
    }

    @Override
    public BuyItemHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        TextView view = new TextView(parent.getContext());
        // Row height in pixels for 28dp. BuyListPopup assumes the same 28dp per row when it
        // computes how far up to shift itself, so the two values must change together.
        int size = DensityUtil.dip2px(parent.getContext(), 28.0F);

        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, size));
        return new BuyItemHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, ProductStarInfo.BuyListEntity entity, RecyclerView.Adapter adapter, BuyItemHolder holder, int position) {
        //noinspection ConstantConditions
        holder.textView.setText(entity.getCount());
        // A fresh listener on every bind, so a recycled view reports the entity it currently shows
        // rather than the one it first displayed.
        holder.itemView.setOnClickListener(new BuyItemClickListener(this, entity));
    }

    static class BuyItemHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public BuyItemHolder(@NonNull View itemView) {
            super(itemView);

            Context context = itemView.getContext();
            // The cast holds only because onCreateViewHolder passes a bare TextView as the item
            // view; the padding is 8dp left and right and none vertically.
            textView = (TextView) itemView;
            int padding = DensityUtil.dip2px(context, 8.0F);
            textView.setPadding(padding, 0, padding, 0);
        }


    }
}
