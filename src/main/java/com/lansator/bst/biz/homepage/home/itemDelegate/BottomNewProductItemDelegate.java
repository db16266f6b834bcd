/*
 * Binds each recommended product from the home data to one card at the bottom of the home page,
 * and opens the product's detail page when the card is tapped. onBindViewHolder writes the bean
 * into the holder's product field. The holder listens for clicks on its whole item view and reads
 * that field back when tapped.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.List;

/**
 * A new product at the foot of the home page: picture, name, a gold mark and a red dot while it has news; a tap opens the product.
 */
public class BottomNewProductItemDelegate extends BaseItemDelegate<HomePageBean.RecommendProductBean, BottomNewProductItemDelegate.ProductVH> {
    private final Context context;

    public BottomNewProductItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public ProductVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ProductVH(inflater.inflate(R.layout.item_home_page_bottom_new_product, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.RecommendProductBean item, RecyclerView.Adapter adapter, ProductVH holder, int position) {
        // Stored first so that a tap on a recycled holder opens the product bound now, not the one
        // bound before.
        holder.product = item;
        holder.nameTv.setText(item.getProductName());
        holder.goldIv.setVisibility(item.isGold() ? View.VISIBLE : View.GONE);
        holder.redDotView.setVisibility(NumberUtil.toDouble(item.getNewCount()) > 0 ? View.VISIBLE : View.GONE);
        ImageLoader.load(item.getImg(), holder.imageView, R.drawable.shape_solid_gray);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomePageBean.RecommendProductBean;
    }

    static class ProductVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView imageView;
        final TextView nameTv;
        final ImageView goldIv;
        final View redDotView;
        HomePageBean.RecommendProductBean product;

        ProductVH(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image_view);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            goldIv = (ImageView) itemView.findViewById(R.id.gold_iv);
            redDotView = itemView.findViewById(R.id.red_dot_view);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder clicked before its first bind has no product, so the click does nothing.
            if (product == null) return;
            Intent intent = BstProductDetailActivity.intentForProductId(v.getContext(), product.getProductId());
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the view's context is not
            // an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(intent);
        }
    }
}
