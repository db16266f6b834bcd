/*
 * Carries one column article for a detail page: its texts, media links, expert, counters and,
 * through GameOddsEntity and OddsEntity, the match and odds it discusses. SerializedName maps
 * several JSON keys onto differently named fields. Counters and flags stay the server's strings;
 * hasPraise and isExpertType turn a "1" flag into a boolean, and setComment and setPraise let a
 * caller overwrite counts on the same object.
 */
package com.lansator.bst.model.home.column;


import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Stays beside course.model.free.column.ColumnDetailInfo: its more-news entries are the bst ColumnListInfo items the bst detail page lists.
 */
public class ColumnDetailInfo {
    /**
     * Opaque ARGB colours, the 0xFF top byte being full alpha.
     */
    public static final int COLOR_RED = 0xFFFB8181;
    public static final int COLOR_BLUE = 0xFF5588EC;
    public static final int COLOR_DARK_BLUE = 0xFF7DAFBC;
    public static final int COLOR_GREEN = 0xFF46A046;

    /**
     * Direction codes held as strings, "1" up, "0" unchanged, "-1" down, so comparisons must use
     * equals rather than numbers.
     */
    public static final String ASC_UP = "1";
    public static final String ASC_KEEP = "0";
    public static final String ASC_DOWN = "-1";

    private String game_id;
    private String id;
    private String title;
    private String expertid;
    private String expertname;
    private String date;
    private String mp3url;
    private String videourl;
    private String create_time;
    private String comment;
    private String praise;
    private String had_praise;
    private String expert_grade;
    private String content;
    private String expert_img;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getGame_id() {
        return game_id;
    }

    public String getExpertid() {
        return expertid;
    }

    public String getExpertname() {
        return expertname;
    }

    public String getMp3url() {
        return mp3url;
    }

    public String getVideourl() {
        return videourl;
    }

    public String getComment() {
        return comment;
    }

    /**
     * One of only two setters; comment and praise can be overwritten in place on this object,
     * while every other field keeps what was parsed.
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getPraise() {
        return praise;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    private GameOddsEntity game_odds;

    public String getExpert_grade() {
        return expert_grade;
    }

    public String getExpert_img() {
        return expert_img;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public GameOddsEntity getGame_odds() {
        return game_odds;
    }

    /**
     * Only the exact string "1" counts as praised; null, "0" or any other text gives false.
     */
    public boolean hasPraise() {
        return "1".equals(had_praise);
    }

    private String coverpath;

    private String share_url;

    public String getCoverpath() {
        return coverpath;
    }

    public String getShareUrl() {
        return share_url;
    }

    /**
     * Reads expert_type, a field separate from the expertType returned by getExpertType; the two
     * are filled from different keys and are not linked.
     */
    public boolean isExpertType() {
        return "1".equals(expert_type);
    }

    private String expert_type;

    /**
     * Filled from the JSON key three_news; when it is absent getMoreNews returns
     * Collections.emptyList, which is immutable, so callers must not add to the result in that
     * case.
     */
    @SerializedName("three_news")
    private List<ColumnListInfo.ListEntity> moreNews;

    public List<ColumnListInfo.ListEntity> getMoreNews() {
        return moreNews == null ? Collections.<ColumnListInfo.ListEntity>emptyList() : moreNews;
    }

    /**
     * Three short names are read from longer JSON keys via SerializedName; ou, hda and ah are
     * three separate odds sets, any of which may be null.
     */
    public static class GameOddsEntity {
        @SerializedName("away_team_short_name")
        private String away;
        private OddsEntity ou;
        @SerializedName("competition_short_name")
        private String league;
        private OddsEntity hda;
        @SerializedName("home_team_short_name")
        private String home;
        private OddsEntity ah;
        private String game_id;

        public OddsEntity getAh() {
            return ah;
        }

        public OddsEntity getOu() {
            return ou;
        }

        public OddsEntity getHda() {
            return hda;
        }

        public String getGame_id() {
            return game_id;
        }

        public String getLeague() {
            return league;
        }

        public String getHome() {
            return home;
        }

        public String getAway() {
            return away;
        }
    }

    /**
     * Six odds values kept as strings with no parsing; callers convert them and compare the three
     * asc fields as text.
     */
    public static class OddsEntity {
        private String hasc;
        private String casc;
        private String aasc;
        private String ap;
        private String cp;
        private String hp;

        public String getHp() {
            return hp;
        }

        public String getCp() {
            return cp;
        }

        public String getAp() {
            return ap;
        }

        public String getHasc() {
            return hasc;
        }

        public String getCasc() {
            return casc;
        }

        public String getAasc() {
            return aasc;
        }
    }

    private String expertType;

    public String getExpertType() {
        return expertType;
    }
}
