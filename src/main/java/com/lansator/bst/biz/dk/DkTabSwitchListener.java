/*
 * Passes EventRouter switch callbacks to DkTabFragment, handing over the action's page number.
 * setCurrentPage ignores pages out of range.
 */
package com.lansator.bst.biz.dk;

import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;

class DkTabSwitchListener implements EventRouter.SwitchPageListener {
    final DkTabFragment fragment;

    DkTabSwitchListener(DkTabFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onSwitchPage(SwitchPageAction action) {
        fragment.setCurrentPage(action.getPage());
    }
}
