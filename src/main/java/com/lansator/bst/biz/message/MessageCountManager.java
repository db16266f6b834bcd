package com.lansator.bst.biz.message;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.message.MessageServerApi;
import com.lansator.bst.model.message.MsgCountChangeEvent;
import com.lansator.bst.model.message.MsgCountUpdateEvent;
import com.lansator.bst.model.message.NewMsgCountInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps the unread message counts of the badges: on each {@link MsgCountChangeEvent} it asks the
 * server for the counts (api/message/getNewMsgCount) and posts them as a
 * {@link MsgCountUpdateEvent}. A failed request keeps the badges as they are.
 */
public class MessageCountManager implements ResultCallback<NewMsgCountInfo> {

    private final MessageServerApi serverApi;

    public MessageCountManager(Context context) {
        serverApi = new MessageServerApi(context.getApplicationContext());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Leaves the event bus, when the home screen that made this manager goes.
     */
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears the badges, then loads the counts again.
     */
    public void resetCounts() {
        EventBus.getDefault().post(new MsgCountUpdateEvent(0, 0));
        serverApi.getNewMsgCount(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgCountChange(MsgCountChangeEvent event) {
        serverApi.getNewMsgCount(this);
    }

    @Override
    public void onResult(ApiRequestResponse2<NewMsgCountInfo> response) {
        if (!response.hasError() && response.getData() != null) {
            NewMsgCountInfo info = response.getData();
            EventBus.getDefault().post(new MsgCountUpdateEvent(info.getMsgCount(), info.getGroupCount()));
        }
    }
}
