/*
 * A chat list whose entries each carry type, uid, avatar, nickname, remark, an int message count,
 * time and the last message text. getList swaps a null list for an empty ArrayList that it stores.
 */
package com.lansator.bst.model.message;

import java.util.ArrayList;
import java.util.List;

public class MessageChatListInfo {
    private List<MessageChatListInfo.ListEntity> list;

    public List<MessageChatListInfo.ListEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ListEntity {
        private String type;
        private String uid;
        private String avatar;
        private String nickname;
        private String remark;
        /**
         * This count is an int, unlike the string counts elsewhere in this package, so it reads 0
         * when unset and needs no parsing.
         */
        private int msgCount;
        private String time;
        private String lastChatMsg;

        public String getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRemark() {
            return remark;
        }

        public int getMsgCount() {
            return msgCount;
        }

        public String getTime() {
            return time;
        }

        public String getLastChatMsg() {
            return lastChatMsg;
        }
    }
}
