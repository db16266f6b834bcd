package com.lansator.sportsapp.biz.bstpage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The member's account info ({"Status":"1","Data":{...}}): the answering income shown in the
 * header is refreshed from it.
 */
class UserInfoResponseHandler extends AbStringHttpResponseListener {
    final ExpertQuestionActivity activity;

    UserInfoResponseHandler(ExpertQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        try {
            JSONObject object = new JSONObject(content);
            if (!"1".equals(object.optString("Status"))) {
                return;
            }
            User user = JsonHelper.fromJsonLenient(object.getString("Data"), User.class);
            if (user != null && AppState.user != null && !activity.isFinishing()) {
                activity.incomeTv.setText(String.format("%sV", user.getQaExIncome()));
            }
        } catch (JSONException e) {
            // an answer that is no JSON object leaves the header as it is
        }
    }
}
