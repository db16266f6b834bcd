/*
 * Assembles an outgoing chat message for the current user. ChatMessageBuilder links a SendMsgData
 * that wraps a MessageData that wraps an ExtData. It fills the sender fields on construction and
 * lets the with-methods set content and routing. build then stamps the time, message id and group,
 * and returns the same SendMsgData it has been mutating all along.
 */
package com.lansator.bst.biz.message.chat;

import com.lansator.util.AppUtil;
import android.content.Context;

import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.model.socket.PushNewProduct;
import com.lansator.sportsapp.model.socket.SendMsgData;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.SpanUtil;

public class ChatMessageHelper {

    /**
     * 默认值 `0`
     */
    public static final String DEFAULT_VALUE = "0";

    /**
     * Each builder owns one message, and the with-methods return this so calls chain. The content
     * setters all write showType, so the last one called wins.
     */
    public static class ChatMessageBuilder {

        private User user;

        private SendMsgData sendMsgData;

        private ExtData extData;

        private MessageData messageData;

        private boolean isGroup;

        private String groupId;

        /**
         * The current user is dereferenced at once, so a user must be present. The three objects
         * are linked here, so later setters on any of them end up in the one SendMsgData.
         */
        public ChatMessageBuilder(Context context) {
            user = UserService.getInstance().getUser(context);
            extData = new ExtData();
            messageData = new MessageData();

            sendMsgData = new SendMsgData();
            sendMsgData.setMessageData(messageData);
            sendMsgData.setUid(user.getUserId());
            sendMsgData.setVersion(AppUtil.getVersionName(context));

            messageData.setExtData(extData);
            messageData.setUid(user.getUserId());

            extData.setNickname(user.getNickName());
            extData.setAvatar(user.getIcon());

        }

        public ChatMessageBuilder withRole(int role) {
            extData.setRole(role);
            return this;
        }

        /**
         * showType 1 marks an image; withText, withAudio and withProduct write 0, 2 and 3 to the
         * same field.
         */
        public ChatMessageBuilder withImage(String imgUrl) {
            extData.setImgUrl(imgUrl);
            extData.setShowType(1);

            return this;
        }

        /**
         * Copies the text to both MessageData and ExtData.
         */
        public ChatMessageBuilder withText(String content) {
            messageData.setMsg(content);
            extData.setMsg(content);
            extData.setShowType(0);

            return this;
        }

        /**
         * The id is only stored here. It reaches the group fields only if withGroup(true) is also
         * called, but it always appears in the message id.
         */
        public ChatMessageBuilder withGroupId(String groupId) {
            this.groupId = groupId;
            return this;

        }


        public ChatMessageBuilder withType(String type) {
            sendMsgData.setType(type);
            return this;
        }

        public ChatMessageBuilder withGroup(boolean isGroup) {
            this.isGroup = isGroup;
            return this;
        }

        private void fillUserInfo() {
            ExtData userExtData = extData;
            userExtData.setUid(user.getUserId());
            userExtData.setAvatar(user.getIcon());
            userExtData.setNickname(user.getNickName());
        }

        public ChatMessageBuilder withProduct(PushNewProduct newProduct) {
            extData.setShowType(3);
            extData.setProduct(newProduct);
            return this;
        }

        /**
         * Runs from build, so the timestamp and id reflect build time, not construction time.
         */
        private void fillMessageFields() {

            messageData.setFromuser(user.getNickName());
            if (isGroup) {
                messageData.setGroupid(groupId);
            }

            // Whole seconds: for example, 1500 ms becomes 1.
            long timeStamp = System.currentTimeMillis() / 1000;
            messageData.setTimestamp(String.valueOf(timeStamp));

            // Example: tab index 0, user 42, group g7 and second 1000 give M-0-42-g7-1000-
            // followed by the suffix. A null groupId is concatenated as the text null.
            String msgId = "M" + "-" + AppState.firstTabIndex
                    + "-" + user.getUserId() + "-" + groupId + "-"
                    + String.valueOf(timeStamp) + "-" + SpanUtil.uniqueSuffix();

            messageData.setMsg_id(msgId);
        }

        public ChatMessageBuilder withAudio(String url) {
            extData.setShowType(2);
            extData.setAudioUrl(url);
            return this;
        }

        /**
         * Message fields are filled before user info. The group id is set on MessageData again and
         * also on the outer SendMsgData. Calling build twice restamps and re-ids the same object.
         */
        public SendMsgData build() {

            fillMessageFields();
            fillUserInfo();

            if (isGroup) {
                messageData.setGroupid(groupId);
                sendMsgData.setGroupid(groupId);
            }

            return sendMsgData;
        }

    }

}
