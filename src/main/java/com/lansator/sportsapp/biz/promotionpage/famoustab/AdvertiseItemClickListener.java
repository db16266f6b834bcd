/*
 * Opens the link of a tapped banner page, using the item's URL and title. The item is looked up by
 * the page index in the list the banner was built from.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab;

import com.ab.view.listener.AbOnItemClickListener;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

class AdvertiseItemClickListener implements AbOnItemClickListener {

    final AdvertiseBannerResponseListener listener;
    final List json;

    AdvertiseItemClickListener(AdvertiseBannerResponseListener listener, List json) {
        this.listener = listener;
        this.json = json;
    }

    @Override
    public void onClick(int i) {
        // The index lines up with the list because pages and entries were added in the same loop.
        AdvertiseItem item = (AdvertiseItem)json.get(i);
        LoginChecker.openLink(listener.fragment.getActivity(), item.getFURL(), item.getFTITLE());
    }
}
