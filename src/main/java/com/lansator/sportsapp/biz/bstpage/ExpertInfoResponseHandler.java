package com.lansator.sportsapp.biz.bstpage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ExpertLiveInfoData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The expert's own detail ({"Data":{...}}): the header shows how many members follow the expert.
 */
class ExpertInfoResponseHandler extends AbStringHttpResponseListener {
    final ExpertQuestionActivity activity;

    ExpertInfoResponseHandler(ExpertQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        try {
            JSONObject object = new JSONObject(content);
            ExpertLiveInfoData info = JsonHelper.fromJsonLenient(object.optString("Data"), ExpertLiveInfoData.class);
            if (info != null && !activity.isFinishing()) {
                activity.attentionTv.setText(String.format("关注 %s", info.getFansCount()));
            }
        } catch (JSONException e) {
            // an answer that is no JSON object leaves the header as it is
        }
    }
}
