/*
 * Lists goods categories. Each row shows the category name, a "more" button and a horizontal strip
 * of that category's products. getView inflates a fresh row on every call and gives the strip a
 * new GoodsImageAdapter over the category's products. Taps on the more button and on strip items
 * go to listeners that keep this adapter and read context3 from it.
 */
package com.lansator.sportsapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.GoodsProductCategories;
import com.lansator.sportsapp.widget.HorizontalListView;

import java.util.List;

public class GoodsCategoryAdapter extends ImageBaseAdapter {

    private List<GoodsProductCategories> categories = null;
    /**
     * Package-visible so that CategoryProductClickListener can start the detail activity from this
     * context.
     */
    Context context3 = null;
    /**
     * These view fields are overwritten on each getView call, so they only ever point at the most
     * recently built row.
     */
    private Button btMore;
    private TextView tvCategoryName;
    private HorizontalListView productListView = null;


    public GoodsCategoryAdapter(Context mContext,
                                List<GoodsProductCategories> goodsCategories) {
        super(mContext);
        this.categories = goodsCategories;
        this.context3 = mContext;
    }

    @Override
    public int getCount() {
        return this.categories.size();
    }


    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final GoodsProductCategories productCategories = categories.get(position);
        // convertView is ignored and a new row is inflated every time, so no strip adapter or
        // listener carries over from another category.
        convertView = inflater.inflate(R.layout.activity_goods_producte, null);
        tvCategoryName = (TextView) convertView.findViewById(R.id.tv_factegoryname);
        productListView = (HorizontalListView) convertView.findViewById(R.id.product_listview);
        btMore = (Button) convertView.findViewById(R.id.bt_more);
        btMore.setOnClickListener(new CategoryMoreClickListener(this, productCategories));
        tvCategoryName.setText(productCategories.getFCATEGORYNAME());
        GoodsImageAdapter productAdapter = new GoodsImageAdapter(context3, productCategories.getProducts());
        productListView.setAdapter(productAdapter);
        // The strip's adapter is also stored as its tag, so code holding only the view can reach
        // it.
        productListView.setTag(productAdapter);
        productListView.setOnItemClickListener(new CategoryProductClickListener(this,productCategories));
        return convertView;
    }

}
