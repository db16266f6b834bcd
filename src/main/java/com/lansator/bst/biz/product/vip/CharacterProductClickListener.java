/*
 * Opens the product detail screen for the entity given at construction. The group's context is
 * used both for the navigation check and to start the activity.
 */
package com.lansator.bst.biz.product.vip;

import android.app.Activity;
import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.model.product.expert.ProductExpertModel;
import com.lansator.sportsapp.core.NavigationHelper;

class CharacterProductClickListener implements View.OnClickListener {
    final FeaturesGroupID group;
    final ProductExpertModel.CharacTerEntity entity;

    CharacterProductClickListener(FeaturesGroupID group, ProductExpertModel.CharacTerEntity entity) {
        this.group = group;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // The context must be an Activity, or the cast throws ClassCastException. NavigationHelper
        // decides whether navigation may go ahead.
        if (NavigationHelper.canNavigate((Activity) group.context)) {
            // The product id string must parse as a decimal int, such as "123". Otherwise parseInt
            // throws NumberFormatException and no screen opens.
            group.context.startActivity(BstProductDetailActivity.intentForProduct(group.context,
                    Integer.parseInt(entity.getProduct_id())));
        }
    }
}
