package com.lansator.sportsapp.biz.ballkingpage.other;

import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;

/**
 * Forwards page switch events from EventRouter to the fragment's tab selection.
 */
class TabSwitchListener implements EventRouter.SwitchPageListener {
    final HomeGameFragment target;

    TabSwitchListener(HomeGameFragment target) {
        this.target = target;
    }

    @Override
    public void onSwitchPage(SwitchPageAction action) {
        // The action is dereferenced, so this listener expects a non-null action on every event.
        target.selectTab(action.getPage());
    }
}
