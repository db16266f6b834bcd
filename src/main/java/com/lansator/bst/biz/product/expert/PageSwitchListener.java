/*
 * Moves the fragment's content pager to a page requested through EventRouter. Requests whose page
 * index is not below the pager adapter's count are ignored.
 */
package com.lansator.bst.biz.product.expert;

import com.lansator.sportsapp.model.SwitchPageAction;

class PageSwitchListener implements com.lansator.sportsapp.service.EventRouter.SwitchPageListener {

    final ExpertFragment fragment;

    PageSwitchListener(ExpertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwitchPage(SwitchPageAction action) {
        if (action.getPage() < fragment.pagerAdapter.getCount())
            fragment.mContentPager.setCurrentItem(action.getPage());
    }
}
