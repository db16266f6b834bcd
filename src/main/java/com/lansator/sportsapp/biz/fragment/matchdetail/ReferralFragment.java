/*
 * Lists the matches that have referrals. loadData starts a fresh DataList and turns the referrals
 * in AppState into a match-list request, and ReferralListResponseListener fills the list and calls
 * showResult. A reload happens when the page is marked visible again, or when a message reaches
 * the static refreshHandler while the page is visible. Each "com.match.attention" broadcast
 * redraws the list without fetching again.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.DataList;
import com.lansator.sportsapp.model.Referral;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import com.umeng.analytics.MobclickAgent;

/**
 * 描述：推介Fragment
 */
public class ReferralFragment extends BaseAttentionFragment {
    private static final String TAG = "ReferralLeagueFM";
    /**
     * Holds the match ids from the referral list without duplicates; it is rebuilt on each fetch.
     */
    private Set<Long> matchIds = new HashSet<>();
    /**
     * Static and replaced on each onCreateView, so a message goes to the handler of the most
     * recently created instance.
     */
    public static Handler refreshHandler ;
    private LocalBroadcastManager broadcastManager;
    private BroadcastReceiver receiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        refreshHandler = new ReferralHandler(this);
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public int getPageType() {
        return 5;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter("com.match.attention");

        receiver = new ReferralReceiver(this);
        broadcastManager.registerReceiver(receiver,intentFilter);
    }

    @Override
    public void onDestroyView() {
        broadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    public void markVisibleAgain() {
        super.markVisibleAgain();
        loadData();
    }

    @Override
    public void loadData() {
        // Paging is off for referrals: a reload replaces the whole list, and showResult marks it
        // as having no next page.
        nextPage = false;
        //生成新的数据结构
        dataList = new DataList<>();
        fetchMatches(AppState.referrals);
    }

    private void fetchMatches(List<Referral> referralList) {
        matchIds.clear();
        //重新构造ID列表
        StringBuffer sb = new StringBuffer();
        // Referrals for matches 5, 7 and 5 give the set {5, 7}. A later referral with the same
        // match id replaces the earlier one in referralMap.
        for (int i = 0; i < referralList.size(); i++) {
            matchIds.add(referralList.get(i).getMatchId());
            //推介赛程ID列表
            AppState.referralMap.put(referralList.get(i).getMatchId(),referralList.get(i));
        }
        Iterator<Long> iterator = matchIds.iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next() + ",");
        }

        // Drops the trailing comma, so {5, 7} becomes "5,7" in the set's iteration order. With no
        // referrals the query carries an empty matchIds value. This local string shadows the
        // field.
        String matchIds = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
        String url = ApiUrls.matchListV4Url + "?matchIds=" + matchIds + "&lang=" + AppConfig.language;
        AppLog.logInfo("aaattl", "根据推介ID获取赛事:" + url);
        httpUtil.get(url, new ReferralListResponseListener(this));
    }

    final void showResult() {
        dataList.setNextPage(false);
        // Content is shown only when the response added at least one match.
        if (dataList.getList().size() > 0) {
            setContentVisible(true);
        } else {
            setContentVisible(false);
        }
        refreshList();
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
