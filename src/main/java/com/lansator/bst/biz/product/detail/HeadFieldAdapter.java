/*
 * Item delegate that shows each product detail field entity as one clickable row. The row carries
 * the entity's count and price text, and row clicks are reported to an optional listener.
 */
package com.lansator.bst.biz.product.detail;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.product.NewBstProductDetail;
import com.lansator.bstapplib.R;

import java.util.List;

public class HeadFieldAdapter extends BaseItemDelegate<NewBstProductDetail.FieldEntity, HeadFieldAdapter.HeadFieldViewHolder> {
    /**
     * May stay null; FieldEntityClickListener checks it before each call.
     */
    FieldClickListener listener;

    public void setListener(FieldClickListener listener) {
        this.listener = listener;
    }

    @Override
    public HeadFieldViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_product_detail_head_field, parent, false);
        return new HeadFieldViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> payloads, NewBstProductDetail.FieldEntity model, RecyclerView.Adapter adapter, HeadFieldViewHolder holder, int position) {
        // The price goes through the global_price_unit string resource, so its final form comes
        // from that resource.
        String priceValue = holder.itemView.getContext().getString(R.string.global_price_unit, model.getPrice());

        // For example, num 3 gives "3场/" followed by the price text.
        holder.titleView.setText(String.format("%s场/%s", model.getNum(), priceValue));

        // A new click listener is set on every bind, so a recycled row always reports the entity
        // it now shows.
        holder.itemView.setOnClickListener(new FieldEntityClickListener(this, model));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Claims every FieldEntity, with no check on its fields.
        return item instanceof NewBstProductDetail.FieldEntity;
    }

    static class HeadFieldViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        public HeadFieldViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.field_tv);
        }
    }

    public interface FieldClickListener {
        void onFieldClick(NewBstProductDetail.FieldEntity entity);
    }
}
