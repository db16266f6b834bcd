/*
 * On click, does nothing unless the user is logged in and the message is unread. Otherwise it
 * records the row's details on the adapter and starts CattleManAdapter.buyProduct for this
 * message. adapter.context must be an Activity for the login check's cast.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.view.View;

import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.CattleManModel;

class MessageClickListener implements View.OnClickListener {
    final CattleManAdapter adapter;
    final CattleManModel.DataEntity entity;
    final int position;

    MessageClickListener(CattleManAdapter adapter, CattleManModel.DataEntity entity, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (!LoginChecker.checkLogin((Activity) adapter.context))
            return;
        if (entity.isRead()) return;
        // These fields are set on the adapter before buyProduct is called.
        adapter.position = position;
        adapter.memberId = entity.getMemberId();
        adapter.productName = entity.getName();
        // A null product id is sent as 2. A product id or message id that is not numeric throws
        // NumberFormatException before buyProduct runs.
        adapter.buyProduct(entity.getNeedConfirm(), entity.getProductId() == null ? 2 : Integer.valueOf(entity.getProductId()), Long.parseLong(entity.getMessageId()), null);

    }
}
