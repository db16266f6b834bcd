/*
 * Opens the link behind a tapped banner advertisement by passing the item's URL and title to
 * LoginChecker.openUrl, using the activity of the fragment that owns the banner.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import com.ab.view.listener.AbOnItemClickListener;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

class AdvertiseItemClickListener implements AbOnItemClickListener {
    private final AdvertiseResponseListener advertiseFragment;
    private final List advertiseList;

    AdvertiseItemClickListener(AdvertiseResponseListener advertiseFragment, List advertiseList) {
        this.advertiseFragment = advertiseFragment;
        this.advertiseList = advertiseList;
    }

    @Override
    public void onClick(int position) {
        if (advertiseList!=null) {
            // The banner pages were added in list order, so the click position indexes this same
            // list directly.
            AdvertiseItem item = (AdvertiseItem) advertiseList.get(position);
            LoginChecker.openUrl(advertiseFragment.ballKingFragment.getActivity(), item.getFURL(), item.getFTITLE());
        }
    }
}
