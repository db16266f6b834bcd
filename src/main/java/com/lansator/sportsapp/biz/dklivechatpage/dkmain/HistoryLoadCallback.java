/*
 * Receives one page of chat history, keeps only sign-50 messages and fills the fragment's adapter,
 * clearing it first on a refresh. A page that has messages but none to keep triggers a load of the
 * following page, bounded by the fragment's retryCount. After every result except a stopped retry,
 * it asks the fragment to subscribe to live messages.
 */
package com.lansator.sportsapp.biz.dklivechatpage.dkmain;

import android.os.Handler;
import android.os.Looper;

import com.lansator.im.RequestResult;
import com.lansator.sportsapp.biz.dklivechatpage.other.ChatHistoryLoader;
import com.lansator.sportsapp.model.socket.MessageData;

import java.util.ArrayList;
import java.util.List;

class HistoryLoadCallback implements ChatHistoryLoader.HistoryCallback {
    final boolean refresh;
    final DKMainRoomFragment fragment;

    HistoryLoadCallback(DKMainRoomFragment dkMainRoomFragment, boolean refresh) {
        this.fragment = dkMainRoomFragment;
        this.refresh = refresh;
    }

    @Override
    public void onResult(RequestResult result) {
        if (result.isFailed()) {
            fragment.showToast(result.getErrorMsg());
        } else {
            List<MessageData> list = result.getMessages();
            // An empty page leaves nextId and the list unchanged.
            if (list.size() != 0) {
                fragment.nextId = result.getCursor();
                List<MessageData> messageDataList = new ArrayList<>();
                for (MessageData data : list) {
                    if (50 == data.getExtData().getSign()) {
                        messageDataList.add(data);
                    }
                }

                if (messageDataList.size() > 0) {
                    if (refresh) {
                        if (messageDataList.size() == 0) return;
                        // A refresh clears old items only once the new page has kept messages, so
                        // a page without any keeps the old list.
                        fragment.adapter.clear();
                    }
                    fragment.adapter.addItems(messageDataList);

                    // Posted to the main looper so notifyDataSetChanged runs on the UI thread.
                    new Handler(Looper.getMainLooper()).post(new NotifyDataRunnable(this));

                } else {
                    // No red packet messages in this page: fetch the next one, at most a few times
                    if (fragment.retryCount > 5) return;
                    // Example: each retryCount value from 0 to 5 allows one more load, so at most
                    // six extra pages; at 6 this returns before requestRoomInfo.
                    fragment.retryCount++;
                    fragment.loadHistory(refresh);
                }
            }
        }
        fragment.requestRoomInfo();
    }
}
