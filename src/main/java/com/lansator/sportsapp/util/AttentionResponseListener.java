package com.lansator.sportsapp.util;

import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer to following or unfollowing the expert from the expert dialog: on success the dialog's
 * follow label flips; the server's message is shown either way.
 */
class AttentionResponseListener extends AbStringHttpResponseListener {
    final ExpertLiveHelper helper;
    final int type;

    AttentionResponseListener(ExpertLiveHelper helper, int type) {
        this.helper = helper;
        this.type = type;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        String message = "操作失败";
        try {
            JSONObject json = new JSONObject(content);
            if (json.optInt("Status") == 1) {
                helper.isFollowed = !helper.isFollowed;
                message = helper.isFollowed ? "关注成功" : "已取消关注";
                if (helper.expertInfoDialog != null) {
                    TextView label = (TextView) helper.expertInfoDialog.findViewById(R.id.tv_followhe);
                    if (label != null) {
                        label.setText(helper.isFollowed ? "已关注" : "关注TA");
                    }
                }
            } else if (json.has("Msg")) {
                message = json.optString("Msg");
            }
        } catch (JSONException e) {
            // keeps the failure text
        }
        Toast.makeText(helper.context, message, Toast.LENGTH_SHORT).show();
    }
}
