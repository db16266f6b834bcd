/*
 * Holds chat details for a match: the role and chat level, two room identifiers (hxchatroom and
 * chatRoomId), the liveid, and a share cover and url. All values are text and have no setters.
 */
package com.lansator.bst.model.dkactvity;

public class MatchChatInfo {
    private String role;
    private String hxchatroom;
    private String liveid;
    private String chatLevel;
    private String chatRoomId;
    private String shareCover;
    private String shareUrl;

    public String getRole() {
        return role;
    }

    public String getHxchatroom() {
        return hxchatroom;
    }

    public String getLiveid() {
        return liveid;
    }

    public String getChatLevel() {
        return chatLevel;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public String getShareCover() {
        return shareCover;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
