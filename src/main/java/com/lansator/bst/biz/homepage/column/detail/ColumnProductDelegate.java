/*
 * Adapter delegate for related product rows. It claims only ProductsEntity items and inflates
 * item_column_product for them. On bind it fills the image, name, type, gold badge and new-count
 * badge from the item, then attaches a ProductClickListener for that item. The Context passed in
 * is what image loading uses.
 */
package com.lansator.bst.biz.homepage.column.detail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.model.free.column.ColumnDetailProductInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class ColumnProductDelegate extends BaseItemDelegate<ColumnDetailProductInfo.ProductsEntity, ColumnProductDelegate.ProductHolder> {
    Context context;

    public ColumnProductDelegate(Context context) {
        this.context = context;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Items of any other type are left to other delegates.
        return item instanceof ColumnDetailProductInfo.ProductsEntity;
    }

    @Override
    public ProductHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup container, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself.
        View root = inflater.inflate(R.layout.item_column_product, container, false);
        return  new ProductHolder(root);
    }

    @Override
    public void onBindViewHolder(List<?> list, final ColumnDetailProductInfo.ProductsEntity item, RecyclerView.Adapter adapter, ProductHolder holder, int position) {
        ImageLoader.load(context, item.getHead_url(), holder.imgIv);
        holder.nameTv.setText(item.getProduct_name());
        holder.typeTv.setText(item.getProduct_typename());
        holder.goldIv.setVisibility(item.isGold() ? View.VISIBLE : View.GONE);

        // Both branches set visibility, because a reused holder may still show the badge from an
        // earlier item.
        if (item.hasNew()) {
            holder.newLayout.setVisibility(View.VISIBLE);
            holder.newTv.setText(item.getNew_count());
        }
        else {
            holder.newLayout.setVisibility(View.GONE);
        }

        // A new listener on each bind ties the click to the current item, not to the item the
        // holder first showed.
        holder.itemView.setOnClickListener(new ProductClickListener(this, item));
    }

    static class ProductHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_iv)
        ImageView imgIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.type_tv)
        TextView typeTv;
        @BindView(R.id.gold_iv)
        ImageView goldIv;
        @BindView(R.id.new_tv)
        TextView newTv;
        @BindView(R.id.new_layout)
        LinearLayout newLayout;

        ProductHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the row, so the row layout must contain all six ids.
            ButterKnife.bind(this, itemView);
        }
    }

}
