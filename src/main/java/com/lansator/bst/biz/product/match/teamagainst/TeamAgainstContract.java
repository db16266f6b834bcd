/*
 * Pairs the view and presenter of the team-against screen; the view supplies an RxFragment
 * lifecycle for requests and renders either data or an error, and the presenter adds refresh to
 * start.
 */
package com.lansator.bst.biz.product.match.teamagainst;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.sportsapp.model.teamAgainst.TeamAgainstModel;

/**
 * Description :球队对位contract
 */

public interface TeamAgainstContract {
    interface View2 extends BaseView<Presenter> {
        void showTeamAgainst(TeamAgainstModel teamAgainstModel);
        com.trello.rxlifecycle2.components.support.RxFragment lifecycleProvider();
        void showError();
    }

    interface Presenter extends BasePresenter {
        void refresh();
    }
}
