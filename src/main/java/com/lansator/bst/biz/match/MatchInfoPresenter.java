/*
 * Drives the match info screen. start loads the tab list unless tabId is "-1", then always loads
 * the match score. setAttention and supportTeam send user actions and show loading first. Every
 * request goes through one HomeMatchApi built from the view's context and reports back through a
 * small callback object that reads the view field. onDetach disposes that API.
 */
package com.lansator.bst.biz.match;

import android.text.TextUtils;

import com.lansator.bst.api.home.HomeMatchApi;

/**
 * 比赛信息
 */
public class MatchInfoPresenter implements MatchInfoContract.Presenter {
    /**
     * This field is package-visible so the callback classes can call the view directly.
     */
    MatchInfoContract.View2 view;
    private String matchId, tabId;
    private boolean attentionFlag, supportFlag;

    private HomeMatchApi api;

    public MatchInfoPresenter(MatchInfoContract.View2 view, String matchId, String tabId, boolean attentionFlag, boolean supportFlag) {
        this.view = view;
        this.matchId = matchId;
        this.tabId = tabId;
        this.attentionFlag = attentionFlag;
        this.supportFlag = supportFlag;

        // The API is built from the view's context in the constructor, so getContext must already
        // return a usable value here.
        api = new HomeMatchApi(this.view.getContext());
    }

    /**
     * 加载tabs
     */
    private void loadTabs() {
        // The flags are sent as strings. For example, attentionFlag true and supportFlag false
        // become "1" and "0".
        String attentionFlag = this.attentionFlag ? "1" : "0";
        String supportFlag = this.supportFlag ? "1" : "0";
        api.loadMatchTabs(tabId, attentionFlag, supportFlag, new MatchInfoTabCallback(this));
    }

    @Override
    public void supportTeam(String id, String teamId) {
        view.showLoading();
        api.loadTeamSupport(id, teamId, new TeamSupportCallback(this));
    }

    @Override
    public void onDetach() {
        api.dispose();
    }

    @Override
    public void start() {
        // TextUtils.equals treats a null tabId as different from "-1", so tabs are still requested
        // in that case.
        if (!TextUtils.equals(tabId, "-1")) {
            loadTabs();
        }

        // The score request is sent even when tabs are skipped. The two requests are independent
        // and can finish in either order.
        loadMatchScore();
    }

    /**
     * 加载比赛分数
     */
    private void loadMatchScore() {
        api.loadMatchById(matchId, new MatchScoreCallback(this));
    }

    @Override
    public void setAttention(boolean b, String matchId) {
        view.showLoading();
        // b goes to the callback so the view learns which state was requested, even when the call
        // fails.
        api.setAttention(b, "3", matchId, new AttentionCallback(this, b));
    }
}
