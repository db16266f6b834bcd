/*
 * Forwards page-switch events from EventRouter to BallKingFragment. The page carried by the action
 * becomes the selected tab.
 */
package com.lansator.sportsapp.biz.ballkingpage;

import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;

class BallKingSwitchPageListener implements EventRouter.SwitchPageListener {
    BallKingSwitchPageListener(BallKingFragment fragment) {
        this.fragment = fragment;
    }

    final BallKingFragment fragment;

    @Override
    public void onSwitchPage(SwitchPageAction action) {
        fragment.selectTab(action.getPage());

    }
}
