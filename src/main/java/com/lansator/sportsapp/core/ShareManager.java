package com.lansator.sportsapp.core;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;

/**
 * Shares a live broadcast by its media id: opens the app's share sheet (ShareFragment) with the live share
 * link, offering the given platforms (ShareFragment.TYPE_WEIXIN ... TYPE_QZONE, the channel numbers the live
 * screens use; none given offers all four).
 */
public class ShareManager {
    private static final ShareManager instance = new ShareManager();

    private ShareManager() {
    }

    public static ShareManager getInstance() {
        return instance;
    }

    public void share(Activity activity, String mediaId, int... mediaTypes) {
        String url = "http://wap.liveapp.example/bst/liveshare.html?mid=" + mediaId + LoginChecker.getUrlParams(activity);
        ShareFragment.newInstance("星光体育", "我正在星光体育看直播", "http://www.liveapp.example/Public/hbt/header1.png", url, mediaTypes)
                .show(((FragmentActivity) activity).getSupportFragmentManager(), "share");
    }
}
