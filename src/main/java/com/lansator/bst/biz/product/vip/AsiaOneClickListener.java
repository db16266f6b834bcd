/*
 * Passes the group id of the lottery entity given at construction to the group's current select
 * listener. It uses that fixed entity rather than reading the clicked view's tag.
 */
package com.lansator.bst.biz.product.vip;

import android.view.View;

import com.lansator.bst.model.product.VipAreaInfo;

class AsiaOneClickListener implements View.OnClickListener {
    final VipAsiaOneID group;
    final VipAreaInfo.LotterysEntity entity;

    AsiaOneClickListener(VipAsiaOneID group, VipAreaInfo.LotterysEntity entity) {
        this.group = group;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after construction still applies. If it
        // is null, the click is dropped.
        OnGroupSelectListener selectListener = group.listener;
        if (selectListener != null) {
            selectListener.selectGroup(entity.getGroupId());
        }
    }
}
