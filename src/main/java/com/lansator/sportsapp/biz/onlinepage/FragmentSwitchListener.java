/*
 * Bridges EventRouter page-switch events to the live fragment: each action's page index goes to
 * switchToPage, which ignores indexes outside the pager's range.
 */
package com.lansator.sportsapp.biz.onlinepage;

import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;

class FragmentSwitchListener implements EventRouter.SwitchPageListener {
    final NewBoleLiveFragment fragment;

    FragmentSwitchListener(NewBoleLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwitchPage(SwitchPageAction action) {
        fragment.switchToPage(action.getPage());
    }
}
