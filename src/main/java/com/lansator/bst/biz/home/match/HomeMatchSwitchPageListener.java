/*
 * Moves the home match fragment's content pager to the page named in a routed switch-page action.
 */
package com.lansator.bst.biz.home.match;

import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;

class HomeMatchSwitchPageListener implements EventRouter.SwitchPageListener {
    final HomeMatchFragment fragment;

    HomeMatchSwitchPageListener(HomeMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwitchPageAction(SwitchPageAction action) {
        // Pages at or past the adapter's count are ignored; with three pages, an action for page 3
        // leaves the pager where it is.
        if (action.getPage() < fragment.pagerAdapter.getCount()) {
            fragment.mContentPager.setCurrentItem(action.getPage());
        }
    }
}
