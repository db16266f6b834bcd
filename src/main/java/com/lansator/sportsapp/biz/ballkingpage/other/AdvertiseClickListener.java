/*
 * Opens an advert's link when the user taps a page of the advert carousel. AdvertiseLoadHandler
 * creates it with the same list it used to build the pages, so a tapped position maps directly to
 * its AdvertiseItem.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import com.ab.view.listener.AbOnItemClickListener;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

class AdvertiseClickListener implements AbOnItemClickListener {

    final AdvertiseLoadHandler handler;
    /**
     * Raw list of AdvertiseItem objects, cast on each click; it is in the same order as the
     * carousel pages.
     */
    final List mList;

    AdvertiseClickListener(AdvertiseLoadHandler handler, List list) {
        this.handler = handler;
        this.mList = list;
    }

    @Override
    public void onClick(int position) {
        if (mList != null) {
            AdvertiseItem item = (AdvertiseItem) mList.get(position);

            // The fragment's current activity serves as the context, and the item's URL and title
            // go to LoginChecker.openLink.
            LoginChecker.openLink(handler.fragment.getActivity(), item.getFURL(), item.getFTITLE());
        }


    }
}
