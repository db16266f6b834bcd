package com.lansator.sportsapp.biz.promotionpage.raiderstab.activity;

import android.os.Bundle;

import com.lansator.bst.biz.homepage.vipWorld.media.VipWorldMediaActivity;

/**
 * 媒体推荐, opened from the strategy page's media entry: the media picks list of the VIP world
 * (VipWorldMediaFragment). Opened without VIP data, its rows open their column directly.
 */
public class MediaRecommendActivity extends VipWorldMediaActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!getIntent().hasExtra(EXTRA_VIP)) {
            getIntent().putExtra(EXTRA_VIP, new VipInfo("", true, ""));
        }
        super.onCreate(savedInstanceState);
    }
}
