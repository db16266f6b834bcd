/*
 * Chat screen setup: a list of keyboard entries (title and link), a customer block (uid, nickname,
 * avatar), an FAQ link, a showTj flag and a hotline string. getKeyboard never returns null, but
 * getCustomer can.
 */
package com.lansator.bst.model.message;

import java.util.ArrayList;
import java.util.List;

public class MessageChatInfo {
    private List<MessageChatInfo.KeyboardEntity> keyboard;
    private MessageChatInfo.CustomerEntity customer;
    private String faqUrl;
    private boolean showTj;
    private String hotLine;

    public List<MessageChatInfo.KeyboardEntity> getKeyboard() {
        if (keyboard == null) {
            keyboard = new ArrayList<>();
        }
        return keyboard;
    }

    /**
     * No default is made here, so callers must check for null before reading uid, nickname or
     * avatar.
     */
    public MessageChatInfo.CustomerEntity getCustomer() {
        return customer;
    }

    public String getFaqUrl() {
        return faqUrl;
    }

    public boolean isShowTj() {
        return showTj;
    }

    public String getHotLine() {
        return hotLine;
    }

    public static class KeyboardEntity {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class CustomerEntity {
        private String uid;
        private String nickname;
        private String avatar;

        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
