/*
 * Opens the advertisement at the clicked banner position through LoginChecker.openUrl with its URL
 * and title. The activity comes from the fragment held by the response listener that installed
 * this listener, and the positions index the same list that built the pages.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import com.ab.view.listener.AbOnItemClickListener;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

class AdvertiseItemClickListener implements AbOnItemClickListener {

    final AdvertiseResponseListener resDt;
    final List<AdvertiseItem> items;

    AdvertiseItemClickListener(AdvertiseResponseListener fragment, List<AdvertiseItem> items) {
        this.resDt = fragment;
        this.items = items;
    }

    @Override
    public void onClick(int position) {
        if (items != null) {
            AdvertiseItem ite = items.get(position);
            LoginChecker.openUrl(resDt.fragment.getActivity(),ite.getFURL(), ite.getFTITLE());

        }
    }
}
