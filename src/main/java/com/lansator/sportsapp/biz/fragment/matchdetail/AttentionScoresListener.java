/*
 * Handles the followed-match score response for AttentionMatchFragment. A code-1 body with data
 * replaces the fragment's dataList with a single last page holding those items and refreshes the
 * list. An empty result hides the content and stops the refresh indicator. Failures stop
 * refreshing and pass the error to ErrorHandler.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.DataList;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.model.MatchScoresModel;

import java.util.List;

/**
 * 我的关注比分响应监听人
 */
class AttentionScoresListener extends AbStringHttpResponseListener {
    private final AttentionMatchFragment owner;

    AttentionScoresListener(AttentionMatchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        owner.stopRefreshing();
        ErrorHandler.handleError(owner.getActivity(), error);
    }

    @Override
    public void onFinish() {

    }

    /**
     * Code other than 1, or an unparsable body, stops loading and returns without touching the
     * has-data flag.
     */
    @Override
    public void onSuccess(int statusCode, String content) {
        MatchScoresModel matchScoresModel = JsonHelper.fromJsonLenient(content,
                MatchScoresModel.class);
        if (matchScoresModel == null || matchScoresModel.getCode() != 1) {
            owner.stopRefreshing();
            return;
        }
        List<MatchScoresItem> datas = matchScoresModel.getData();
        if (datas != null && datas.size() > 0) {
            owner.dataList = new DataList<>();
            // Marked as having no next page, since the request set pageSize to the number of
            // followed matches.
            owner.dataList.setNextPage(false);
            owner.dataList.getList().addAll(datas);
            owner.refreshList();
            owner.setContentVisible(true);
        } else {
            owner.setContentVisible(false);
            owner.stopRefreshing();
        }
    }
}
