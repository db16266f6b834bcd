/*
 * Forwards a tap on a pay card's button to the delegate's PayListener, together with the entity
 * captured when this listener was created.
 */
package com.lansator.bst.biz.homepage.activity;

import android.view.View;

import com.lansator.bst.model.home.activity.NewYearActInfo;

class PayClickListener implements View.OnClickListener {

    final PayEntityDelegate payDelegate;

    final NewYearActInfo.PayEntity entity;

    PayClickListener(PayEntityDelegate payDelegate, NewYearActInfo.PayEntity entity) {
        this.payDelegate = payDelegate;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so a null listener just drops the tap.
        if (payDelegate.listener != null) {
            payDelegate.listener.onPayClick(entity);
        }
    }
}
