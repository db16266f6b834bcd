/*
 * Fills shopping cart rows with the product image, name, attributes, quantity, sale price, the
 * line total, and a struck-through cost price when it differs from the sale price. The delete text
 * is tagged with the cart id, and the checkbox is tagged with its position, so the caller's shared
 * listeners can tell which row sent the event. Tapping the check area toggles the checkbox through
 * CheckBoxToggleListener. The caller's check listener is detached while the stored state is
 * restored, so binding a row does not report a change.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.ShoppingCart;

import java.util.List;

/**
 * 购物车
 */
public class ShoppingCartAdapter2 extends ImageBaseAdapter {

    /**
     * Shared by all rows; it finds the cart entry from the id stored in the delete view's tag.
     */
    private View.OnClickListener deleteClickListener;
    /**
     * Shared by all rows; it finds the row from the Integer position stored in the checkbox tag.
     */
    private CompoundButton.OnCheckedChangeListener checkChangeListener;

    public ShoppingCartAdapter2(Context context, List<ShoppingCart> sgs,
            View.OnClickListener deleteClickListener,
            CompoundButton.OnCheckedChangeListener checkChangeListener) {
        super(context);
        this.items = sgs;
        this.deleteClickListener = deleteClickListener;
        this.checkChangeListener = checkChangeListener;
    }

    /**
     * Caches the child views of one cart row and is stored as that row's tag.
     */
    static class CartViewHolder {

        LinearLayout checkLayout;
        CheckBox checkBox;
        ImageView productImage;
        TextView productName;
        TextView priceText;
        TextView countText;
        TextView sizeText;
        TextView costPriceText;
        TextView deleteText;
        TextView sumPriceText;

        private CartViewHolder() {}
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CartViewHolder holder = null;
        if (convertView == null) {
            convertView = this.inflater.inflate(
                    R.layout.activity_goodsshoppingcart_item, null);
            holder = new CartViewHolder();
            holder.checkLayout = (LinearLayout) convertView
                    .findViewById(R.id.ll_check);
            holder.checkBox = (CheckBox) convertView
                    .findViewById(R.id.cb_ischecked);
            holder.productImage = (ImageView) convertView
                    .findViewById(R.id.iv_product);
            holder.productName = (TextView) convertView
                    .findViewById(R.id.tv_productname);
            holder.sizeText = (TextView) convertView.findViewById(R.id.tv_size);
            holder.priceText = (TextView) convertView.findViewById(R.id.tv_price);
            holder.costPriceText = (TextView) convertView.findViewById(R.id.tv_costprice);
            holder.countText = (TextView) convertView.findViewById(R.id.tv_count);
            holder.sumPriceText = (TextView) convertView.findViewById(R.id.tv_item_sumprice);
            holder.deleteText = (TextView) convertView.findViewById(R.id.tv_delete);
            convertView.setTag(holder);
        } else {
            holder = (CartViewHolder) convertView.getTag();
        }

        // The item list must hold ShoppingCart objects.
        ShoppingCart cart = (ShoppingCart) this.getItems().get(position);
        imageLoader.displayImage(cart.getPicPath(), holder.productImage,
                defaultOptions, imageListener);
        holder.productName.setText(cart.getFPRODUCTNAME());
        holder.sizeText.setText(cart.getFATTRIBUTEVALUES());
        holder.countText.setText("共" + String.valueOf(cart.getFQUANTITY()) + "件");
        holder.priceText.setText("￥" + String.valueOf(cart.getFSALEPRICE()));
        // When the prices are equal the view is hidden, so a recycled row does not keep an earlier
        // cost price.
        if(cart.getFCOSTPRICE()!= cart.getFSALEPRICE()) {
            holder.costPriceText.setVisibility(View.VISIBLE);
            holder.costPriceText.setText("￥" + cart.getFCOSTPRICE());
            // setFlags replaces all paint flags with strike-through plus anti-aliasing.
            holder.costPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            holder.costPriceText.setVisibility(View.GONE);
        }
        // For example, a quantity of 3 and a sale price of 20 show 3 * 20 = 60 after the "总价:￥"
        // prefix.
        holder.sumPriceText.setText("总价:￥"+cart.getFQUANTITY()*cart.getFSALEPRICE());
        holder.deleteText.setTag(cart.getId());
        holder.deleteText.setOnClickListener(this.deleteClickListener);
        // The listener gets the holder so a tap on the larger check area can flip this row's
        // checkbox.
        holder.checkLayout.setOnClickListener(new CheckBoxToggleListener(this,holder));
        // Without this, setChecked below would call the caller's listener for a recycled row with
        // the previous tag position.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(cart.getIsBuy());
        // Set before the listener is attached, so any later change reports this row's position.
        holder.checkBox.setTag(position);
        holder.checkBox.setOnCheckedChangeListener(this.checkChangeListener);

        return convertView;
    }

}
