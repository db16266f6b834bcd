/*
 * Binds one row per shopping cart order item, reusing inflated rows through a tagged view holder.
 * Each row loads the product image through the base class's image loader and shows the name,
 * colour and size, quantity, sale price, a struck-through market price and a line total. The count
 * comes straight from the list size, so the list must be non-null.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.GoodsAllOrdersItems;

import java.util.List;

public class GoodsShoppingCartAdapter extends ImageBaseAdapter {

    /**
     * Held as a wildcard list, so getView casts each element back to GoodsAllOrdersItems.
     */
    private List<?> goodsList;
    private GoodsViewHolder holderCache;

    public GoodsShoppingCartAdapter(Context context, List<GoodsAllOrdersItems> goodsList) {
        super(context);
        this.goodsList = goodsList;
        holderCache = new GoodsViewHolder();
    }

    @Override
    public int getCount() {
        return goodsList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GoodsViewHolder holder;
        // Inflation and the findViewById lookups run only for a new row; a recycled row gets its
        // holder back from the tag, which avoids repeating the lookups.
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.activity_goodsshoppingcartcash_item, null);
            holder = new GoodsViewHolder();
            holder.productImage = (ImageView) convertView
                    .findViewById(R.id.iv_product);
            holder.productName = (TextView) convertView
                    .findViewById(R.id.tv_productname);
            holder.sizeText = (TextView) convertView.findViewById(R.id.tv_size);
            holder.priceText = (TextView) convertView
                    .findViewById(R.id.tv_price);
            holder.costPriceText = (TextView) convertView
                    .findViewById(R.id.tv_costprice);
            holder.countText = (TextView) convertView
                    .findViewById(R.id.tv_count);
            holder.sumPriceText = (TextView) convertView
                    .findViewById(R.id.tv_item_sumprice);
            convertView.setTag(holder);
        } else {
            holder = (GoodsViewHolder) convertView.getTag();
        }

        GoodsAllOrdersItems collect = (GoodsAllOrdersItems) goodsList
                .get(position);

        imageLoader.displayImage(collect.getFPICPATH(), holder.productImage,
                this.defaultOptions, this.imageListener);

        holder.productName.setText(collect.getFPRODUCTNAME());
        // Attributes are comma-separated with colour first and size second, and a missing part
        // shows empty. For example, "红,XL" shows "尺寸:XL   颜色:红色".
        String fcolorsizes[] = collect.getFATTRIBUTEVALUES().split(",");
        holder.sizeText.setText("尺寸:" + (fcolorsizes.length > 1 ? fcolorsizes[1] : "") + "   颜色:"
                + (fcolorsizes.length > 0 ? fcolorsizes[0] : "") + "色");
        holder.countText.setText("共" + String.valueOf(collect.getFQUANTITY())
                + "件");
        holder.priceText.setText("￥" + String.valueOf(collect.getFSALEPRICE()));
        holder.costPriceText.setText("￥" + collect.getFMARKETPRICE());
        // The strike-through is applied on every bind, including recycled rows, and setFlags
        // replaces all of the paint's flags with these two.
        holder.costPriceText.getPaint().setFlags(
                Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The total is rounded to two decimals by scaling by 100, rounding and dividing back: 3 at
        // 19.99 gives 5997 / 100.0 and shows 59.97, while 2 at 10.5 shows 21.0 because trailing
        // zeros are not padded.
        double sumPrice = collect.getFQUANTITY() * collect.getFSALEPRICE();
        holder.sumPriceText.setText("总价:￥" + Math.round(sumPrice * 100) / 100.0);

        return convertView;
    }

    private class GoodsViewHolder {
        ImageView productImage;
        TextView productName;
        TextView sizeText;
        TextView priceText;
        TextView costPriceText;
        TextView countText;
        TextView sumPriceText;
    }

}
