/*
 * Handles clicks on views tagged with a VIP entry. It passes the entry's product id, not a group
 * id, to the delegate's select listener, then logs an event titled with the product name.
 */
package com.lansator.bst.biz.product.vip;

import android.view.View;

import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.product.VipAreaInfo;

class VipItemClickListener implements View.OnClickListener {
    final VIPItemDelegate delegate;

    VipItemClickListener(VIPItemDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() != null && v.getTag() instanceof VipAreaInfo.VipsEntity) {
            // With no listener set, nothing happens, logging included.
            if (delegate.listener != null) {
                VipAreaInfo.VipsEntity vipEntity = (VipAreaInfo.VipsEntity) v.getTag();
                delegate.listener.selectGroup(vipEntity.getProductId());

                String name = "";
                String title = name + vipEntity.getProductName();
                StatisticsManager.logEvent(delegate.context, "", title);


            }
        }
    }
}
