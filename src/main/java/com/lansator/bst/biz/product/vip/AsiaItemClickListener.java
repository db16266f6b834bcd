/*
 * Handles a click on a view tagged with an Asia entry. It passes the entry's group id to the
 * delegate's group listener, then logs a statistics event titled with the entry's title.
 */
package com.lansator.bst.biz.product.vip;

import android.view.View;

import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.product.VipAreaInfo;

class AsiaItemClickListener implements View.OnClickListener {
    final VIPAsiaItemDelegate delegate;

    AsiaItemClickListener(VIPAsiaItemDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        // Views whose tag is missing or of another type are ignored.
        if (v.getTag() != null && v.getTag() instanceof VipAreaInfo.AsiasEntity) {
            // With no listener set, the click neither selects a group nor logs an event.
            if (delegate.listener != null) {
                VipAreaInfo.AsiasEntity asiasEntity = (VipAreaInfo.AsiasEntity) v.getTag();
                delegate.listener.selectGroup(asiasEntity.getGroupId());


                String name = "";

                String title = name + asiasEntity.getTitle();

                StatisticsManager.logEvent(delegate.context, "", title);



            }
        }
    }
}
