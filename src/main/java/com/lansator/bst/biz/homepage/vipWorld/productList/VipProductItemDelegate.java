/*
 * Binds product list rows the way ProductListItemDelegate does, then applies the holder's VIP
 * styling on top of that base binding for each row.
 */
package com.lansator.bst.biz.homepage.vipWorld.productList;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.lansator.bst.api.product.ProductListItemDelegate;
import com.lansator.course.model.product.ProductListItem;

import java.util.List;

public class VipProductItemDelegate extends ProductListItemDelegate {

    public VipProductItemDelegate(Activity activity) {
        super(activity);
    }
    @Override
    public void onBindViewHolder(List<?> items, ProductListItem model, RecyclerView.Adapter adapter, ProductHolder holder, int i) {
        super.onBindViewHolder(items, model, adapter, holder, i);
        // This runs after the base bind, so the VIP style is applied last.
        holder.applyVipStyle();
    }
}
