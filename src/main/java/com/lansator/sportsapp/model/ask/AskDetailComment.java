/*
 * Holds one page of comments on a question. Each comment carries its id, the author's nickname and
 * head image, its content and creation time, a like count, and whether the signed-in member liked
 * it. hasNext says whether more pages remain. The like state has setters, so an item can be
 * updated after a like without reloading the page.
 */
package com.lansator.sportsapp.model.ask;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class AskDetailComment extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class CommentsEntity {
        private String iHasLiked;
        private int likedCount;
        private String commentID;
        private String nickName;
        private String headImage;
        private String content;
        private String createTime;

        /**
         * Takes the raw string form; it has no getter of its own and is read back only through
         * iHasLike.
         */
        public void setiHasLiked(String iHasLiked) {
            this.iHasLiked = iHasLiked;
        }

        public int getLikedCount() {
            return likedCount;
        }

        /**
         * Only stores the number; callers keep it in step with the like flag themselves.
         */
        public void setLikedCount(int likedCount) {
            this.likedCount = likedCount;
        }

        public String getCommentID() {
            return commentID;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Whether the signed-in member has liked the comment ("1").
         */
        public boolean iHasLike() {
            // Compares from the constant side, so a null or missing value gives false, as does
            // "0".
            return "1".equals(iHasLiked);
        }
    }

    public static class DataEntity {
        private List<CommentsEntity> comments;
        private boolean hasNext;

        public List<CommentsEntity> getComments() {
            return comments;
        }

        public boolean getHasNext() {
            return hasNext;
        }
    }
}
