/*
 * Moves the product fragment's pager when EventRouter delivers a switch-page request, translating
 * tab ids into the positions recorded by setupTabs.
 */
package com.lansator.bst.biz.product;

import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;

class SwitchPageHandler implements EventRouter.SwitchPageListener {
    final ProductFragment fragment;

    SwitchPageHandler(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwitchPage(SwitchPageAction switchPageAction) {
        int page = switchPageAction.getPage();
        // Treats page + 1 as a tab id. For example, page 2 gives id 3 and opens the lottery store
        // tab wherever it landed, while page 4 gives id 5, which has no case, so position 4 is
        // used as is.
        int action = switchPageAction.getPage() + 1;

        // 页面编号对应标签 id，未匹配时沿用原始页码
        switch (action) {
            case 1:
                page = fragment.expertFirstIndex;
                break;
            case 2:
                page = fragment.expertSecondIndex;
                break;
            case 3:
                page = fragment.lotteryStoreIndex;
                break;
            case 4:
                page = fragment.newbieIndex;
                break;
            case 6:
                page = fragment.footballIndex;
                break;
            case 7:
                page = fragment.basketballIndex;
                break;
        }
        // Ignores the request if the view or adapter is gone, or if the resulting position is
        // outside the current pages.
        if (fragment.mViewPager != null && fragment.mViewPager.getAdapter() != null && fragment.mViewPager.getAdapter().getCount() > 0) {
            if (page >= 0 && page < fragment.mViewPager.getAdapter().getCount()) {
                fragment.mViewPager.setCurrentItem(page);
            }
        }
    }
}
