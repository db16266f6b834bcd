/*
 * Removes one message from the activity's list, using equals, then pushes the whole list to the
 * prop adapter; the adapter is refreshed even if the message was absent.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import com.lansator.sportsapp.model.socket.MessageData;

class RemoveMessageTask implements Runnable {
    final DKLiveActivity activity;
    final MessageData data;

    RemoveMessageTask(DKLiveActivity activity, MessageData data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        if (activity.messageList.contains(data))
            activity.messageList.remove(data);
        activity.propAdapter.setItems(activity.messageList);
    }
}
