package com.lansator.sportsapp.util;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.evbus.LiveVideBack;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer to following or unfollowing the expert from the expert dialog: on success the dialog's
 * follow label flips and the follow goes out as a LiveVideBack of its type, holding the expert and
 * whether he was followed before: to the helper's callback (the lists, type 4) or, without one, on
 * the event bus (the live screen, type 8); the server's message is shown either way.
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
                boolean wasFollowed = helper.isFollowed;
                helper.isFollowed = !wasFollowed;
                message = helper.isFollowed ? "关注成功" : "已取消关注";
                if (helper.expertInfoDialog != null) {
                    TextView label = (TextView) helper.expertInfoDialog.findViewById(R.id.tv_followhe);
                    if (label != null) {
                        label.setText(helper.isFollowed ? "已关注" : "关注TA");
                    }
                }
                LiveVideBack back = new LiveVideBack(type).setExpertId(helper.expertId).setAttention(wasFollowed);
                if (helper.callback != null) {
                    SimpleArrayMap<String, Object> data = new ArrayMap<>();
                    data.put("LiveVideBack", back);
                    helper.callback.onValue(data);
                } else {
                    EventBus.getDefault().post(back);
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
