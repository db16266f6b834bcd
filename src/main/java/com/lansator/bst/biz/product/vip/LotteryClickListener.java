/*
 * Click handler for one lottery entry: a tap passes the entry's group id to the owning
 * VipAsiaTwoID's listener, and does nothing while that listener is null.
 */
package com.lansator.bst.biz.product.vip;

import android.view.View;

import com.lansator.bst.model.product.VipAreaInfo;

class LotteryClickListener implements View.OnClickListener {
    final VipAsiaTwoID owner;
    final VipAreaInfo.LotterysEntity entity;

    LotteryClickListener(VipAsiaTwoID vipAsiaTwoID, VipAreaInfo.LotterysEntity groupsEntity) {
        this.owner = vipAsiaTwoID;
        this.entity = groupsEntity;
    }

    @Override
    public void onClick(View view) {
        if (null != this.owner.listener) {
            this.owner.listener.selectGroup(this.entity.getGroupId());
        }
    }
}
