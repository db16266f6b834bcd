/*
 * Handles the server reply to a prize draw for one gift cell: it always clears the loading state
 * first, shows the alert as a toast on error, and on success marks the dialog as drawing, reveals
 * the prize in that cell and posts a sendPlaySuccess event on the default EventBus.
 */
package com.lansator.bst.biz.product.analysis.pay;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.DrawPrizeInfo;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class DrawPrizeCallback implements ResultCallback<DrawPrizeInfo> {
    final GiftAdapter.GiftViewHolder holder;
    final ActivityDrawDialog drawDialog;

    DrawPrizeCallback(ActivityDrawDialog drawDialog, GiftAdapter.GiftViewHolder holder) {
        this.drawDialog = drawDialog;
        this.holder = holder;
    }

    @Override
    public void onResult(ApiRequestResponse2<DrawPrizeInfo> rsp) {
        drawDialog.dismissLoading();
        if (rsp.hasError()) {
            ToastUtil.getInstance(drawDialog.getContext()).show(rsp.getAlert());
        } else {
            drawDialog.isDrawing = true;
            DrawPrizeInfo prizeInfo = rsp.getData();
            drawDialog.showGift(holder, prizeInfo);
            EventBus.getDefault().post(new sendPlaySuccess());
        }
    }
}
