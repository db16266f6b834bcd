/*
 * Forwards page-switch events from EventRouter to BallKingGameFragment. The page number carried by
 * the action becomes the selected page.
 */
package com.lansator.sportsapp.biz.ballkingpage;

import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;

class GameSwitchPageListener implements EventRouter.SwitchPageListener {
    GameSwitchPageListener(BallKingGameFragment fragment) {
        this.fragment = fragment;
    }

    final BallKingGameFragment fragment;

    @Override
    public void onSwitchPage(SwitchPageAction action) {
        fragment.selectPage(action.getPage());

    }
}
