/*
 * A BaseAttentionFragment page with a fixed page type and display mode. It redraws its list
 * whenever a local "com.match.attention" broadcast arrives, through an EndedLeagueReceiver that is
 * registered once the activity is created and removed when the view is destroyed. Umeng page
 * timing brackets resume and pause.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;

/**
 * 描述：已完场Fragment
 */
public class EndedLeagueFragment extends BaseAttentionFragment{
    private static final String TAG = "EndedLeagueFM";
    private LocalBroadcastManager broadcastManager;
    private BroadcastReceiver receiver;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public int getDisplayMode() {
        // Among the pages in this package, this is the one that overrides the display mode.
        return 3;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The receiver is registered with the local broadcast manager, so only broadcasts sent
        // inside this app process reach it.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter("com.match.attention");
        receiver = new EndedLeagueReceiver(this);
        broadcastManager.registerReceiver(receiver,intentFilter);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super.onDestroyView stops a late broadcast from touching the
        // adapter while the view is torn down. It pairs with the registration in
        // onActivityCreated.
        broadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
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
