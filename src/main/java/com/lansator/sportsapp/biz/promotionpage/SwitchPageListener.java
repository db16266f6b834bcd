/*
 * Forwards page-switch events from EventRouter to the recommend fragment, selecting the tab named
 * by the action with its arguments; the action must not be null, since it is read directly.
 */
package com.lansator.sportsapp.biz.promotionpage;

import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;

class SwitchPageListener implements EventRouter.SwitchPageListener {
    final RecommendFragment fragment;

    SwitchPageListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwitchPage(SwitchPageAction action) {
        fragment.selectTab(action.getPage(), action.getArgs());
    }
}
