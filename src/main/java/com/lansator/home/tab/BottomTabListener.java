/*
 * Passes each page switch routed by EventRouter to the bottom bar, selecting the tab index the
 * SwitchPageAction carries.
 */
package com.lansator.home.tab;

import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;

class BottomTabListener implements EventRouter.SwitchPageListener {
    final BottomTabFragment bottomFragment;

    BottomTabListener(BottomTabFragment fragment) {
        bottomFragment = fragment;
    }

    @Override
    public void onSwitchPage(SwitchPageAction action) {
        bottomFragment.tabLayout.setCurrentItem(action.getPage());
    }
}
