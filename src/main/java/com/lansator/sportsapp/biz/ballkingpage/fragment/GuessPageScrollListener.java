/*
 * Connects endless scrolling on the guess list's LinearLayoutManager to the fragment. Whenever the
 * base listener asks for more, the requested page number goes straight to loadPage.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.lansator.sportsapp.pull.EndlessScrollListener;

class GuessPageScrollListener extends EndlessScrollListener {
    private final NewGuessFragment guessFragment;

    GuessPageScrollListener(NewGuessFragment guessFragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.guessFragment = guessFragment;
    }

    @Override
    public void onLoadMore(int page) {
        this.guessFragment.loadPage(page);
    }
}
