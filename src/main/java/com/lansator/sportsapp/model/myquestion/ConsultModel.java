/*
 * Models a paged question list: data holds an int hasNext and a list of questions. Each question
 * links to its reply through ReplyInfoEntity, whose replyerInfo points to a ReplyerInfoEntity, and
 * to a nested event and user. Most fields are read-only. A few setters let a loaded item be
 * updated in place without reloading the list: the comment count, contentSp, the animation flag
 * and the replyer's attention value.
 */
package com.lansator.sportsapp.model.myquestion;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class ConsultModel extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    /**
     * Page wrapper; questions may be null, since nothing here defaults it.
     */
    public static class DataEntity {
        private int hasNext;
        private List<QuestionsEntity> questions;

        public int getHasNext() {
            return hasNext;
        }

        public List<QuestionsEntity> getQuestions() {
            return questions;
        }
    }

    /**
     * Declared directly inside ConsultModel, beside ReplyInfoEntity and ReplyerInfoEntity, while
     * its own event and user entities are nested inside it.
     */
    public static class QuestionsEntity {
        private ReplyInfoEntity replyInfo;
        private String questionId;
        /**
         * Score, price, income and view times are strings, so callers must parse them before doing
         * any math.
         */
        private String score;
        private String createTime;
        private QuestionsEntity.EventInfoEntity eventInfo;
        /**
         * Held as an int code; this class gives no meaning to its values and does not check their
         * range.
         */
        private int mediaType;
        private int commentCount;
        private QuestionsEntity.UserEntity user;
        private String content;
        private String contentSp;
        private String typeName;
        private boolean stateAnimation;
        private int questionStatus;
        private String price;
        private String income;
        private String viewTimes;

        public ReplyInfoEntity getReplyInfo() {
            return replyInfo;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getScore() {
            return score;
        }

        public String getCreateTime() {
            return createTime;
        }

        public QuestionsEntity.EventInfoEntity getEventInfo() {
            return eventInfo;
        }

        public int getMediaType() {
            return mediaType;
        }

        public int getCommentCount() {
            return commentCount;
        }

        /**
         * The only count with a setter; a value set here, such as 3 changed to 4, is what
         * getCommentCount returns from then on.
         */
        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public QuestionsEntity.UserEntity getUser() {
            return user;
        }

        public String getContent() {
            return content;
        }

        public String getContentSp() {
            return contentSp;
        }

        /**
         * contentSp is the only text field with a setter, so it can be replaced on a loaded item
         * while content keeps the value it was filled with.
         */
        public void setContentSp(String contentSp) {
            this.contentSp = contentSp;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setStateAnimation(boolean stateAnimation) {
            this.stateAnimation = stateAnimation;
        }

        public int getQuestionStatus() {
            return questionStatus;
        }

        public String getPrice() {
            return price;
        }

        public String getIncome() {
            return income;
        }

        public String getViewTimes() {
            return viewTimes;
        }

        /**
         * Event details for the question; beginTime stays a string, so no date parsing happens
         * here.
         */
        public static class EventInfoEntity {
            private String typeName;
            private String name;
            private String beginTime;

            public String getTypeName() {
                return typeName;
            }

            public String getName() {
                return name;
            }

            public String getBeginTime() {
                return beginTime;
            }
        }

        /**
         * Carries id and memberId as separate strings; nothing here ties one to the other.
         */
        public static class UserEntity {
            private String name;
            private String headImage;
            private String id;
            private String memberId;

            public String getName() {
                return name;
            }

            public String getHeadImage() {
                return headImage;
            }

            public String getId() {
                return id;
            }

            public String getMemberId() {
                return memberId;
            }
        }
    }

    /**
     * Reply details reached through getReplyInfo. The fields IHasPayed, needPay, IHasTip and
     * isReply are ints, not booleans, and their values are not checked here.
     */
    public static class ReplyInfoEntity {
        private String mediaUrl;
        private int IHasPayed;
        private int needPay;
        private int IHasTip;
        private String singlePrice;
        private String replyId;
        private String content;
        private ReplyerInfoEntity replyerInfo;
        private String mediaID;
        private String playCount;
        private String shortMessage;
        private String coverUrl;
        private int freeSecond;
        private int id;
        private int isReply;

        public String getMediaUrl() {
            return mediaUrl;
        }

        public int getIHasPayed() {
            return IHasPayed;
        }

        public int getNeedPay() {
            return needPay;
        }

        public int getIHasTip() {
            return IHasTip;
        }

        public String getSinglePrice() {
            return singlePrice;
        }

        public String getReplyId() {
            return replyId;
        }

        public String getContent() {
            return content;
        }

        public ReplyerInfoEntity getReplyerInfo() {
            return replyerInfo;
        }

        public String getMediaID() {
            return mediaID;
        }

        public String getPlayCount() {
            return playCount;
        }

        public String getShortMessage() {
            return shortMessage;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getFreeSecond() {
            return freeSecond;
        }

        public int getId() {
            return id;
        }

        public int getIsReply() {
            return isReply;
        }
    }

    /**
     * The replier's details. isAttention is its only field with a setter, so it can be changed on
     * a loaded item while the other fields stay as filled.
     */
    public static class ReplyerInfoEntity {
        private String headImage;
        private String name;
        private String memberId;
        private String description;
        private int isAttention;
        private int id;

        public String getHeadImage() {
            return headImage;
        }

        public String getName() {
            return name;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getDescription() {
            return description;
        }

        public int getIsAttention() {
            return isAttention;
        }

        /**
         * Stores any int without checking it against a set of allowed values.
         */
        public void setIsAttention(int isAttention) {
            this.isAttention = isAttention;
        }

        public int getId() {
            return id;
        }
    }
}
