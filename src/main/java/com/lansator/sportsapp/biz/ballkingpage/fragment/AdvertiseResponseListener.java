/*
 * Rebuilds the fragment's advertisement carousel from an HTTP response. The JSON is parsed into
 * AdvertiseItem objects, the carousel is sized from the first item, and one image page is inflated
 * for each item. An AdvertiseItemClickListener built over the same list then handles taps. An
 * empty or unparsable response hides the carousel and its divider instead. The ballKingFragment
 * field is package-visible so the click listener can reach the activity through it.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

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
    final BallKingFragment ballKingFragment;

    AdvertiseResponseListener(BallKingFragment ballKingFragment) {
        this.ballKingFragment = ballKingFragment;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        final List advertiseList = JsonHelper.parseList(content, AdvertiseItem.class);
        if (null!=advertiseList&&advertiseList.size()>0){
            // The carousel is sized from the first ad's width and height only, so every page
            // shares that one frame.
            LoginChecker.setLayoutSize(
                    ballKingFragment.mPlayView,
                    ((AdvertiseItem)advertiseList.get(0)).getFWIDTH(),
                    ((AdvertiseItem)advertiseList.get(0)).getFHEIGHT(),
                    3,
                    1
            );
            ballKingFragment.mPlayView.setVisibility(View.VISIBLE);
            ballKingFragment.mPlayDivider.setVisibility(View.VISIBLE);
            // Playback is stopped and the old pages are removed before new ones are added, so a
            // repeated response replaces the banner instead of appending duplicate pages.
            ballKingFragment.mPlayView.stopPlay();
            ballKingFragment.mPlayView.removeAllViews();
            //循环遍历添加图片
            for(int i = 0; i < advertiseList.size(); i++){
                View mPlayView = View.inflate(ballKingFragment.getActivity(), R.layout.imageplay_view_item, null);
                ImageView mPlayImage = (ImageView) mPlayView.findViewById(R.id.mPlayImage);
                TextView mPlayText = (TextView) mPlayView.findViewById(R.id.mPlayText);

                // The caption view in the shared page layout is hidden, so an ad shows only its
                // image, which Glide loads asynchronously.
                mPlayText.setVisibility(View.GONE);
                com.bumptech.glide.Glide.with(ballKingFragment.getActivity())
                        .load(((AdvertiseItem)advertiseList.get(i)).getFIMG())
                        .into(mPlayImage);
                ballKingFragment.mPlayView.addView(mPlayView);
            }
            //绑定广告点击事件
            ballKingFragment.mPlayView.setOnItemClickListener(new AdvertiseItemClickListener(this,advertiseList));
            ballKingFragment.mPlayView.startPlay();
        }else {
            ballKingFragment.mPlayView.setVisibility(View.GONE);
            ballKingFragment.mPlayDivider.setVisibility(View.GONE);
        }
    }
}
