package com.lansator.sportsapp.core;

/**
 * Umeng event ids of the popups' entries (see util.EventStatisticsUtil).
 */
public final class EventConstant {

    /** 赛事筛选 in the live filter menu. */
    public static final String EVENT_MATCH_FILTER = "match_filter";
    /** 回报率筛选 in the live filter menu. */
    public static final String EVENT_RET_FILTER = "ret_filter";
    /** A prize row of the home header's promotion popup. */
    public static final String EVENT_HOME_TOP_BONUS_DETAIL = "home_top_bonus_detail";
    /** A prize row of the member header's promotion popup. */
    public static final String EVENT_MEMBER_TOP_BONUS_DETAIL = "member_top_bonus_detail";

    private EventConstant() {
    }
}
