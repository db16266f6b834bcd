/*
 * Read-only comment fields plus a praise count and a praised flag, which a caller can update in
 * place through the two setters.
 */
package com.lansator.bst.model.home.hot;

public class HotNewsDetailCommentItem {
    private String cid;
    private String uid;
    private String username;
    private String praise;
    /**
     * Stored as a string; hasPrainse is its only reader and treats only "1" as praised.
     */
    private String hadPraise;
    private String message;
    private String avatar_url;
    private String date;
    private com.lansator.course.model.free.column.NewsCommentInfo.ParentEntity parent;

    public String getMessage() {
        return message;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getDate() {
        return date;
    }

    /** The replied comment, or null for a top-level comment. */
    public com.lansator.course.model.free.column.NewsCommentInfo.ParentEntity getParent() {
        return parent;
    }

    public String getCid() {
        return cid;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getPraise() {
        return praise;
    }

    /**
     * Takes the count as a string; nothing here parses or checks it.
     */
    public void setPraise(String praise) {
        this.praise = praise;
    }

    /**
     * setHadPraise("1") makes hasPrainse() true; any other string, or null, makes it false.
     */
    public void setHadPraise(String hadPraise) {
        this.hadPraise = hadPraise;
    }

    /**

     * hadPraise "1": the user already praised this comment.

     */

    public boolean hasPrainse() {

        return "1".equals(hadPraise);
    }
}
