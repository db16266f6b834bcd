/*
 * Turns the match-list response for the referral ids into the referral page's list and calls
 * showResult on both success and failure.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.model.MatchScoresModel;

import java.util.List;

class ReferralListResponseListener extends AbStringHttpResponseListener {
    final ReferralFragment fragment;

    ReferralListResponseListener(ReferralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        MatchScoresModel matchScoresModel = JsonHelper.fromJsonLenient(
                content, MatchScoresModel.class);
        // The list is emptied before the code is checked, so an unparseable body or a code other
        // than 1 leaves the page with no rows.
        fragment.dataList.getList().clear();
        if (matchScoresModel != null && matchScoresModel.getCode() == 1) {
            List<MatchScoresItem> scoresItemsTemp = matchScoresModel.getData();
            if (scoresItemsTemp != null && scoresItemsTemp.size() > 0) {
                for (MatchScoresItem item : scoresItemsTemp) {
                    // Each item is marked as a referral before it joins the list.
                    item.setIsReferralLable(true);
                    fragment.dataList.getList().add(item);
                }
            }
        }
        fragment.showResult();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // The list is not cleared on failure, but showResult still runs, so content visibility and
        // the list view are updated.
        fragment.showResult();
    }
}
