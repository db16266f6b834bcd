/*
 * Forwards page selection from the odds PagerTitleStrip to the adapter's tabListener, adding the
 * row holder and the adapter. It does nothing when no listener is set. tabListener is read at
 * selection time, so assigning it after binding still takes effect.
 */
package com.lansator.sportsapp.adapter.score;

import com.lansator.sportsapp.widget.PagerTitleStrip;

class ChangeOddsPageListener implements PagerTitleStrip.OnPageSelectListener {
    final MatchResultOddsAdapter adapter;
    final MatchResultOddsAdapter.ChangeMatchOddsVH holder;

    ChangeOddsPageListener(MatchResultOddsAdapter adapter, MatchResultOddsAdapter.ChangeMatchOddsVH holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onPageSelected(int position) {
        if (adapter.tabListener != null) {
            adapter.tabListener.onPageSelected(position, holder, adapter);
        }
    }
}
