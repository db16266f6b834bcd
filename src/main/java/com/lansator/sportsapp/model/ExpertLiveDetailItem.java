/*
 * Models one expert content item: author details, price and free flags, match data, view counts
 * and a last-update Date. Most fields are read-only, but isRead, type and itemViewType have
 * setters, so list code can change them after the item arrives. The class and its nested
 * AuthorEntity are Serializable, so an item and its author can be passed whole through Java
 * serialization; Date is serializable too.
 */
package com.lansator.sportsapp.model;

import java.io.Serializable;
import java.util.Date;

public class ExpertLiveDetailItem implements Serializable {
    private int id;
    private AuthorEntity author;
    /**
     * isRead and isFree stay false when missing, so an item without them reads as unread and not
     * free.
     */
    private boolean isRead;
    private boolean isFree;
    private String price;
    private int authorType;
    private String img;
    private String winInfo;
    private int type;
    /**
     * lastUpdate is the only Date-typed field; the other time values, matchDate and second, stay
     * strings.
     */
    private Date lastUpdate;
    private String typeName;
    private String title;
    private int mediaType;
    private String viewCount;
    private String second;
    private String matchDate;
    private String league;
    private String hteam;
    private String picNum;
    /**
     * itemViewType defaults to 0 until set, and a value written through setItemViewType replaces
     * whatever was received.
     */
    private int itemViewType;
    private String matchId;
    private String ateam;

    public int getId() {
        return id;
    }

    public AuthorEntity getAuthor() {
        return author;
    }

    public boolean isIsRead() {
        return isRead;
    }

    /**
     * The flag is changed in place, so every holder of this same object sees the item as read.
     */
    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public boolean isIsFree() {
        return isFree;
    }

    public String getPrice() {
        return price;
    }

    public int getAuthorType() {
        return authorType;
    }

    public String getImg() {
        return img;
    }

    public String getWinInfo() {
        return winInfo;
    }

    public int getType() {
        return type;
    }

    /**
     * This overwrites the received type, so later calls to getType return the locally set value.
     */
    public void setType(int type) {
        this.type = type;
    }

    public Date getLastUpdate() {
        return lastUpdate;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTitle() {
        return title;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getViewCount() {
        return viewCount;
    }

    public String getSecond() {
        return second;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getLeague() {
        return league;
    }

    public String getHteam() {
        return hteam;
    }

    public String getPicNum() {
        return picNum;
    }

    public int getItemViewType() {
        return itemViewType;
    }

    public void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getAteam() {
        return ateam;
    }

    /**
     * AuthorEntity repeats most of the fields of ExpertLiveInfoData, without desc, as a separate
     * Serializable type. The two are not related by inheritance, so converting between them means
     * copying field by field.
     */
    public static class AuthorEntity implements Serializable {
        private String headImg;
        private String expertName;
        private boolean buyMonth;
        private String monthPrice;
        private int expertId;
        private String liveCount;
        private String attentionCount;
        private String fansCount;
        private int expertType;
        /**
         * attention and buyMonth have no setters, so a follow or purchase made locally does not
         * show here until a fresh object is received.
         */
        private boolean attention;
        private String bgImg;

        public String getHeadImg() {
            return headImg;
        }

        public String getExpertName() {
            return expertName;
        }

        public boolean isBuyMonth() {
            return buyMonth;
        }

        public String getMonthPrice() {
            return monthPrice;
        }

        public int getExpertId() {
            return expertId;
        }

        public String getLiveCount() {
            return liveCount;
        }

        public String getAttentionCount() {
            return attentionCount;
        }

        public String getFansCount() {
            return fansCount;
        }

        public int getExpertType() {
            return expertType;
        }

        public boolean isAttention() {
            return attention;
        }

        public String getBgImg() {
            return bgImg;
        }
    }
}
