/*
 * Holds a partner invite page: a share block with title, description, image and link, a count
 * string and a rule text. getShare returns null when the block is missing, so callers check it
 * before reading its fields.
 */
package com.lansator.bst.model.user.partner;

public class PartnerInviteInfo {
    private PartnerInviteInfo.ShareInfo share;
    private String num;
    private String rule;

    public PartnerInviteInfo.ShareInfo getShare() {
        return share;
    }

    public String getNum() {
        return num;
    }

    public String getRule() {
        return rule;
    }

    public static class ShareInfo {
        private String title;
        private String desc;
        private String img;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }
}
