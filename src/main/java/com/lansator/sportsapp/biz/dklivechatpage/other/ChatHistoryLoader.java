/*
 * Fetches chat history for one room over HTTP. It builds a path-style URL from a base address, a
 * caller-supplied times value and the room id, then passes the caller's HistoryCallback to
 * ChatHistoryCallback as the response handler.
 */
package com.lansator.sportsapp.biz.dklivechatpage.other;

import android.content.Context;

import com.ab.http.AbHttpUtil;
import com.lansator.im.RequestResult;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;

/**
 * 聊天历史记录加载
 */
public class ChatHistoryLoader {
    private AbHttpUtil httpUtil;
    private Context context;

    String roomId;

    public static final String baseUrl = ApiUrls.hxHisMsgUrl;

    public interface HistoryCallback {
        void onResult(RequestResult result);
    }

    public ChatHistoryLoader(Context context, String roomId) {
        this.context = context;
        this.roomId = roomId;
        httpUtil = new AbHttpUtil<>(context);
    }

    public void load(String times, HistoryCallback callback) {
        // Example: times "1500" and roomId "r9" give baseUrl + "1500/r9/1/20"; the trailing 1 and
        // 20 are the same on every call.
        String url = new StringBuffer(baseUrl).append(times).append("/")
                .append(roomId).append("/").append("1").append("/").append("20").toString();
        AppLog.logInfo("aaa", "获取历史记录url:" + url);
        httpUtil.get(url, new ChatHistoryCallback(this, callback));
    }

    public void cancelRequests() {
        // Cancels every pending request made through this loader's httpUtil.
        httpUtil.cancelAll();
    }
}
