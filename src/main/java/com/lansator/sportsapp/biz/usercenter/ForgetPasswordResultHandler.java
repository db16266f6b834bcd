/*
 * Handles the reply to a forgotten-password request for ForgetPasswordActivity. The body is parsed
 * as JSON and its Msg text is toasted in either branch. A Status of "1" also closes the activity.
 * onFinish hides the activity's progress dialog once the request ends.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class ForgetPasswordResultHandler extends AbStringHttpResponseListener {
    final ForgetPasswordActivity activity;

    ForgetPasswordResultHandler(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaa忘记密码", content);
        try {
            JSONObject object = new JSONObject(content);
            String Msg = object.optString("Msg");
            String Status = object.optString("Status");
            // Status is compared as a string, so a missing field (optString gives "") or any value
            // other than "1" toasts Msg but leaves the screen open.
            if ("1".equals(Status)) {
                ToastUtil.makeText(activity, Msg, Toast.LENGTH_SHORT).show();
                activity.finish();
            } else
                ToastUtil.makeText(activity, Msg, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            // A body that is not valid JSON only prints the stack trace, with no toast and no
            // finish.
            e.printStackTrace();
        }
    }
}
