/*
 * Handles the cover image upload. A progress dialog shows on start and closes on success or
 * failure. On success, the JSON body's Code field decides the outcome. A value of 1 stores ImgUrl
 * as the activity's bgImgUrl. Any other value goes to the error branch, including a missing Code,
 * which optInt reads as 0.
 */
package com.evvevel;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class UploadImageResponseListener extends AbStringHttpResponseListener {
    final CreateLiveActivity activity;

    UploadImageResponseListener(CreateLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        activity.dismissProgressDialog();
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        activity.dismissProgressDialog();
        AppLog.logInfo("aaa上传图片", content);
        // The dialog is closed before parsing, so a body that is not a JSON object only prints the
        // stack trace and leaves bgImgUrl as it was.
        try {
            JSONObject jsonObject = new JSONObject(content);
            if (jsonObject.optInt("Code") == 1) {
                activity.bgImgUrl = jsonObject.optString("ImgUrl");
            } else {
                ToastUtil.makeText(activity, "数据异常", Toast.LENGTH_LONG);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
