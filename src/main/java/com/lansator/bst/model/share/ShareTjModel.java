package com.lansator.bst.model.share;

public class ShareTjModel {
    public static class DataBean {
        public static class FriendTjBean {
            private String nickname;
            private String inviter_id;

            public String getNickname() {
                return nickname;
            }

            public String getInviter_id() {
                return inviter_id;
            }
        }
    }
}
