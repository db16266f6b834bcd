/*
 * Click handler for the follow icon on a QuestionCardAdapter card. When a callback is registered,
 * it sends a key-value map that marks a follow click and carries the card's position.
 */
package com.lansator.sportsapp.adapter.question;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;
import android.view.View;

import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.core.ValueCallback2;

class CardFollowClickListener implements View.OnClickListener {
    final QuestionCardAdapter adapter;
    final CommonViewHolder holder;

    CardFollowClickListener(QuestionCardAdapter adapter, CommonViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ValueCallback2 listener = adapter.itemClickListener;
        if (listener != null) {
            // Type 1 marks a follow click. CardPayViewClickListener sends type 0, so the receiver
            // can tell the two apart by this key.
            SimpleArrayMap<String, Object> map = new ArrayMap<>();
            map.put("type", 1);
            map.put("Position", holder.getPosition());
            listener.onCallback(map);
        }
    }
}
