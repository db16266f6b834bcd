/*
 * Opens the promotion detail screen for the group id of the entity given at construction. It does
 * so only after NavigationHelper approves navigation from the group's context.
 */
package com.lansator.bst.biz.product.vip;

import android.app.Activity;
import android.view.View;

import com.lansator.bst.biz.product.detail.PromotionDetailActivity;
import com.lansator.bst.model.product.VipAreaInfo;
import com.lansator.sportsapp.core.NavigationHelper;

class PromotionGroupClickListener implements View.OnClickListener {
    final VipAreaGroupID group;
    final VipAreaInfo.GroupsEntity entity;

    PromotionGroupClickListener(VipAreaGroupID group, VipAreaInfo.GroupsEntity entity) {
        this.group = group;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // A context that is not an Activity makes this cast throw ClassCastException.
        if (NavigationHelper.canNavigate((Activity) group.context)) {
            group.context.startActivity(PromotionDetailActivity.createIntent(group.context,
                    entity.getGroupId()));
        }
    }
}
