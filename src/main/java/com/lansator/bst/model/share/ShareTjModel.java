package com.lansator.bst.model.share;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of api/share/getShareTj: the user's share state, the analyses the user can share,
 * the friends' shares, the friends to remind and more share entries.
 */
public class ShareTjModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UserBean user;
        /** The user's own analyses, each with its share toggle. */
        private List<ShareUserPromotionModel> user_tj;
        /** Analyses the user's friends shared. */
        private List<ShareUserPromotionModel> share_tj;
        private List<FriendTjBean> friend_tj;
        private List<MoreTJModel> more;

        public UserBean getUser() {
            return user;
        }

        public List<ShareUserPromotionModel> getUser_tj() {
            return user_tj == null ? user_tj = new ArrayList<>() : user_tj;
        }

        public List<ShareUserPromotionModel> getShare_tj() {
            return share_tj == null ? share_tj = new ArrayList<>() : share_tj;
        }

        public List<FriendTjBean> getFriend_tj() {
            return friend_tj == null ? friend_tj = new ArrayList<>() : friend_tj;
        }

        public List<MoreTJModel> getMore() {
            return more == null ? more = new ArrayList<>() : more;
        }

        public static class UserBean {
            private String head_url;
            private String nickname;
            /** "1" when the user shares analyses with friends. */
            private String is_share;
            /** Days the user has shared, and days the friends have shared. */
            private String user_day;
            private String other_day;
            private String share_num;

            public String getHead_url() {
                return head_url;
            }

            public String getNickname() {
                return nickname;
            }

            public boolean isShare() {
                return "1".equals(is_share);
            }

            public String getUser_day() {
                return user_day;
            }

            public String getOther_day() {
                return other_day;
            }

            public String getShare_num() {
                return share_num;
            }
        }

        public static class FriendTjBean {
            private String nickname;
            private String inviter_id;
            private String head_url;

            public String getNickname() {
                return nickname;
            }

            public String getInviter_id() {
                return inviter_id;
            }

            public String getHead_url() {
                return head_url;
            }
        }
    }
}
