/*
 * Schedule screen built on BaseAttentionFragment that also listens for local "com.match.attention"
 * broadcasts and redraws its adapter through AttentionReceiver. The receiver is registered in
 * onActivityCreated and unregistered in onDestroyView, so those two calls must stay paired.
 * getMatchType and getDisplayMode hand the base class the fixed values 0 and 1.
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

public class MatchScheduleFragment extends BaseAttentionFragment {
    private LocalBroadcastManager broadcastManager;

    private BroadcastReceiver attentionReceiver;
    private static final String pageName = "MatchSchedulesFM";

    public MatchScheduleFragment() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter("com.match.attention");
        attentionReceiver = new AttentionReceiver(this);
        broadcastManager.registerReceiver(attentionReceiver, intentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle savedInstanceState) {
        return super.onCreateView(layoutinflater, viewgroup, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super.onDestroyView so that no broadcast reaches the adapter once the
        // view is gone.
        broadcastManager.unregisterReceiver(attentionReceiver);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageStart("MatchSchedulesFM");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageEnd("MatchSchedulesFM");
    }

    @Override
    public int getMatchType() {
        return 0;
    }

    @Override
    public int getDisplayMode() {
        return 1;
    }
}
