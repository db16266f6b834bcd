/*
 * Handles taps on the floating filter menu: an Integer tag becomes the fragment's isBig value,
 * then the list is reloaded and the loading dialog is shown.
 */
package com.lansator.sportsapp.biz.ballkingpage.raceQuiztab;

import android.view.View;

import com.lansator.sportsapp.core.ValueCallback2;

class FilterTagListener implements ValueCallback2<View> {
    final MatchGuessFragment fragment;

    FilterTagListener(MatchGuessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValue(View view) {
        // The fragment gives the menu items menuTags (-1, 2, 1, 0) as tags; a missing or
        // non-Integer tag leaves isBig and the list unchanged.
        if (view.getTag() instanceof Integer) {
            fragment.isBig = (int)view.getTag();
            fragment.loadData();
            fragment.loadingDialog3.show();
        }
    }
}
