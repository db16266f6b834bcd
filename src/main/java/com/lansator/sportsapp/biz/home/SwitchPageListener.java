/*
 * Forwards EventRouter switch-page actions to HomeMainFragment.selectTab with the action's page
 * number, where flag checks, range checks and deferral apply.
 */
package com.lansator.sportsapp.biz.home;

import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;

class SwitchPageListener implements EventRouter.SwitchPageListener {
    final HomeMainFragment fragment;

    SwitchPageListener(HomeMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwitchPage(SwitchPageAction action) {
        fragment.selectTab(action.getPage());
    }
}
