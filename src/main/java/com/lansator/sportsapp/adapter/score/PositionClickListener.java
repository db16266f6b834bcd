/*
 * Reports a tap on an expert-promotion row to the adapter's callback as a map holding type 1 and
 * the holder's position, and does nothing when no callback is set. The position is read at click
 * time, not when the listener is built.
 */
package com.lansator.sportsapp.adapter.score;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;
import android.view.View;

import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

class PositionClickListener implements View.OnClickListener {
    final ExpertPromotionAdapter adapter;
    final CommonViewHolder item;

    PositionClickListener(ExpertPromotionAdapter adapter, CommonViewHolder item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.callback != null) {
            SimpleArrayMap<String, Object> map = new ArrayMap<>();
            map.put("type", 1);
            map.put("Position", item.getPosition());
            adapter.callback.onCallback(map);
        }
    }
}
