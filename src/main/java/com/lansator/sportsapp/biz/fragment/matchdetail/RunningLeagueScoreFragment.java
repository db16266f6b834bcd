/*
 * Shows the in-play list of BaseAttentionFragment, list type 3 with page size 2, and reloads its
 * first page every minute while the view exists. markVisible starts a PollTask on a fresh Handler.
 * The task resets paging and the three cache fields, calls loadData when rows exist, then reposts
 * itself after 60000 ms. A local receiver for "com.match.attention" is registered in
 * onActivityCreated and removed in onDestroyView along with the pending task.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.ab.http.AbHttpUtil;
import com.lansator.sportsapp.core.ErrorHandler;

/**
 * Description :滚球
 */

public class RunningLeagueScoreFragment extends BaseAttentionFragment{

    private static final String TAG = "RunningLeagueScoreFM";
    /**
     * Each instance has its own handler, so destroying one view does not affect the others.
     */
    private Handler handler;
    private LocalBroadcastManager broadcastManager;
    private BroadcastReceiver receiver;
    private PollTask pollTask;

    private void startPolling() {
        // Any earlier task is removed first, so becoming visible again does not leave two polling
        // loops running.
        if (null != handler)
            handler.removeCallbacks(pollTask);
        pollTask = new PollTask();
        handler = new Handler();
        handler.post(pollTask);
    }

    private void checkScoreChanges() {
        String url = "http://app.example/match/GetChangeMatchListByDate.mvc";
        Log.i("aaa", "比赛中数据更新检测:" + url);
        new AbHttpUtil<>(getActivity()).get(url, new MatchChangeListener(this));
    }

    @Override
    public void markVisible() {
        super.markVisible();
        startPolling();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter it = new IntentFilter("com.match.attention");
        receiver = new InProgressReceiver(this);
        broadcastManager.registerReceiver(receiver, it);
    }

    @Override
    public void onDestroyView() {
        broadcastManager.unregisterReceiver(receiver);
        if (null != handler)
            handler.removeCallbacks(pollTask);
        pollTask = null;
        handler = null;
        super.onDestroyView();
    }

    private class PollTask implements Runnable {

        @Override
        public void run() {
            try {
                if (getListType() == 3) {
                    // With no rows yet, the poll skips the reload but still reschedules itself.
                    if (scoreItems.size() > 0) {
                        pageIndex = 1;
                        requestCache = null;
                        cacheKey = null;
                        cachedData = null;
                        loadData();
                    }
                    handler.postDelayed(pollTask, 60000);
                }
            } catch (Exception e) {
                // An exception reposts the task at once, without the 60000 ms delay, and then
                // reports the error.
                if(null!=handler&&pollTask!=null){
                    handler.post(pollTask);
                }
                ErrorHandler.handle(getActivity(), e);
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd(TAG);
    }
    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(TAG);
    }

    @Override
    public int getListType() {
        return 3;
    }

    @Override
    public int getPageSize() {
        return 2;
    }
}
