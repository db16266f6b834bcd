/*
 * Displays product entries as one item type of a delegate-based RecyclerView adapter and opens the
 * product detail screen when a row is tapped. The adapter asks isForViewType whether an item is a
 * ProductsEntity. It then calls the untyped create and bind callbacks, which cast and forward to
 * createHolder and bindProduct. Each holder's views come from the item_column_product layout
 * through ButterKnife.
 */
package com.lansator.course.biz.free.column.detail;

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
import com.lansator.course.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.model.free.column.ColumnDetailProductInfo;

import java.util.List;

public class ColumnProductDelegate extends BaseItemDelegate {
    /**
     * Held for the delegate's lifetime and used both for image loading and for starting the detail
     * activity.
     */
    private Context context;

    // Untyped callbacks of the base delegate, forwarded to the typed ones below.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup container, int itemType) {
        return createHolder(inflater, container, itemType);
    }

    @Override
    public void onBindViewHolder(List items, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        // The casts hold only because the adapter routes here the items for which isForViewType
        // returned true; any other item or holder type would throw ClassCastException.
        bindProduct(items, (ColumnDetailProductInfo.ProductsEntity) item, adapter, (ProductHolder) holder, position);
    }

    public ColumnProductDelegate(Context context) {
        this.context = context;
    }

    public ProductHolder createHolder(LayoutInflater inflater, ViewGroup container, int itemType) {
        // attachToRoot is false so that the adapter, not the inflater, adds the row to the
        // RecyclerView, while container still supplies the layout params.
        View itemView = inflater.inflate(R.layout.item_column_product, container, false);
        return new ProductHolder(itemView);
    }

    public void bindProduct(List<?> items, final ColumnDetailProductInfo.ProductsEntity product, RecyclerView.Adapter adapter, ColumnProductDelegate.ProductHolder holder, int position) {
        ImageLoader.load(context, product.getHead_url(), holder.imgIv);
        holder.nameTv.setText(product.getProduct_name());
        holder.typeTv.setText(product.getProduct_typename());
        // Visibility is set in both cases because holders are recycled; a row otherwise keeps the
        // GONE or VISIBLE state left by the product bound before.
        holder.goldIv.setVisibility(product.isGold() ? View.VISIBLE : View.GONE);
        if (product.hasNew()) {
            holder.newLayout.setVisibility(View.VISIBLE);
            holder.newTv.setText(product.getNew_count());
        } else {
            holder.newLayout.setVisibility(View.GONE);
        }
        // A new listener replaces the previous one on every bind and captures this product, so a
        // tap always opens the product last bound to the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(BstProductDetailActivity.createIntent(context, product.getProduct_id()));
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ColumnDetailProductInfo.ProductsEntity;
    }

    static class ProductHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_iv)
        ImageView imgIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.type_tv)
        TextView typeTv;
        @BindView(R.id.new_tv)
        TextView newTv;
        @BindView(R.id.new_layout)
        LinearLayout newLayout;
        @BindView(R.id.gold_iv)
        ImageView goldIv;

        ProductHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
