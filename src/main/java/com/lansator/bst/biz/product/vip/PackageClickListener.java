/*
 * Opens the package detail screen for the group id of the groups entity given at construction. It
 * does so only when NavigationHelper allows navigation from the group's context.
 */
package com.lansator.bst.biz.product.vip;

import android.app.Activity;
import android.view.View;

import com.lansator.bst.biz.otherDetail.PackageDetailActivity;
import com.lansator.bst.model.product.VipAreaInfo;
import com.lansator.sportsapp.core.NavigationHelper;

class PackageClickListener implements View.OnClickListener {
    final NewVipAreaGroupID group;
    final VipAreaInfo.GroupsEntity entity;

    PackageClickListener(NewVipAreaGroupID group, VipAreaInfo.GroupsEntity entity) {
        this.group = group;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // The context must be an Activity, or the cast throws ClassCastException before the
        // navigation check runs.
        if (NavigationHelper.canNavigate((Activity) group.context)) {
            group.context.startActivity(PackageDetailActivity.createIntent(group.context, entity.getGroupId()));
        }
    }
}
