/*
 * Opens the product detail screen for one today-list entry of AttackAdapter. The intent is built
 * with BstProductDetailActivity.intentForProduct from the entry's product id and started from the
 * owner's context.
 */
package com.lansator.sportsapp.adapter;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.sportsapp.model.AttackDataModel;

class TodayItemClickListener implements View.OnClickListener {
    final AttackAdapter owner;
    final AttackDataModel.DataEntity.TodayListEntity entity;

    TodayItemClickListener(AttackAdapter owner, AttackDataModel.DataEntity.TodayListEntity entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        owner.context.startActivity(BstProductDetailActivity.intentForProduct(owner.context, entity.getProductId()));
    }
}
