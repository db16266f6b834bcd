/*
 * Lists the scores of the matches the user follows. loadData reads the followed items from
 * MatchScoresManager, builds a score-list URL from their ids, their count and the saved language,
 * and sends it with AttentionScoresListener, which fills the inherited dataList. A local broadcast
 * receiver for the action com.match.attention is registered in onActivityCreated and removed in
 * onDestroyView, so those two calls must stay paired.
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

import com.ab.http.AbHttpUtil;
import com.ab.util.AbStrUtil;
import com.lansator.database.MatchScoresManager;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

import java.util.List;

/**
 * 我关注的比赛
 */
public class AttentionMatchFragment extends BaseAttentionFragment {
    private LocalBroadcastManager broadcastManager;
    private BroadcastReceiver receiver;

    public AttentionMatchFragment() {

    }

    /**
     * Joins the ids of the followed matches with commas and no trailing comma, so items with ids
     * 12 and 34 give "12,34". A null or empty list gives an empty string.
     */
    private String getAttentionMatchIds() {
        String ids = "";
        List<MatchScoresItem> attentionList = MatchScoresManager
                .getInstance(getActivity()).loadAll();
        if (attentionList != null && attentionList.size() > 0) {
            for (int i = 0; i < attentionList.size(); i++) {
                if (ids.equals("")) {
                    ids += attentionList.get(i).getMatchId();
                } else {
                    ids += "," + attentionList.get(i).getMatchId();
                }
            }
        }
        return ids;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.match.attention");
        receiver = new ListRefreshReceiver(this);
        broadcastManager.registerReceiver(receiver, intentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Balances the registration made in onActivityCreated, so the receiver built with this
        // fragment stops getting broadcasts once the view is gone.
        broadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    public void loadData() {
        String url;// 比分
        List<MatchScoresItem> attentionList = MatchScoresManager
                .getInstance(getActivity()).loadAll();

        // pageSize is the number of followed items, so every followed match fits in one page; a
        // null list gives 0.
        int count = 0;
        if (attentionList != null) {
            count = attentionList.size();
        }

        // With no followed matches the request is still sent, with matchIds=0 and pageSize=0, and
        // the response then decides what is shown.
        if (AbStrUtil.isEmpty(getAttentionMatchIds())) {
            url = ApiUrls.matchListV4Url
                    + "?matchIds=0&searchType=0&pageSize=" + count
                    + "&lang="
                    + PreferenceHelper.getInstance(getActivity()).getString("language");
        } else {
            url = ApiUrls.matchListV4Url
                    + "?matchIds=" + getAttentionMatchIds()
                    + "&searchType=0&pageSize=" + count
                    + "&lang="
                    + PreferenceHelper.getInstance(getActivity()).getString("language");
        }

        AppLog.logInfo("aaa", "我的关注url:" + url);
        AbHttpUtil abHttpUtil = new AbHttpUtil<>(getActivity());
        abHttpUtil.get(url, new AttentionScoresListener(this));
    }

    @Override
    public int getPageType() {
        return 6;
    }
}
