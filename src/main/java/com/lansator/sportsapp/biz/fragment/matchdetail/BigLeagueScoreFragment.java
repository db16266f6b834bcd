/*
 * A BaseAttentionFragment page that adds only a fixed page type and Umeng page timing around the
 * base lifecycle.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;

public class BigLeagueScoreFragment extends BaseAttentionFragment{


    private static final String TAG = "BigLeagueScoreFM";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getPageType() {
        // Fixed page type returned through the base class's contract; the ended and referral pages
        // in this package return 4 and 5 instead.
        return 7;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }
}
