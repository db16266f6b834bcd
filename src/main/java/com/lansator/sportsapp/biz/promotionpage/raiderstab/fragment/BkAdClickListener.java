/*
 * Opens a banner ad when its page in the carousel is tapped. The tapped position indexes the
 * AdvertiseItem list the listener was built with. That item's URL and title go to NavigationHelper
 * together with the activity of the fragment held by the response handler.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.fragment;

import com.ab.view.listener.AbOnItemClickListener;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

class BkAdClickListener implements AbOnItemClickListener {

    final StrategyBannerResponseHandler handler;
    final List items;

    BkAdClickListener(StrategyBannerResponseHandler strategyBannerResponseHandler, List list) {
        this.handler = strategyBannerResponseHandler;
        this.items = list;
    }

    @Override
    public void onClick(int i) {
        // The list is raw, so each element is cast, and i must be a valid index into it.
        AdvertiseItem advertiseItem = (AdvertiseItem) this.items.get(i);
        NavigationHelper.openUrl(handler.fragment.getActivity(), advertiseItem.getFURL(), advertiseItem.getFTITLE());
    }
}
