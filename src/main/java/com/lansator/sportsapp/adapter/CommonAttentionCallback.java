package com.lansator.sportsapp.adapter;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.model.PropUseData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer to following or unfollowing an expert from the prop ranking list: on success the row's
 * follow state flips and the row redraws; the server's message is shown either way.
 */
class CommonAttentionCallback extends AbStringHttpResponseListener {
    final PropUserListAdapter adapter;
    final int position;

    CommonAttentionCallback(PropUserListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        String message = "操作失败";
        try {
            JSONObject json = new JSONObject(content);
            if (json.optInt("Status") == 1) {
                PropUseData data = adapter.getItem(position);
                data.setAttention(!data.isAttention());
                message = data.isAttention() ? "关注成功" : "已取消关注";
                adapter.notifyItemChanged(position);
            } else if (json.has("Msg")) {
                message = json.optString("Msg");
            }
        } catch (JSONException e) {
            // keeps the failure text
        }
        Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
    }
}
