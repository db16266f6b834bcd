/*
 * Toggles whether the entry's expert is followed. A followed expert sends 0 to the adapter's
 * requestAttention and an unfollowed one sends 1, together with the expert id and the row
 * position.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;

import com.lansator.sportsapp.model.PropUseData;

class PropAttentionClickListener2 implements View.OnClickListener {
    final PropUserListAdapter adapter;
    final PropUseData propData;
    final int position;

    PropAttentionClickListener2(PropUserListAdapter adapter, PropUseData data, int position) {
        this.adapter = adapter;
        this.propData = data;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (propData.isAttention()) {
            adapter.requestAttention(0, propData.getExpertId(), position);
        } else {
            adapter.requestAttention(1, propData.getExpertId(), position);
        }
    }
}
