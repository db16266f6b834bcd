/*
 * Passes each page switch routed by EventRouter to the home TabIndicator, setting its position to
 * the SwitchPageAction's page index.
 */
package com.lansator.home.tab;

import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;

class TabIndexListener implements EventRouter.SwitchPageListener {
    final MainTabFragment tabFragment;

    TabIndexListener(MainTabFragment fragment) {
        tabFragment = fragment;
    }

    @Override
    public void onSwitchPage(SwitchPageAction action) {
        tabFragment.tabIndicator.setCurrentPosition(action.getPage());
    }
}
