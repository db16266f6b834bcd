/*
 * Opens the goods detail screen for a product tapped in a category's horizontal product strip, and
 * passes that product's id as the "productId" extra.
 */
package com.lansator.sportsapp.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lansator.sportsapp.biz.goodspage.GoodsDetailActivity;
import com.lansator.sportsapp.model.GoodsProductCategories;
import com.lansator.sportsapp.model.GoodsTopProducts;

class CategoryProductClickListener implements AdapterView.OnItemClickListener {
    final GoodsCategoryAdapter adapter;
    final GoodsProductCategories categories;

    CategoryProductClickListener(GoodsCategoryAdapter goodsCategoryAdapter, GoodsProductCategories goodsProductCategories) {
        adapter = goodsCategoryAdapter;
        categories = goodsProductCategories;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        // The tapped row index i is used directly as an index into this category's product list,
        // which works because GoodsCategoryAdapter binds the strip's GoodsImageAdapter to this
        // same list.
        GoodsTopProducts product = categories.getProducts().get(i);
        Intent intent = new Intent(adapter.context3, GoodsDetailActivity.class);
        intent.putExtra("productId", product.getId());
        adapter.context3.startActivity(intent);

    }
}
