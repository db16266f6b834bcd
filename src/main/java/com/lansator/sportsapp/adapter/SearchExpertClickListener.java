/*
 * Opens an expert's live info page from a search result, but only when LoginChecker.checkLogin
 * returns true for the adapter's activity. The intent carries the expert's nickname and id and a
 * fixed authorType of 1. It adds expertType 1 only when the expert id equals the current user id.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lansator.sportsapp.biz.fragment.expertpage.ExpertLiveinfoActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ExpertSearchModle;

class SearchExpertClickListener implements View.OnClickListener {
    final SearchExpertReviewAaptert adapter;
    final ExpertSearchModle.DataEntity.ListEntity entity;

    SearchExpertClickListener(SearchExpertReviewAaptert searchExpertReviewAaptert, ExpertSearchModle.DataEntity.ListEntity listEntity) {
        adapter = searchExpertReviewAaptert;
        entity = listEntity;
    }

    @Override
    public void onClick(View v1) {
        if (LoginChecker.checkLogin(adapter.activity)) {
            Intent intent2 = new Intent(adapter.activity, ExpertLiveinfoActivity.class);
            // TextUtils.equals compares the text contents and also returns true when both values
            // are null, so a missing user id and a missing expert id count as a match.
            if (TextUtils.equals(AppState.getUserId(), entity.getExpertId())) {
                intent2.putExtra("expertType", 1);
            }
            intent2.putExtra("authorType", 1);
            // The extra keys must match what ExpertLiveinfoActivity reads, including "titie"
            // exactly as spelled.
            intent2.putExtra("titie", entity.getNickName());
            intent2.putExtra("expertId", entity.getExpertId() + "");
            adapter.activity.startActivity(intent2);
        }
    }
}
