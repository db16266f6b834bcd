/*
 * Holds a page of asked questions and every nested type a question carries: the asker, the match
 * it concerns, the expert's reply with its media, pay and like state, and a dislike mark.
 * DataEntity gives the list and hasNext for paging. QuestionsEntity is the unit passed between
 * screens. It crosses a Parcel as JSON text written by Gson, so its nested entities travel inside
 * that text rather than through their own Serializable form. AskDetailInfo reuses QuestionsEntity
 * for a single question.
 */
package com.lansator.sportsapp.model.ask;

import com.lansator.sportsapp.model.ABaseModel;
import java.io.Serializable;
import java.util.List;

public class AskLookerList extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<QuestionsEntity> questions;
        private boolean hasNext;

        public List<QuestionsEntity> getQuestions() {
            return questions;
        }

        public boolean getHasNext() {
            return hasNext;
        }
    }

    /**
     * Match details kept as display strings; beginTime is not parsed.
     */
    public static class EventInfoEntity implements Serializable {
        private String name;
        private String typeName;
        private String beginTime;

        public String getName() {
            return name;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getBeginTime() {
            return beginTime;
        }
    }

    /** Goes between screens as a Parcelable (the reply screen reads it with getParcelable), carried as its JSON. */
    public static class QuestionsEntity implements android.os.Parcelable {
        /**
         * Reads back the single string that writeToParcel wrote and lets Gson rebuild the whole
         * entity, nested objects included; a new Gson instance is made on each call.
         */
        public static final Creator<QuestionsEntity> CREATOR = new Creator<QuestionsEntity>() {
            public QuestionsEntity createFromParcel(android.os.Parcel in) {
                return new com.google.gson.Gson().fromJson(in.readString(), QuestionsEntity.class);
            }

            public QuestionsEntity[] newArray(int size) {
                return new QuestionsEntity[size];
            }
        };

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(android.os.Parcel dest, int flags) {
            // Writes the entity as one JSON string, so every non-transient field is carried,
            // including private ones without getters such as commentCount. Null fields are left
            // out of Gson's output and come back null.
            dest.writeString(new com.google.gson.Gson().toJson(this));
        }

        private UserEntity user;
        private EventInfoEntity eventInfo;
        private ReplyInfoEntity replyInfo;
        private String content;
        private String mediaType;
        private String createTime;
        private String priceStr;
        private int questionStatus;
        private String questionId;
        private int mediaTypeInt;
        private int commentCount;
        private int commentCountInt;
        private String commentCountStr;
        private String typeName;
        private UnlikeEntity unLikedInfo;

        public UserEntity getUser() {
            return user;
        }

        public EventInfoEntity getEventInfo() {
            return eventInfo;
        }

        public ReplyInfoEntity getReplyInfo() {
            return replyInfo;
        }

        public String getContent() {
            return content;
        }

        public String getMediaType() {
            return mediaType;
        }

        /**
         * Changes only the string; mediaTypeInt keeps whatever value was received.
         */
        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPriceStr() {
            return priceStr;
        }

        public int getQuestionStatus() {
            return questionStatus;
        }

        public String getQuestionId() {
            return questionId;
        }

        public int getMediaTypeInt() {
            return mediaTypeInt;
        }

        /**
         * Keeps the three count fields in step: setCommentCount(12) sets commentCount and
         * commentCountInt to 12 and commentCountStr to "12". Values filled straight into the
         * fields are not cross-checked, so they can differ until this is called.
         */
        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
            this.commentCountInt = commentCount;
            this.commentCountStr = String.valueOf(commentCount);
        }

        public int getCommentCountInt() {
            return commentCountInt;
        }

        public String getCommentCountStr() {
            return commentCountStr;
        }

        public String getTypeName() {
            return typeName;
        }

        public UnlikeEntity getUnLikedInfo() {
            return unLikedInfo;
        }
    }

    /**
     * The expert's answer to a question: its media link, cover and length, what it costs and
     * whether the viewer has paid, how often it was played and how many liked it.
     */
    public static class ReplyInfoEntity implements Serializable {
        private ReplyerInfoEntity replyerInfo;
        private String mediaLength;
        private String singlePrice;
        private int freeSecond;
        private boolean needPay;
        /**
         * IHasPayed and iHasPayed are two distinct fields that differ only in the case of the
         * first letter. getIHasPayed reads this boolean, while setiHasPayed writes the string
         * below.
         */
        private boolean IHasPayed;
        private int playCountInt;
        private String iHasPayed;
        private String mediaUrl;
        private int replyId;
        private String mediaID;
        private String shortMessage;
        private String content;
        private String playCount;
        private String coverUrl;
        private int goodCount;
        private boolean good;
        private int isGood;

        public ReplyerInfoEntity getReplyerInfo() {
            return replyerInfo;
        }

        public String getMediaLength() {
            return mediaLength;
        }

        public String getSinglePrice() {
            return singlePrice;
        }

        public int getFreeSecond() {
            return freeSecond;
        }

        public boolean getNeedPay() {
            return needPay;
        }

        public boolean getIHasPayed() {
            return IHasPayed;
        }

        public int getPlayCountInt() {
            return playCountInt;
        }

        public void setiHasPayed(String iHasPayed) {
            this.iHasPayed = iHasPayed;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }

        public void setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }

        public int getReplyId() {
            return replyId;
        }

        public String getMediaID() {
            return mediaID;
        }

        public String getShortMessage() {
            return shortMessage;
        }

        public String getContent() {
            return content;
        }

        public String getPlayCount() {
            return playCount;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getGoodCount() {
            return goodCount;
        }

        /**
         * Only changes the count; the liked flag is set separately through setIsGood.
         */
        public void setGoodCount(int goodCount) {
            this.goodCount = goodCount;
        }

        public boolean isGood() {
            return good;
        }

        /**
         * Stores the raw int and derives good from it: 1 gives true, while 0, 2 or any other value
         * gives false. The two stay in step only through this setter; values filled directly into
         * the fields are not derived from each other.
         */
        public void setIsGood(int isGood) {
            this.isGood = isGood;
            this.good = isGood == 1;
        }
    }

    /**
     * Who answered: name, description, head image, two ids and whether the viewer follows them.
     */
    public static class ReplyerInfoEntity implements Serializable {
        private String headImage;
        private String name;
        private String description;
        private String id;
        private int isAttention;
        private String memberId;

        public String getHeadImage() {
            return headImage;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Only the value 1 counts as followed; 0 or any other number reads as false.
         */
        public boolean isAttention() {
            return isAttention == 1;
        }

        public String getId() {
            return id;
        }

        /**
         * Stores the raw int, so isAttention changes at once; pass 1 to follow, or another value
         * such as 0 to unfollow.
         */
        public void setIsAttention(int isAttention) {
            this.isAttention = isAttention;
        }

        public String getMemberId() {
            return memberId;
        }
    }

    /**
     * Holds the mark string of a question's unLikedInfo.
     */
    public static class UnlikeEntity implements Serializable {
        private String mark;

        public String getMark() {
            return mark;
        }
    }

    /**
     * The member who asked: name, head image and memberId.
     */
    public static class UserEntity implements Serializable {
        private String name;
        private String headImage;
        private String memberId;

        public String getName() {
            return name;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getMemberId() {
            return memberId;
        }
    }
}
