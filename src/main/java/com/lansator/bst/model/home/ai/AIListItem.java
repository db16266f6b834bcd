package com.lansator.bst.model.home.ai;

import com.google.gson.annotations.SerializedName;

/**
 * AI分析 列表项
 */

public class AIListItem {
    /**
     * Same values as the TjListItem status constants. getStatus here returns null as is, with no
     * mapping to "0".
     */
    public static final String STATUS_UNREAD = "0";
    public static final String STATUS_READ = "1";
    public static final String STATUS_EXPIRE = "2";

    public static final int STYLE_DEFAULT = -1;

    /**
     * 免费项专用样式
     */
    public static final int STYLE_FREE = 1;

    @SerializedName("match_id")
    private String matchId;
    @SerializedName("match_time")
    private String matchTime;
    @SerializedName("league")
    private String league;
    @SerializedName("h_team")
    private String hTeam;
    @SerializedName("h_icon")
    private String hIcon;
    @SerializedName("a_team")
    private String aTeam;
    @SerializedName("a_icon")
    private String aIcon;
    private String price;
    private String status;
    private String type;
    private String color;

    /**
     * The field initializer runs through the implicit no-arg constructor, so style is
     * STYLE_DEFAULT (-1) unless the JSON has a "style" key or setStyle is called.
     */
    private int style = STYLE_DEFAULT;

    public int getStyle() {
        return style;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getLeague() {
        return league;
    }

    /**
     * The home team comes from "h_team" and the away team from "a_team". The icon getters follow
     * the same h/a split.
     */
    public String getHTeam() {
        return hTeam;
    }

    public String getHIcon() {
        return hIcon;
    }

    public String getATeam() {
        return aTeam;
    }

    public String getAIcon() {
        return aIcon;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getType() {
        return type;
    }

    public String getColor() {
        return color;
    }
}
