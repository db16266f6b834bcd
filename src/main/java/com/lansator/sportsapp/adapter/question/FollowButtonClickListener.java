/*
 * Click handler for the isAttentionone icon in QuestionListAdapter's first row layout, the one
 * shown for pending and expired questions. It reports a follow click (type 1) and the row position
 * through the adapter's callback.
 */
package com.lansator.sportsapp.adapter.question;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;
import android.view.View;

import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.core.ValueCallback2;

class FollowButtonClickListener implements View.OnClickListener {
    final QuestionListAdapter adapter;
    final CommonViewHolder holder;

    FollowButtonClickListener(QuestionListAdapter adapter, CommonViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ValueCallback2 listener = adapter.itemClickListener;
        // If no callback is registered, the click is ignored and no map is built.
        if (listener != null) {
            SimpleArrayMap<String, Object> map = new ArrayMap<>();
            map.put("type", 1);
            map.put("Position", holder.getPosition());
            listener.onCallback(map);
        }
    }
}
