/*
 * Routes switch-page events from EventRouter to the score tab fragment by passing the action's
 * page straight to setCurrentPage, with no range check here.
 */
package com.lansator.sportsapp.biz.homepage.score;

import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;

class ScoreSwitchPageListener implements EventRouter.SwitchPageListener {
    final ScoreTabFragment fragment;

    ScoreSwitchPageListener(ScoreTabFragment scoreTabFragment) {
        fragment = scoreTabFragment;
    }

    @Override
    public void onSwitchPage(SwitchPageAction action) {
        fragment.setCurrentPage(action.getPage());
    }
}
