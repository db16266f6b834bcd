/*
 * Handles the server reply to a follow or unfollow request sent from
 * RecommendExpertActivity.requestAttention. When the parsed reply has status 1, it flips the
 * cached expert's attention flag and rebinds the header, so the button text changes without
 * reloading the expert. Any other status shows the server's error message as a short toast.
 */
package com.lansator.sportsapp.biz.homemenupage.financial.ui;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BaseModel;
import com.lansator.sportsapp.model.product.ExpertDetail;

class ExpertAttentionResponseListener extends AbStringHttpResponseListener {
    final RecommendExpertActivity activity;

    ExpertAttentionResponseListener(RecommendExpertActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // A reply that cannot be parsed gives null and is ignored, so the button keeps its old
        // state and no message appears.
        BaseModel model = JsonHelper.fromJsonLenient(content, BaseModel.class);
        if (model == null) {
            return;
        }

        if (model.getStatus() == 1) {
            ExpertDetail.ExpertBean expert = activity.expertBean;
            // The toggle matches requestAttention, which sent "1" when the flag was false and "0"
            // when it was true; bindExpert then redraws attentionTv from the new flag.
            expert.setIsAttention(!expert.isIsAttention());
            activity.bindExpert(activity.expertBean);

        } else {
            Toast.makeText(activity, model.getErrMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
