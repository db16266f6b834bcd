package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.GoodsTopProducts;

import java.util.List;

/**
 * The grid mode of the product list: two products a row, each cell the list row's product view.
 * A cell carries its product in its tag and goes to the click listener, which opens it.
 */
public class GoodsGridAdapter extends ImageBaseAdapter {
    private static final int COLUMNS = 2;

    private final List<GoodsTopProducts> products;
    private final View.OnClickListener cellClickListener;

    public GoodsGridAdapter(Context context, List<GoodsTopProducts> products, View.OnClickListener cellClickListener) {
        super(context);
        this.products = products;
        this.cellClickListener = cellClickListener;
    }

    @Override
    public int getCount() {
        // 5 products give 3 rows, the last with one cell.
        return (products.size() + COLUMNS - 1) / COLUMNS;
    }

    @Override
    public Object getItem(int position) {
        return products.get(position * COLUMNS);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < COLUMNS; i++) {
                View cell = inflater.inflate(R.layout.activity_goods_product_view_tpye_default, row, false);
                row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        for (int i = 0; i < COLUMNS; i++) {
            View cell = row.getChildAt(i);
            int index = position * COLUMNS + i;
            if (index >= products.size()) {
                cell.setVisibility(View.INVISIBLE);
                cell.setOnClickListener(null);
                continue;
            }
            GoodsTopProducts product = products.get(index);
            cell.setVisibility(View.VISIBLE);
            ((TextView) cell.findViewById(R.id.productViewTitle)).setText(product.getFTITLE());
            ((TextView) cell.findViewById(R.id.productViewSalePrice)).setText("￥" + product.getFSALEPRICE());
            TextView marketPrice = (TextView) cell.findViewById(R.id.productViewMarketPrice);
            marketPrice.setText("￥" + product.getFMARKETPRICE());
            marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            ImageView image = (ImageView) cell.findViewById(R.id.productViewIamge);
            image.setImageResource(R.drawable.imgdefault);
            imageLoader.displayImage(product.getSmallPic(), image, defaultOptions, imageListener);
            cell.setTag(product);
            cell.setOnClickListener(cellClickListener);
        }
        return row;
    }
}
