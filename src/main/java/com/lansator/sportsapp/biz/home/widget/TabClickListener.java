/*
 * Click handler for one tab that selects its fixed index through setCurrentPosition, so registered
 * tab-change listeners are notified.
 */
package com.lansator.sportsapp.biz.home.widget;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    TabClickListener(final TabIndicator indicator, final int index) {
        this.indicator = indicator;
        this.index = index;
    }

    @Override
    public void onClick(final View view) {
        indicator.setCurrentPosition(index);
    }

    final TabIndicator indicator;
    final int index;
}
