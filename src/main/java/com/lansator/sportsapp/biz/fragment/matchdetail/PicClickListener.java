/*
 * Opens the live detail of one expert video when its picture is tapped, using the fragment's
 * current activity.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.view.View;

import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;

/**
 * A tap on the expert video's picture opens that live detail.
 */
class PicClickListener implements View.OnClickListener {
    final MatchEventsFragment fragment;
    /**
     * Fixed when the listener is made, so each picture opens its own video.
     */
    final ExpertLiveDetailItem item;

    PicClickListener(MatchEventsFragment fragment, ExpertLiveDetailItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        LoginChecker.openLiveDetail(fragment.getActivity(), item);
    }
}
