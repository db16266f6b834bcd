/*
 * A group detail: title, description, content and icon, an act block of description and icon, and
 * a showTj flag. getAct returns null when the block is absent, and showTj reads false when unset.
 */
package com.lansator.bst.model.message;

public class MessageGroupDetail {
    private String title;
    private String desc;
    private String content;
    private String icon;
    private MessageGroupDetail.ActEntity act;
    private boolean showTj;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public MessageGroupDetail.ActEntity getAct() {
        return act;
    }

    public boolean isShowTj() {
        return showTj;
    }

    public static class ActEntity {
        private String desc;
        private String icon;

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }
    }
}
