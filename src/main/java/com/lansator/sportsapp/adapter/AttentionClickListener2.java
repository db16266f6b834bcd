/*
 * Toggles whether the tapped match is stored through MatchScoresManager: a match id already stored
 * is deleted, and otherwise the whole item is inserted. Both branches then redraw the adapter and
 * send a local broadcast with action "com.match.attention", so other screens in the app can
 * refresh their own state.
 */
package com.lansator.sportsapp.adapter;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.lansator.database.MatchScoresManager;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

class AttentionClickListener2 implements View.OnClickListener {
    final MatchScoresAdapter adapter;
    final MatchScoresItem item;

    AttentionClickListener2(MatchScoresAdapter adapter, MatchScoresItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (MatchScoresManager.getInstance(adapter.context).exists(item.getMatchId())) {
            // deleteByMatchId takes an int, so the match id is cast before the call.
            MatchScoresManager.getInstance(adapter.context).deleteByMatchId((int) item.getMatchId());
        } else {
            MatchScoresManager.getInstance(adapter.context).insert(item);
        }
        adapter.notifyDataSetChanged();

        Intent i = new Intent("com.match.attention");
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(adapter.context);
        manager.sendBroadcast(i);
    }
}
