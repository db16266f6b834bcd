/*
 * Sends a vote for one ranking entry by passing its id to the adapter's callback at tap time.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;

import com.lansator.sportsapp.model.HighestRatedModel;

class VoteClickListener implements View.OnClickListener {
    final HighestRatedAdapter adapter;
    final HighestRatedModel.DataEntity.ListEntity entity;

    VoteClickListener(HighestRatedAdapter adapter, HighestRatedModel.DataEntity.ListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // Throws NullPointerException if setListener was never called on the adapter.
        adapter.listener4.onVote(entity.getId());
    }
}
