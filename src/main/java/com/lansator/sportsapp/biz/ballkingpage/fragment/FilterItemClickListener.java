/*
 * Applies a choice from the filter popup. The clicked position picks an entry in the fragment's
 * filterList, and that entry's id becomes filterId. The label is then updated, the popup closed
 * and the list refreshed with the new filter.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import com.lansator.sportsapp.biz.ballkingpage.adapter.RecommendFilterAdapter;

class FilterItemClickListener implements RecommendFilterAdapter.OnFilterChangeListener {
    private final NewGuessFragment guessFragment;

    FilterItemClickListener(NewGuessFragment guessFragment) {
        this.guessFragment = guessFragment;
    }

    @Override
    public void onFilterChanged(int position, String text) {
        guessFragment.filterId = guessFragment.filterList.get(position).getId();

        guessFragment.mFilterTv.setText(text);
        guessFragment.filterPopup.dismiss();

        guessFragment.refresh();
    }
}
