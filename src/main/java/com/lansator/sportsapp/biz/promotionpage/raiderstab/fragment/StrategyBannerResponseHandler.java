/*
 * Turns the banner HTTP response into carousel pages for the strategy fragment. The body is parsed
 * into AdvertiseItem objects, and the carousel is sized from the first item's width and height.
 * One image page is then built per item and autoplay restarts. BkAdClickListener gets this handler
 * and the parsed list, and reaches the fragment through this handler's field. A detached or
 * unadded fragment, or a null or empty parse result, leaves the carousel untouched.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

class StrategyBannerResponseHandler extends AbStringHttpResponseListener {

    final RecommendStrategyFragment fragment;

    StrategyBannerResponseHandler(RecommendStrategyFragment recommendStrategyFragment) {
        this.fragment = recommendStrategyFragment;
    }

    @Override
    public void onSuccess(int i, String s) {
        // The response can arrive after the fragment has left its activity, and getActivity() is
        // then null for the inflation and Glide calls below.
        if (!this.fragment.isDetached() && this.fragment.isAdded()) {
            List parseList = JsonHelper.parseList(s, AdvertiseItem.class);
            if (parseList != null && parseList.size() > 0) {
                NavigationHelper.fitViewSize(this.fragment.mPlayView, ((AdvertiseItem) parseList.get(0)).getFWIDTH(), ((AdvertiseItem) parseList.get(0)).getFHEIGHT(), 3, 1);
                this.fragment.mPlayView.setVisibility(View.VISIBLE);
                // Autoplay is stopped and old pages removed before new ones are added, so a
                // repeated response replaces the pages instead of appending to them.
                this.fragment.mPlayView.stopPlay();
                this.fragment.mPlayView.removeAllViews();
                for (int i2 = 0; i2 < parseList.size(); i2++) {
                    View inflate = View.inflate(this.fragment.getActivity(), R.layout.imageplay_view_item, null);
                    ImageView imageView = (ImageView) inflate.findViewById(R.id.mPlayImage);
                    ((TextView) inflate.findViewById(R.id.mPlayText)).setVisibility(View.GONE);
                    com.bumptech.glide.Glide.with(this.fragment.getActivity()).load(((AdvertiseItem) parseList.get(i2)).getFIMG()).into(imageView);
                    this.fragment.mPlayView.addView(inflate);
                }
                this.fragment.mPlayView.setOnItemClickListener(new BkAdClickListener(this, parseList));
                this.fragment.mPlayView.startPlay();
            }
        }
    }
}
