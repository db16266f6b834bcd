package com.lansator.bst.model.home.match;

import com.lansator.course.utils.NumberUtils;

/**
 * 赛程推介点赞结果
 */

public class TeamSupportResult {

    private String hLike;
    private String aLike;


    public String gethLike() {
        return hLike;
    }

    public String getaLike() {
        return aLike;
    }

    /**
     * Same pair as in MatchScoreInfo: the lower-case getters return the raw strings, and these
     * return them through NumberUtils.toInt.
     */
    public int getHLike() {
        return NumberUtils.toInt(hLike);
    }

    public int getALike() {
        return NumberUtils.toInt(aLike);
    }
}
