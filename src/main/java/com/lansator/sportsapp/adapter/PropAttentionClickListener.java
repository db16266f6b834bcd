/*
 * Handles the follow button on a PropUserAdapter row by asking requestAttention for the opposite
 * of the row's current follow state. It passes the expert id and the row position so the response
 * can update that same row.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;

import com.lansator.sportsapp.model.PropUseData;

class PropAttentionClickListener implements View.OnClickListener {
    final PropUseData data;
    final PropUserAdapter adapter;
    final int position;

    PropAttentionClickListener(PropUserAdapter adapter, PropUseData data, int position) {
        this.adapter = adapter;
        this.data = data;
        this.position =position;
    }

    @Override
    public void onClick(View v) {
//                note  关注的状态 0 代表取消关注  1代表关注
        if (data.isAttention()) {
            adapter.requestAttention(0, data.getExpertId()  , position);
        } else {
            adapter.requestAttention(1, data.getExpertId(), position);
        }
    }
}
