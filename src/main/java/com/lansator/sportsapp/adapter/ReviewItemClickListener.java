package com.lansator.sportsapp.adapter;

import android.view.View;

import com.lansator.sportsapp.model.ReviewModel;

/**
 * A tap on a replay row hands that replay's media link to the adapter's listener (the room screen
 * plays it); without a listener the tap does nothing.
 */
class ReviewItemClickListener implements View.OnClickListener {
    final ReviewAdapter adapter;
    final ReviewModel.DataEntity entity;

    ReviewItemClickListener(ReviewAdapter adapter, ReviewModel.DataEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onValue(entity.getMediaUrl());
        }
    }
}
