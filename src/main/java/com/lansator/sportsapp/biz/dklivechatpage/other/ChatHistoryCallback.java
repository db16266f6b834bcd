/*
 * Turns a chat history HTTP response into a RequestResult for a ChatHistoryLoader.HistoryCallback.
 * onSuccess and onFailure only store a result, and onFinish delivers it, so the code needs one of
 * them to run before onFinish. Parsing keeps only messages whose group id equals the owner's
 * roomId. It also reports whether the last page was reached and which message id to page from
 * next.
 */
package com.lansator.sportsapp.biz.dklivechatpage.other;

import android.text.TextUtils;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.im.RequestResult;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.socket.ChatHistoryData;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.model.socket.SendMsgData;

import java.util.ArrayList;
import java.util.List;

class ChatHistoryCallback extends AbStringHttpResponseListener {

    final ChatHistoryLoader.HistoryCallback callback;
    /**
     * Set by onSuccess or onFailure and read in onFinish; if it is still null there, a generic
     * error result is sent instead.
     */
    RequestResult result;

    ChatHistoryCallback(ChatHistoryLoader history, ChatHistoryLoader.HistoryCallback callback) {
        this.owner = history;
        this.callback = callback;
    }

    final ChatHistoryLoader owner;

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);

        result = new RequestResult("连接服务器出现问题");
    }

    @Override
    public void onFinish() {
        super.onFinish();

        // With no callback nothing is delivered, though the result has already been built.
        if (callback == null) return;

        if (result != null) {
            callback.onResult(result);
        } else {
            callback.onResult(new RequestResult("未知错误"));
        }
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        AppLog.logInfo("aaa", "聊天记录：" + content);

        ChatHistoryData chData = JsonHelper.fromJsonLenient(content, ChatHistoryData.class);

        if (chData == null) {
            result = new RequestResult("数据异常");
            return;
        }

        // A nonzero code or missing data forwards the server's own msg as the error text.
        if (chData.getCode() != 0 || chData.getData() == null) {
            result = new RequestResult(chData.getMsg());
            return;
        }

        ChatHistoryData.DataEntity data = chData.getData();

        List<ChatHistoryData.ItemsEntity> items = data.getItems();
        List<MessageData> rs = new ArrayList<>();
        for (ChatHistoryData.ItemsEntity item : items) {
            SendMsgData msg = JsonHelper.fromJsonLenient(item.getMsg(), SendMsgData.class);
            // Items whose msg fails to parse, has no message data or belongs to another group are
            // skipped without any error.
            if (msg != null && msg.getMessageData() != null && TextUtils.equals(msg.getGroupid(), owner.roomId)) {
                String timestamp = item.getTimestamp();
                // Non-empty digit-only timestamps are divided by 1000, e.g. "1500000000123" becomes
                // "1500000000". Other timestamps keep the message's own value.
                if (!TextUtils.isEmpty(timestamp) && TextUtils.isDigitsOnly(timestamp)) {
                    // milliseconds to seconds
                    long l = Long.valueOf(timestamp);
                    msg.getMessageData().setTimestamp(String.valueOf(l / 1000));
                }
                rs.add(msg.getMessageData());
            }
        }

        // The page is the last one when current equals last; for example, current 3 with last 3
        // sets eof true.
        boolean eof = data.getLast() == data.getCurrent();

        result = new RequestResult(eof, rs);
        // The next-page id comes from the last raw item, even if the filter above skipped that
        // item; an empty page yields "0".
        if (items.size() > 0) result.setLastMsgId(items.get(items.size() - 1).getMsg_id());
        else result.setLastMsgId("0");
    }
}
