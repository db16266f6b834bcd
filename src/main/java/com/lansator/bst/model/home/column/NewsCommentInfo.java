package com.lansator.bst.model.home.column;

import com.lansator.course.utils.NumberUtils;

/**
 * A single comment. parent is returned as is and is null when the response omits it.
 */
public class NewsCommentInfo {

    private String cid;
    private String news_id;
    private String uid;
    private String username;
    private String message;
    private String parent_id;
    private String status;
    private String praise;
    private String avatar_url;
    private String create_time;
    private String date;

    private ParentEntity parent;
    private String had_praise;

    public String getCid() {
        return cid;
    }

    public String getNews_id() {
        return news_id;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getMessage() {
        return message;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getStatus() {
        return status;
    }

    public String getPraise() {
        return praise;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDate() {
        return date;
    }

    public ParentEntity getParent() {
        return parent;
    }

    public boolean hadPraise() {
        // True only when had_praise is exactly "1".
        return "1".equals(had_praise);
    }

    /**
     * Marks the comment as praised and adds one to the count locally, so "7" becomes "8". There is
     * no guard inside: each call adds one, so callers check hadPraise first.
     */
    public void setPraise() {
        had_praise = "1";
        this.praise = String.valueOf(NumberUtils.toInt(praise) + 1);
    }

    public static class ParentEntity {
        private String username;
        private String message;
        private String create_time;
        private String praise;
        private String avatar_url;

        public String getUsername() {
            return username;
        }

        public String getMessage() {
            return message;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPraise() {
            return praise;
        }

        public String getAvatar_url() {
            return avatar_url;
        }
    }

}
