/*
 * Shows cart lines at checkout. Each row has the product image, name, attributes, quantity, sale
 * price and a line total. The original price appears struck through only when it differs from the
 * sale price. Views are looked up once at inflation, cached in a holder in the view's tag, and
 * rebound for every position.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.ShoppingCart;

import java.util.List;

public class ShoppingCartAdapter extends ImageBaseAdapter {

    public ShoppingCartAdapter(Context ctx, List<ShoppingCart> list) {
        super(ctx);
        this.items = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cView = convertView;
        CartViewHolder holder = null;

        if (cView == null) {
            cView = inflater.inflate(R.layout.activity_goodsshoppingcartcash_item, null);
            holder = new CartViewHolder();
            holder.productImage = (ImageView) cView.findViewById(R.id.iv_product);
            holder.productName = (TextView) cView.findViewById(R.id.tv_productname);
            holder.sizeText = (TextView) cView.findViewById(R.id.tv_size);
            holder.priceText = (TextView) cView.findViewById(R.id.tv_price);
            holder.costPriceText = (TextView) cView.findViewById(R.id.tv_costprice);
            holder.countText = (TextView) cView.findViewById(R.id.tv_count);
            holder.itemSumPriceText = (TextView) cView.findViewById(R.id.tv_item_sumprice);
            cView.setTag(holder);
        } else {
            holder = (CartViewHolder) cView.getTag();
        }

        // The cast assumes every element of the list given to the constructor is a ShoppingCart.
        // The total below is computed in double and appended with Java's default double
        // formatting, so a quantity of 2 at 10.0 prints "20.0".
        ShoppingCart cartItem = (ShoppingCart) this.getItems().get(position);
        // 图片
        imageLoader.displayImage(cartItem.getPicPath(), holder.productImage, defaultOptions, imageListener);
        // 商品名称
        holder.productName.setText(cartItem.getFPRODUCTNAME());
        // 详情信息
        holder.sizeText.setText(cartItem.getFATTRIBUTEVALUES());
        // 产品数量
        holder.countText.setText("共" + String.valueOf(cartItem.getFQUANTITY()) + "件");
        // 商品价格
        holder.priceText.setText("￥" + String.valueOf(cartItem.getFSALEPRICE()));
        // 原价与售价不同时才显示带删除线的原价
        if (cartItem.getFCOSTPRICE() != (cartItem.getFSALEPRICE())) {
            holder.costPriceText.setVisibility(View.VISIBLE);
            holder.costPriceText.setText("￥" + cartItem.getFCOSTPRICE());
            // This replaces the paint's flags with strike-through plus anti-aliasing, and does so
            // every time this branch runs. The else branch hides the view, so a recycled row never
            // shows a stale struck price.
            holder.costPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            // GONE, unlike INVISIBLE, also removes the view's space from the row layout.
            holder.costPriceText.setVisibility(View.GONE);
        }
        // 总价
        holder.itemSumPriceText.setText("总价:￥" + (double) cartItem.getFQUANTITY() * (double) cartItem.getFSALEPRICE());
        return cView;
    }

    /**
     * Caches the seven row views found once when the row is inflated.
     */
    private static class CartViewHolder {
        // 产品图片
        ImageView productImage;
        // 产品名称
        TextView productName;
        // 型号
        TextView sizeText;
        // 价格
        TextView priceText;
        // 原价
        TextView costPriceText;
        // 产品数量
        TextView countText;
        // 总价
        TextView itemSumPriceText;
    }
}
