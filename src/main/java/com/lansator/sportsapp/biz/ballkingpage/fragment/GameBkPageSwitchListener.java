/*
 * Lets EventRouter switch GameBkFragment's pager: the page index of each SwitchPageAction is
 * handed to selectPage, which ignores indexes outside the adapter's range.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;

class GameBkPageSwitchListener implements EventRouter.SwitchPageListener {

    final GameBkFragment fragment;

    GameBkPageSwitchListener(GameBkFragment gameBkFragment) {
        fragment = gameBkFragment;
    }

    @Override
    public void onSwitchPage(SwitchPageAction switchPageAction) {
        fragment.selectPage(switchPageAction.getPage());
    }
}
