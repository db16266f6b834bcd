/*
 * Applies live score changes to the rows of a RunningLeagueScoreFragment. The reply is parsed
 * leniently, and when its code is 1 and it has entries, each entry is matched to an item in the
 * fragment's scoreItems by match id and match time. The matched item's state id, status text and
 * home and away scores are then overwritten in place. The adapter redraws once for the whole
 * batch. Failures go to ErrorHandler, and start and finish do nothing.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.model.MatchScoresUpdataModel;
import com.lansator.sportsapp.widget.datewidget.StringUtils;

import java.util.List;

class MatchChangeListener extends AbStringHttpResponseListener {
    final RunningLeagueScoreFragment fragment;

    MatchChangeListener(RunningLeagueScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        ErrorHandler.handle(fragment.getActivity(), error);
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        MatchScoresUpdataModel msum = JsonHelper.fromJsonLenient(content, MatchScoresUpdataModel.class);
        if (null != msum) {
            if (msum.getCode() == 1) {
                List<MatchScoresUpdataModel.DataEntity> scoreList = msum.getData();
                if (null != scoreList && scoreList.size() > 0) {
                    for (MatchScoresUpdataModel.DataEntity de : scoreList) {
                        for (MatchScoresItem msi : fragment.scoreItems) {
                            // Both the id and the match time text must agree, and a row whose time
                            // is empty never matches.
                            if (de.getFmatchrid() == msi.getMatchId()) {
                                if (!StringUtils.isEmpty(msi.getMatchTimeStr()) && de.getMatchTime().equals(msi.getMatchTimeStr())) {
                                    msi.setFstateid(de.getFstateid());
                                    msi.setStatus(de.getFstatename());

                                    /**
                                     * 当前主队分数
                                     */
                                    msi.setHScore(de.getCurrentHteamScore());
                                    /**
                                     * 当前客队分数
                                     */
                                    msi.setAScore(de.getCurrentAteamScore());
                                    // The inner loop stops at the first matching row, so a later
                                    // row with the same id and time keeps its old score.
                                    break;
                                }
                            }
                        }
                    }
                    // Notify runs whenever the reply had entries, even if none of them matched a
                    // row.
                    fragment.adapter.notifyDataSetChanged();
                }

            }
        }

    }
}
