/*
 * Applies a choice from the sort popup. The clicked position indexes the fragment's sortList, and
 * that entry's id becomes the order value. The label is then updated, the popup closed and the
 * list refreshed.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import com.lansator.sportsapp.biz.ballkingpage.adapter.RecommendFilterAdapter;

class SortItemClickListener implements RecommendFilterAdapter.OnFilterChangeListener {
    private final NewGuessFragment guessFragment;

    SortItemClickListener(NewGuessFragment guessFragment) {
        this.guessFragment = guessFragment;
    }

    @Override
    public void onFilterChanged(int position, String text) {
        guessFragment.order = guessFragment.sortList.get(position).getId();

        guessFragment.mSortTv.setText(text);
        guessFragment.sortPopup.dismiss();
        guessFragment.refresh();
    }
}
