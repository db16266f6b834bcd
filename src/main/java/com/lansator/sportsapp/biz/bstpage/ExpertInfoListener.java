/*
 * Handles the expert-info HTTP response. On success it parses the body into BstExpertInfo and
 * writes the attention count into the activity's attentionTv, as HTML formatted from a string
 * resource. Failure and finish only defer to the base listener.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.text.Html;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BstExpertInfo;

class ExpertInfoListener extends AbStringHttpResponseListener {
    final ExpertQuestionActivity activity;

    ExpertInfoListener(ExpertQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // Any parse or view error is swallowed, so a bad body leaves the text as it was.
        try {
            BstExpertInfo data = JsonHelper.parseResponse(content, BstExpertInfo.class, true);
            if (data != null && data.getData() != null) {
                BstExpertInfo.DataEntity entity = data.getData();
                // Appending an empty string turns the count into a format argument; for example,
                // 12 becomes "12" inside the resource's HTML.
                activity.attentionTv.setText(Html.fromHtml(activity.getString(R.string.expert_ask_attention, entity.getAttentionCount() + "")));
            }
        } catch (Exception ignored) {
        }
    }
}
