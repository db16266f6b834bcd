/*
 * Moves the home-page pager to the page named in a routed switch action. The request is ignored
 * when the pager or its adapter is missing.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import android.support.v4.view.PagerAdapter;

import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;

class SwitchPageActionListener implements EventRouter.SwitchPageListener {
    final HomePageFM owner;

    SwitchPageActionListener(HomePageFM owner) {
        this.owner = owner;
    }

    @Override
    public void onSwitchPage(SwitchPageAction action) {
        if (owner.viewPager != null) {
            PagerAdapter adapter = owner.viewPager.getAdapter();
            if (adapter != null) {
                int count = adapter.getCount();
                int page = action.getPage();
                // Pages outside 0 to count-1 are dropped: with 5 tabs, page 5 or -1 does nothing
                // and page 4 selects the last tab.
                if (page >= 0 && page < count) {
                    owner.viewPager.setCurrentItem(page);
                }
            }
        }
    }
}
