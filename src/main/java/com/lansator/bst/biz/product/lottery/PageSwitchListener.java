/*
 * Applies a page switch delivered by EventRouter. The action's page becomes pagePosition, and the
 * top data reloads; its result then selects the match at that index.
 */
package com.lansator.bst.biz.product.lottery;

import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;

class PageSwitchListener implements EventRouter.SwitchPageListener {
  final LotteryProductFragment fragment;

  PageSwitchListener(LotteryProductFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSwitchPage(SwitchPageAction action) {
    fragment.pagePosition = action.getPage();
    fragment.loadExpertListTop();
  }
}
