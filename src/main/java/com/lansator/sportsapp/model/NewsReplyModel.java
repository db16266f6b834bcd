/*
 * A page of replies with hasNext and a count string. Each reply carries its author, avatar, time,
 * text, praise state and praise count, and may quote an earlier comment.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class NewsReplyModel {
    private boolean hasNext;
    private List<DataEntity> data;
    /**
     * Unlike praiseCount, this is a String; parse it before any arithmetic.
     */
    private String count;

    public boolean isHasNext() {
        return hasNext;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public String getCount() {
        return count;
    }

    /**
     * One reply row; its praise fields are the only mutable state.
     */
    public static class DataEntity {
        private String nickName;
        private boolean praise;
        private String id;
        private String headImgUrl;
        private String commentTime;
        private String content;
        private int praiseCount;
        private DataEntity.CiteCommentEntity citeComment;

        public String getNickName() {
            return nickName;
        }

        public boolean isPraise() {
            return praise;
        }

        /**
         * Only this flag changes here, and praiseCount is separate, so a like toggle must update
         * both: for example, praise becomes true and the count goes from 4 to 5.
         */
        public void setPraise(boolean praise) {
            this.praise = praise;
        }

        public String getId() {
            return id;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public String getContent() {
            return content;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        /**
         * Returns the quoted comment, which is null when none was filled in.
         */
        public DataEntity.CiteCommentEntity getCiteComment() {
            return citeComment;
        }

        /**
         * A quoted comment: only its author name and text.
         */
        public static class CiteCommentEntity {
            private String nickName;
            private String content;

            public String getNickName() {
                return nickName;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
