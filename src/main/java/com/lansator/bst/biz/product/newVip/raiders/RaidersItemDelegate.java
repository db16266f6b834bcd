/*
 * Binds one product cell of the nested grid: image, name, description, current price,
 * struck-through original price and a buy-state button. Two listeners are attached. A shared
 * ItemClickListener on the whole cell opens the product detail from the id tag. The fragment's
 * listener from the constructor goes on the button only for bought products, with the ProductBean
 * as tag. Because holders are recycled, every bind rewrites the button's listener, label,
 * background and colour.
 */
package com.lansator.bst.biz.product.newVip.raiders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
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

import com.bumptech.glide.Glide;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.raiders.ProductBean;
import com.lansator.bstapplib.R;

import java.util.List;

public class RaidersItemDelegate extends BaseItemDelegate<ProductBean, RaidersItemDelegate.ViewHolder> {

    Context context;
    View.OnClickListener clickListener;

    public RaidersItemDelegate(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public RaidersItemDelegate.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        View view = inflater.inflate(R.layout.item_raiders_item_view, parent, false);
        return new RaidersItemDelegate.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> data, ProductBean item, RecyclerView.Adapter adapter, RaidersItemDelegate.ViewHolder holder, int position) {
        Glide.with(context).load(item.getImg()).crossFade().into(holder.img);
        holder.ori_price.getPaint().setAntiAlias(true);
        // setFlags replaces the paint flags, keeping anti-aliasing and adding the strike-through
        // line.
        holder.ori_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.product_desc.setText(item.getProduct_desc());
        holder.product_name.setText(item.getProduct_name());
        holder.price_tv.setText(item.getNow_price());
        holder.ori_price.setText("原价" + item.getOri_price());

        // ItemClickListener casts this tag to String and parses it as an int.
        holder.raiders_layout_view.setTag(item.getProduct_id());
        holder.raiders_layout_view.setOnClickListener(itemClickListener);

        holder.is_buy_tv.setTag(item);
        if(item.isIs_buy()){
            holder.is_buy_tv.setOnClickListener(clickListener);
        } else {
            holder.is_buy_tv.setOnClickListener(null);
            // setOnClickListener makes the view clickable; undone so the tap reaches the row.
            holder.is_buy_tv.setClickable(false);
        }
        // Bought products show one of two labels: white text on the buy shape while not yet
        // receiving, grey on the subscription shape once receiving.
        if (item.isIs_buy()) {//已经购买
            boolean notReceived = item.isIs_buy() && !item.isReceive();
            holder.is_buy_tv.setText(notReceived ? "设置订阅" : "已定购");
            holder.is_buy_tv.setBackgroundResource(notReceived ? R.drawable.shape_raiders_buy : R.drawable.shape_raiders_buy_subscription);
            holder.is_buy_tv.setTextColor(notReceived ? Color.parseColor("#ffffff") : Color.parseColor("#777778"));
        } else {//未购买
            // Restores the label captured from the layout, undoing a bought label left by an
            // earlier bind.
            holder.is_buy_tv.setText(holder.defaultBuyText);
            holder.is_buy_tv.setBackgroundResource(R.drawable.shape_raiders_btn);
            holder.is_buy_tv.setTextColor(Color.parseColor("#ffffff"));
        }

    }

    @Override
    public boolean isForViewType(@NonNull Object object) {
        return object instanceof ProductBean;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.raiders_layout_view)
        LinearLayout raiders_layout_view;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.product_name)
        TextView product_name;
        @BindView(R.id.product_desc)
        TextView product_desc;
        @BindView(R.id.price_tv)
        TextView price_tv;
        @BindView(R.id.ori_price)
        TextView ori_price;
        @BindView(R.id.is_buy_tv)
        TextView is_buy_tv;
        /**
         * The button text as inflated, saved before any bind changes it.
         */
        CharSequence defaultBuyText;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            defaultBuyText = is_buy_tv.getText();
        }
    }

    /**
     * One listener instance serves every cell of this delegate.
     */
    View.OnClickListener itemClickListener = new ItemClickListener(this);
}
