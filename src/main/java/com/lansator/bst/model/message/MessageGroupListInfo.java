/*
 * A list of chat groups. Each entry combines server fields with newestChatMsg: the server fields
 * are ids, texts, counts, a long chatStamp, a vip flag and links. newestChatMsg is transient, so
 * Gson skips it and it is filled only through its setter. getList never returns null.
 */
package com.lansator.bst.model.message;

import com.lansator.sportsapp.model.socket.MessageData;

import java.util.ArrayList;
import java.util.List;

public class MessageGroupListInfo {
    private List<ListEntity> list;

    /**
     * Creates and stores the list on first call, so callers can iterate without a null check.
     */
    public List<ListEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ListEntity {
        private String groupId;
        private String icon;
        private String title;
        private String desc;
        private String num;
        private int newMsgCount;
        private String contentStr;
        private String online;
        private long chatStamp;
        private boolean vip;
        private String jumpUrl;
        private String expertId;
        private String status;
        private String expertName;
        private String jumpTips;
        private String roomId;
        /**
         * Because the field is transient, it is left out of Gson output and parsing, and a round
         * trip through JSON drops it.
         */
        private transient MessageData newestChatMsg;

        public String getStatus() {
            return status;
        }

        public String getExpertName() {
            return expertName;
        }

        public String getJumpTips() {
            return jumpTips;
        }

        public String getRoomId() {
            return roomId;
        }

        /**
         * The newest message of this group's chat kept on the device, or null (not from the server).
         */
        public MessageData getNewestChatMsg() {
            return newestChatMsg;
        }

        /**
         * Overwrites any earlier value, and passing null clears it.
         */
        public void setNewestChatMsg(MessageData newestChatMsg) {
            this.newestChatMsg = newestChatMsg;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getNum() {
            return num;
        }

        public int getNewMsgCount() {
            return newMsgCount;
        }

        public String getContentStr() {
            return contentStr;
        }

        public String getOnline() {
            return online;
        }

        public long getChatStamp() {
            return chatStamp;
        }

        public boolean isVip() {
            return vip;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getExpertId() {
            return expertId;
        }
    }
}
