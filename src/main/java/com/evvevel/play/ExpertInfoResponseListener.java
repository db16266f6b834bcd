/*
 * Handles the response to an expert profile request: a progress dialog covers the request from
 * start to finish, and a successful parse opens the expert info view through ExpertLiveHelper.
 * Nothing is shown when parsing fails, the status is not 1, or the data or expert is missing.
 */
package com.evvevel.play;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ExpertLiveInfoData;
import com.lansator.sportsapp.model.ExpertModel;
import com.lansator.sportsapp.util.ExpertLiveHelper;

class ExpertInfoResponseListener extends AbStringHttpResponseListener {
    final VideoActivity activity;

    ExpertInfoResponseListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Closes the progress dialog opened in onStart, whether the request succeeded or not.
        this.activity.dismissProgressDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.activity.showProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        ExpertModel expertModel = JsonHelper.fromJsonLenient(content, ExpertModel.class);
        // Status 1 marks success; a null model or null data silently ends here.
        if (expertModel != null && expertModel.getStatus() == 1 && expertModel.getData() != null) {
            ExpertLiveInfoData expert = expertModel.getData().getExpert();
            if (expert != null) {
                // The counts and the expert id are converted to strings, the literal "0" and 8 are
                // passed as given, and the http client comes from the activity cast to
                // AbstractActivity.
                new ExpertLiveHelper(this.activity, ((AbstractActivity) this.activity).httpClient).showExpertInfo(expert.getHeadImg(), String.valueOf(expert.getLiveCount()), String.valueOf(expert.getAttentionCount()), String.valueOf(expert.getFansCount()), expert.getExpertName(), "0", expert.getExpertType(), expert.isAttention(), 8, String.valueOf(expert.getExpertId()));
            }
        }
    }
}
