/*
 * Forwards debounced clicks to the activity's single onClick handler with the clicked view. The An
 * and Ep listeners call the same handler, and the held binding plays no part in the click.
 */
package com.lansator.sportsapp.biz.score;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on R.id.odds_list_ou_tv, passed to MatchOddsListActivity.onClick.
 */
class MatchOddsOuClickListener extends DebouncingOnClickListener {
    final MatchOddsListActivity_ViewBinding binding;
    final MatchOddsListActivity target;

    MatchOddsOuClickListener(MatchOddsListActivity_ViewBinding binding, MatchOddsListActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
