/*
 * Handles each live socket message and drops it in three cases: it has no MessageData, it fails
 * the presenter's group and sign check, or its id already came from history. Otherwise it assigns
 * a view type and appends the message to the view.
 */
package com.lansator.bst.biz.dk.liveroom.chat;

import com.lansator.im.ResultCallback;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.model.socket.SendMsgData;

class MessageReceiver implements ResultCallback<SendMsgData> {
    final ChatPresenter presenter;

    MessageReceiver(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(SendMsgData sendMsgData) {

        MessageData data = sendMsgData.getMessageData();

        if (data == null) {
            return;
        }

        //如果有收到不属于当前活动的聊天室信息，不处理
        if(!presenter.isValidMessage(sendMsgData)) {
            return;
        }

        //避免http接口与socket返回的信息重复
        if (presenter.receivedMsgIds.contains(data.getMsg_id())) {
            return;
        }
        presenter.assignViewType(data);
        presenter.view.addMessage(sendMsgData.getMessageData());
    }
}
