/*
 * Handles the reply to a delete request made from ExpertLiveinfoActivity. It parses the body as
 * JSON, then reloads the first page of the current media type on success or when parsing fails. It
 * shows a toast with the server's message, or with a fixed failure text.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteVideoResponseListener extends AbStringHttpResponseListener {
    final ExpertLiveinfoActivity activity;

    DeleteVideoResponseListener(ExpertLiveinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        AppLog.logInfo("aaa", "开始关闭》》》");
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLog.logInfo("aaa", "开始请求》》》");
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        try {
            JSONObject jsonObject = new JSONObject(content);
            // Status 1 means success. optInt gives 0 when the key is missing, so a body without
            // Status takes the error branch.
            if (jsonObject.optInt("Status") == 1) {
                this.activity.loadMedia(true, this.activity.mediaType, 1);
                ToastUtil.showToast(this.activity.context, jsonObject.optString("Msg"), Toast.LENGTH_SHORT).show();
            } else {
                ToastUtil.showToast(this.activity.context, jsonObject.optString("errMsg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure also reloads page 1, so the list is refreshed even when the reply
            // can't be read.
            this.activity.loadMedia(true, this.activity.mediaType, 1);
            ToastUtil.showToast(this.activity.context, "删除失败", Toast.LENGTH_SHORT).show();
        }
        AppLog.logInfo("aaa", "删除个人视频" + content);
    }
}
