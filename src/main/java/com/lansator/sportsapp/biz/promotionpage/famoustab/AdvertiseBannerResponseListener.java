/*
 * Builds the banner carousel of the recommend fragment from a server response. The text is parsed
 * into advertise items. The play view is sized from the first item, cleared, refilled with one
 * image page per item, given a click listener over the same list and restarted. A null or empty
 * list changes nothing, so the previous banner stays as it was.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

class AdvertiseBannerResponseListener extends AbStringHttpResponseListener {

    final HotRecommendFragment fragment;

    AdvertiseBannerResponseListener(HotRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int i, String s) {
        // Returns at once after the fragment is detached or removed, so its views are not touched.
        if(fragment.isDetached() || !fragment.isAdded())
            return;
        // parseList yields a raw List, so each element is cast to AdvertiseItem where it is read.
        List list = JsonHelper.parseList(s, AdvertiseItem.class);
        if(list != null && list.size() > 0) {
            // Only the first item's width and height size the view, so every banner page shares
            // that box.
            LoginChecker.adjustPlayViewSize(fragment.mPlayView, ((AdvertiseItem)list.get(0)).getFWIDTH(), ((AdvertiseItem)list.get(0)).getFHEIGHT(), 3, 1);
            fragment.mPlayView.setVisibility(View.VISIBLE);
            // Playback is stopped before the old pages are removed, and it restarts only after all
            // new pages are added.
            fragment.mPlayView.stopPlay();
            fragment.mPlayView.removeAllViews();
            int j = 0;
            while(j < list.size())  {
                View view = View.inflate(fragment.getActivity(), R.layout.imageplay_view_item, null);
                ImageView imageView = (ImageView)view.findViewById(R.id.mPlayImage);
                TextView textView = (TextView)view.findViewById(R.id.mPlayText);
                // The caption is hidden, so only the image shows.
                textView.setVisibility(View.GONE);
                // Glide loads each item's image into its page, tied to the activity.
                com.bumptech.glide.Glide.with(fragment.getActivity()).load(((AdvertiseItem)list.get(j)).getFIMG()).into(imageView);
                fragment.mPlayView.addView(view);
                j++;
            }
            // Pages are added in list order, so page index i matches list item i when the click
            // listener looks it up.
            fragment.mPlayView.setOnItemClickListener(new AdvertiseItemClickListener(this, list));
            fragment.mPlayView.startPlay();
        }
    }
}
