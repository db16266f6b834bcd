/*
 * Binds each outer entry of the hot product list: a category icon plus a nested list of product
 * cards. Every outer holder owns its own multi-type adapter with a HotProductDelega. The click
 * listener given here is passed to that delegate, so buy and share taps from the cards reach the
 * fragment.
 */
package com.lansator.bst.biz.product.newVip.discount;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.vip.HotProductBean;
import com.lansator.bst.model.vip.HotProductList;
import com.lansator.bstapplib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：外层delega
 */
public class HotProductOuterDelega extends BaseItemDelegate<HotProductList, HotProductOuterDelega.ViewHolder> {

    /**
     * Not used directly here; each holder passes it to its inner product delegate.
     */
    View.OnClickListener clickListener;

    Context context;

    public HotProductOuterDelega(View.OnClickListener clickListener, Context context) {
        this.clickListener = clickListener;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutResId) {
        View view = inflater.inflate(R.layout.item_hot_product_outer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, HotProductList item, RecyclerView.Adapter adapter, ViewHolder holder, int position) {
        // 图标
        Glide.with(context).load(item.getIcon()).crossFade()
                .into(holder.img_icon);
        // 绑定热门产品
        holder.bindProducts(item.getProduct());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The outer adapter picks this delegate for any HotProductList item.
        return item instanceof HotProductList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mOuterRecyclerView)
        RecyclerView mOuterRecyclerView;
        @BindView(R.id.img_icon)
        ImageView img_icon;

        MultiTypeAdapter adapter;

        /**
         * Setup runs once per holder, so a recycled holder keeps its inner adapter and only gets
         * new items in bindProducts.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            adapter = new MultiTypeAdapter(false, null);
            adapter.delegateManager.addDelegate(new HotProductDelega(itemView.getContext(), clickListener));
            mOuterRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            mOuterRecyclerView.setAdapter(adapter);

            // With nested scrolling off, the inner list does not take scroll gestures for itself
            // and scrolls as part of the outer list.
            mOuterRecyclerView.setNestedScrollingEnabled(false);
        }

        public void bindProducts(ArrayList<HotProductBean> product) {
            // Items are cleared before adding so a recycled holder does not keep the previous
            // entry's products.
            adapter.clear();
            adapter.addItems(product);
        }
    }
}
