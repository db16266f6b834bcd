/*
 * Extends ABaseModel and keeps its fields at the top level, with no nested data wrapper: product
 * name, match, short match time, tjInfo, content, an int result2 and a list of match start times.
 */
package com.lansator.sportsapp.model.recommend;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class WinCurMessagesEntity extends ABaseModel {
    private String productName;
    private String match;
    private String matchTimeShort;
    private String tjInfo;
    private String content;
    /**
     * An int, so it reads 0 when the answer leaves it out.
     */
    private int result2;
    private List<MatchListEntity> matchList;

    public String getProductName() {
        return productName;
    }

    public String getMatch() {
        return match;
    }

    public String getMatchTimeShort() {
        return matchTimeShort;
    }

    public String getTjInfo() {
        return tjInfo;
    }

    public String getContent() {
        return content;
    }

    public int getResult2() {
        return result2;
    }

    public List<MatchListEntity> getMatchList() {
        return matchList;
    }

    public static class MatchListEntity {
        private String startTime;

        public String getStartTime() {
            return startTime;
        }
    }
}
