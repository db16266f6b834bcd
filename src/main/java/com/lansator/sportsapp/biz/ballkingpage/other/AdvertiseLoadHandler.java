/*
 * Turns the advert list response into the fragment's image carousel. The JSON is parsed into
 * AdvertiseItem objects, and the first item's width and height size the carousel. One page is
 * inflated per item, its image is loaded with Glide, and a click listener is attached that shares
 * the same list. Playback then starts. A null or empty result hides the carousel.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

class AdvertiseLoadHandler extends AbStringHttpResponseListener {
    final HomeGameFragment fragment;

    AdvertiseLoadHandler(HomeGameFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override

    public void onSuccess(int statusCode, String content) {
        // A null or empty list both lead to the else branch, which hides the carousel instead of
        // showing an empty one.
        List<AdvertiseItem> result = JsonHelper.parseList(content, AdvertiseItem.class);
        if (result != null && result.size() > 0) {
            //设置滚轮的宽度和高度 满屏宽度
            LoginChecker.setViewSize(fragment.mPlayView, result.get(0).getFWIDTH(), result.get(0).getFHEIGHT(), 3, 1);
            fragment.mPlayView.setVisibility(View.VISIBLE);
            // Playback is stopped and old pages are removed before rebuilding, so a repeated load
            // replaces the pages instead of appending duplicates.
            fragment.mPlayView.stopPlay();
            fragment.mPlayView.removeAllViews();
            for (int i = 0; i < result.size(); i++) {

                View mPlayViewItem = View.inflate(fragment.getActivity(), R.layout.imageplay_view_item, null);
                ImageView mImage = (ImageView) mPlayViewItem.findViewById(R.id.mPlayImage);

                TextView mPlayText = (TextView) mPlayViewItem.findViewById(R.id.mPlayText);
                // Caption text is hidden, so each page shows only its image.
                mPlayText.setVisibility(View.GONE);

                com.bumptech.glide.Glide.with(fragment.getActivity()).load(result.get(i).getFIMG()).into(mImage);

                fragment.mPlayView.addView(mPlayViewItem);
            }

            // The listener gets the same list as the loop, so page index i matches result.get(i).
            fragment.mPlayView.setOnItemClickListener(new AdvertiseClickListener(this, result));
            fragment.mPlayView.startPlay();
        } else {
            fragment.mPlayView.setVisibility(View.GONE);
        }
    }
}
