/*
 * Describes one chat room. The outer class holds no fields; DataEntity carries the room itself. It
 * holds the names, icons, ids and like counts of both teams, the room ids and price, media, audio
 * and animation urls, status and live flags, share data, two tab lists and other rooms.
 * DataEntity, OtherChatRoomEntity and TabEntity implement Serializable while the outer class does
 * not. Lists of the other two types inside a DataEntity therefore hold Serializable elements.
 */
package com.lansator.sportsapp.model.dklive;

import java.io.Serializable;
import java.util.List;

public class ChatRoomDetail {

    /**
     * Every field is read-only here. Team ids and like counts are ints, while matchId, liveid and
     * mediaId are strings, so compare each id with a value of its own type.
     */
    public static class DataEntity implements Serializable {
        private String hteam;
        private String ateam;
        private String hteamIcon;
        private String ateamIcon;
        /**
         * An int here but a long in OtherChatRoomEntity, so casting that long to int would cut off
         * ids above Integer.MAX_VALUE.
         */
        private int chatRoomId;
        /**
         * The price is kept as a string, so callers must parse it before any arithmetic.
         */
        private String price;
        /**
         * This room id is a string, held apart from the int chatRoomId.
         */
        private String hxChatRoom;
        private String roleStr;
        private String liveid;
        private String chatLevel;
        /**
         * Status is a string, so compare it as text.
         */
        private String status;
        private String mediaUrl;
        private String title;
        private String otherChatRoomTitle;
        /**
         * tab2 and tab are two separate lists of the same TabEntity type, and either may be null.
         */
        private List<TabEntity> tab2;
        /**
         * A flag that reads false when absent, like every other boolean here.
         */
        private boolean match;
        private int likeTeamId;
        /**
         * Rows for other rooms, titled by otherChatRoomTitle; the getter may return null.
         */
        private List<OtherChatRoomEntity> otherChatRoom;
        private List<TabEntity> tab;
        private String matchId;
        /**
         * Like counts for each side are ints that read 0 when absent.
         */
        private int hteamLikeCount;
        private int ateamLikeCount;
        private int hteamId;
        private int ateamId;
        private String mediaId;
        private String audioUrl;
        private String liveAnimationUrl;
        /**
         * living, mediaPlay and hasConnect are independent flags, and each reads false when
         * absent.
         */
        private boolean living;
        private boolean mediaPlay;
        private boolean hasConnect;
        /**
         * Kept as a string, so it is shown as sent rather than counted.
         */
        private String visitCount;
        private String cover;
        /**
         * The score is a string, so it is displayed as sent and not parsed.
         */
        private String score;
        /**
         * shareUrl and shareCover travel together as the share data.
         */
        private String shareUrl;
        private String shareCover;
        private boolean hasRed;
        private boolean hasBet;

        public String getHteam() {
            return hteam;
        }

        public String getAteam() {
            return ateam;
        }

        public String getHteamIcon() {
            return hteamIcon;
        }

        public String getAteamIcon() {
            return ateamIcon;
        }

        public int getChatRoomId() {
            return chatRoomId;
        }

        public String getPrice() {
            return price;
        }

        public String getHxChatRoom() {
            return hxChatRoom;
        }

        public String getRoleStr() {
            return roleStr;
        }

        public String getLiveid() {
            return liveid;
        }

        public String getChatLevel() {
            return chatLevel;
        }

        public String getStatus() {
            return status;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getOtherChatRoomTitle() {
            return otherChatRoomTitle;
        }

        public List<TabEntity> getTab2() {
            return tab2;
        }

        public boolean isMatch() {
            return match;
        }

        public int getLikeTeamId() {
            return likeTeamId;
        }

        public List<OtherChatRoomEntity> getOtherChatRoom() {
            return otherChatRoom;
        }

        public List<TabEntity> getTab() {
            return tab;
        }

        public String getMatchId() {
            return matchId;
        }

        public int getHteamLikeCount() {
            return hteamLikeCount;
        }

        public int getAteamLikeCount() {
            return ateamLikeCount;
        }

        public int getHteamId() {
            return hteamId;
        }

        public int getAteamId() {
            return ateamId;
        }

        public String getMediaId() {
            return mediaId;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public String getLiveAnimationUrl() {
            return liveAnimationUrl;
        }

        public boolean isLiving() {
            return living;
        }

        public boolean isMediaPlay() {
            return mediaPlay;
        }

        public boolean isHasConnect() {
            return hasConnect;
        }

        public String getVisitCount() {
            return visitCount;
        }

        public String getCover() {
            return cover;
        }

        public String getScore() {
            return score;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShareCover() {
            return shareCover;
        }

        /**
         * Whether the room has a red packet running.
         */
        public boolean hasRed() {
            return hasRed;
        }

        /**
         * Whether the room's match has a guess open to bet on.
         */
        public boolean hasBet() {
            return hasBet;
        }
    }

    /**
     * Another room: its long id, a conver text and its title.
     */
    public static class OtherChatRoomEntity implements Serializable {
        private long chatRoomId;
        private String conver;
        private String title;

        public long getChatRoomId() {
            return chatRoomId;
        }

        public String getConver() {
            return conver;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * One tab: a title, an int id and a url.
     */
    public static class TabEntity implements Serializable {
        private String title;
        private int id;
        private String url;

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }
}
