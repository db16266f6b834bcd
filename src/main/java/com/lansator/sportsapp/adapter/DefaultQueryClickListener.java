/*
 * On click, sends the owning MatchScoresAdapter2's callback a map holding the single entry key 0,
 * value 0.
 */
package com.lansator.sportsapp.adapter;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;
import android.view.View;

class DefaultQueryClickListener implements View.OnClickListener {
    final MatchScoresAdapter2 owner;


    DefaultQueryClickListener(MatchScoresAdapter2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A fresh map is built on each click.
        SimpleArrayMap map = new ArrayMap<>();
        map.put(0, 0);
        owner.callback.onAction(map);
    }
}
