/*
 * One analysis row with eleven fields: title, otherInfo, winWeekTitle, match, status, result, a
 * hit flag, price, id, headImg and expertName. Each has a getter and no setter. hit reads false
 * when unset, and the strings read null.
 */
package com.lansator.bst.model.master;

public class MasterAnalysisListItem {
    private String title;
    private String otherInfo;
    private String winWeekTitle;
    private String match;
    private String status;
    private String result;
    private boolean hit;
    /**
     * price is kept as text, so any numeric use needs parsing by the caller.
     */
    private String price;
    private String id;
    private String headImg;
    private String expertName;

    public String getTitle() {
        return title;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public String getWinWeekTitle() {
        return winWeekTitle;
    }

    public String getMatch() {
        return match;
    }

    public String getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }

    public boolean isHit() {
        return hit;
    }

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getExpertName() {
        return expertName;
    }
}
