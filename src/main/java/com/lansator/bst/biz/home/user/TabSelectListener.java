/*
 * Passes page selections from the tab strip to the UserTabDelegate's OnTabSelectListener, read at
 * selection time and skipped when null.
 */
package com.lansator.bst.biz.home.user;

import com.lansator.sportsapp.widget.PagerTitleStrip;

class TabSelectListener implements PagerTitleStrip.OnPageSelectListener {
    final UserTabDelegate delegate;

    TabSelectListener(UserTabDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onPageSelected(int position) {
        if (delegate.listener != null) {
            delegate.listener.onPageSelected(position);
        }
    }
}
