/*
 * Handles the reply to a verification-code request on ForgetPasswordActivity. The JSON body's Code
 * chooses between toasting Message and starting countDownTimer after updating the get-code button.
 * The activity's isCounting flag keeps a second reply from restarting a running countdown.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class VerifyCodeResponseHandler extends AbStringHttpResponseListener {
    final ForgetPasswordActivity activity;

    VerifyCodeResponseHandler(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaa","验证码返回结果=="+content);
        try {
            JSONObject object = new JSONObject(content);
            String message = object.optString("Message");
            String code = object.optString("Code");
            // Only Code "0" shows the message. Any other value, including a missing Code
            // (optString gives ""), takes the countdown branch.
            if ("0".equals(code)) {
                ToastUtil.makeText(activity, message, Toast.LENGTH_SHORT).show();
            } else {
                if (activity.isCounting)
                    return;
                // The flag is raised before the button update and the timer start, so both already
                // see isCounting as true.
                activity.isCounting = true;
                activity.updateGetCodeButton();
                activity.countDownTimer.start();
            }
        } catch (JSONException e) {
            // Invalid JSON only prints the stack trace, with no toast and no countdown.
            e.printStackTrace();
        }
    }
}
