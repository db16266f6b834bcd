/*
 * Handles a tap on a score row's follow star. It passes the position and item captured at bind
 * time to the delegate's OnScoreClickListener, if one is set when clicked.
 */
package com.lansator.bst.biz.home.user;

import android.view.View;

import com.lansator.course.model.scoreIndex.MatchScoresItem;

class ScoreFavoriteClickListener implements View.OnClickListener{
    final MatchScoresDelegate delegate;
    final int position;
    final MatchScoresItem item;

    ScoreFavoriteClickListener(MatchScoresDelegate delegate, int position, MatchScoresItem item) {
        this.delegate = delegate;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if(delegate.listener!=null){
            delegate.listener.onItemClick(position,item);
        }
    }
}
