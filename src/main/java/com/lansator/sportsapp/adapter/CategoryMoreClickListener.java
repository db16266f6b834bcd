/*
 * Opens the goods list screen for one category when its more button is tapped. The category's name
 * is passed as both the key and the name extras, with type set to 1. Each row gets its own
 * listener holding the adapter, whose context3 builds and starts the intent.
 */
package com.lansator.sportsapp.adapter;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.goodspage.GoodsViewActivity;
import com.lansator.sportsapp.model.GoodsProductCategories;

/**
 * "更多" of one category row: the goods list searched by the category's name, titled with it.
 */
class CategoryMoreClickListener implements View.OnClickListener {
    final GoodsCategoryAdapter adapter;
    final GoodsProductCategories categories;

    CategoryMoreClickListener(GoodsCategoryAdapter adapter, GoodsProductCategories categories) {
        this.adapter = adapter;
        this.categories = categories;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context3, GoodsViewActivity.class);
        intent.putExtra("type", 1);
        // The same name is the search key and, on the next line, the title.
        intent.putExtra("key", categories.getFCATEGORYNAME());
        intent.putExtra("name", categories.getFCATEGORYNAME());
        adapter.context3.startActivity(intent);
    }
}
