/*
 * Passes a tap on a task's sign button to the adapter's signListener with the row's position. It
 * does this only when a listener is set and the task's receive status is 1, the state
 * SignListAdapter shows as "领取".
 */
package com.lansator.sportsapp.adapter;

import android.view.View;

import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.sign.SignListModel;

class SignClickListener implements View.OnClickListener {
    final SignListAdapter adapter;
    final SignListModel.DataEntity entity;
    final CommonViewHolder holder;

    SignClickListener(SignListAdapter adapter, SignListModel.DataEntity entity, CommonViewHolder holder) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.signListener != null) {
            if (entity.getFRECEIVESTATUS() == 1) {
                adapter.signListener.onValue(holder.getPosition());
            }
        }
    }
}
