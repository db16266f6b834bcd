/*
 * Posts a tip on a question for the signed-in member and reports the outcome. tip() starts from
 * the login parameters LoginChecker adds, puts the seven tip fields on top and posts them to the
 * reward-answer url. The reply is parsed leniently into ABaseModel. A non-zero code shows the
 * server's message as a toast, code 0 calls the callback if one is set, and a reply that does not
 * parse is dropped without notice.
 */
package com.lansator.sportsapp.util;

import android.app.Activity;
import android.widget.Toast;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ABaseModel;

import java.util.HashMap;

/**
 * Sends a tip (打赏) on a question to qa/RewardAnswer for the signed-in member; code 0 is a success.
 */
public class TipHelper {

    public interface TipCallback {
        void success();
    }

    private final Activity activity;
    private final AbHttpUtil httpClient;
    /**
     * This field is read when the reply arrives, so a callback set after tip() but before the
     * reply is still called.
     */
    private TipCallback callback;

    public TipHelper(Activity activity, AbHttpUtil httpClient) {
        this.activity = activity;
        this.httpClient = httpClient;
    }

    public TipHelper setCallback(TipCallback callback) {
        this.callback = callback;
        return this;
    }

    public void tip(String questionId, String amount, String rewardId, String typeName, String score,
                    String type, String createTime) {
        HashMap<String, String> map = new HashMap<>();
        LoginChecker.putLoginParams(activity, map);
        AbRequestParams params = new AbRequestParams(map);
        params.put("questionID", questionId);
        params.put("amount", amount);
        params.put("rewardId", rewardId);
        params.put("typeName", typeName);
        params.put("score", score);
        params.put("type", type);
        params.put("createTime", createTime);
        httpClient.post(ApiUrls.rewardAnswerUrl, params, new AbStringHttpResponseListener() {
            @Override
            public void onSuccess(int statusCode, String content) {
                ABaseModel model = JsonHelper.fromJsonLenient(content, ABaseModel.class);
                // An unparsable reply ends here, with no toast and no callback.
                if (model == null) {
                    return;
                }
                if (model.getCode() != 0) {
                    Toast.makeText(activity, model.getErrMsg(), Toast.LENGTH_SHORT).show();
                } else if (callback != null) {
                    callback.success();
                }
            }
        });
    }
}
