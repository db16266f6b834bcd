package com.lansator.bst.biz.worldCup;

import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;

class PageSwitchListener implements EventRouter.SwitchPageListener {
    final WorldCupTabFragment fragment;
    PageSwitchListener(WorldCupTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwitchPage(SwitchPageAction action) {
        // Ignored until tabs exist or when the page is not below tabCount. The page is used directly as
        // the pager index.
        if (fragment.tabCount != 0 && action.getPage() < fragment.tabCount) {
            fragment.viewPager.setCurrentItem(action.getPage());
        }
    }
}
