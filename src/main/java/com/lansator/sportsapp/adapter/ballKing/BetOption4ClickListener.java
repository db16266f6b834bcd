/*
 * Click handler for one option button in a match row; it keeps the adapter, the match entity and
 * the row position, and passes them to toggleCheck.
 */
package com.lansator.sportsapp.adapter.ballKing;

import android.view.View;

import com.lansator.sportsapp.model.LaunchBstModel;

class BetOption4ClickListener implements View.OnClickListener {
    final MatchGuessAdapter adapter;
    final LaunchBstModel.MatchListEntity entity;
    final int position;

    BetOption4ClickListener(MatchGuessAdapter adapter, LaunchBstModel.MatchListEntity entity, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The constant 4 selects the fourth option; apart from this index, the class matches the
        // other option listeners.
        adapter.toggleCheck(entity, 4, position);
    }
}
