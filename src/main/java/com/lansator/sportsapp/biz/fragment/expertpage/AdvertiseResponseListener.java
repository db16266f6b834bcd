/*
 * Turns the advertisement list response into pages of the fragment's sliding banner. It sizes the
 * banner from the first item, replaces its pages with one image-and-title view per item, attaches
 * a click listener over the same list and restarts auto-play. An empty or unparsed list leaves the
 * banner as it was.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

class AdvertiseResponseListener extends AbStringHttpResponseListener {
    final RealLiveFragment fragment;

    AdvertiseResponseListener(RealLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        List<AdvertiseItem> items = JsonHelper.parseList(content, AdvertiseItem.class);
        if (items != null && items.size() > 0) {
            // The first item's width and height size the banner for all pages.
            LoginChecker.resizeView(fragment.slidingPlayView, items.get(0).getFWIDTH(),
                    items.get(0).getFHEIGHT(), 3, 1);
            fragment.slidingPlayView.setVisibility(View.VISIBLE);
            // Playback stops before the old pages are removed and restarts only after every page
            // and the click listener are in place.
            fragment.slidingPlayView.stopPlay();
            fragment.slidingPlayView.removeAllViews();
            for (int i = 0; i < items.size(); i++) {
                View mPlayView_1 = View.inflate(fragment.getActivity(), R.layout.imageplay_view_item, null);
                ImageView mPlayImage = (ImageView) mPlayView_1.findViewById(R.id.mPlayImage);
                TextView mPlayText = (TextView) mPlayView_1.findViewById(R.id.mPlayText);
                mPlayText.setVisibility(View.VISIBLE);
                mPlayText.setText(items.get(i).getFTITLE());
                // Glide loads each image asynchronously, tied to the activity's lifecycle.
                com.bumptech.glide.Glide.with(fragment.getActivity()).load(items.get(i).getFIMG()).into(mPlayImage);
                fragment.slidingPlayView.addView(mPlayView_1);
            }
            // The listener gets this same items list, so a click position maps to the page built
            // from that index.
            fragment.slidingPlayView.setOnItemClickListener(new AdvertiseItemClickListener(this, items));
            fragment.slidingPlayView.startPlay();
        }

    }
}
