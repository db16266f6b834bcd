/*
 * An expert's profile: win count, win status and win rate, each with its title string, plus a
 * follow flag, id, image, name and a list of win info strings. setFollow is the only setter, so
 * only the follow flag can change after the object is built. getWinInfo never returns null.
 */
package com.lansator.bst.model.master;

import java.util.ArrayList;
import java.util.List;

public class MasterAnalysisUserInfo {
    private String winCount;
    private String winCountTitle;
    private String winStatus;
    private String winStatusTitle;
    private String winRate;
    private String winRateTitle;
    private boolean isFollow;
    private String id;
    private String img;
    private String name;
    private List<String> winInfo;

    public String getWinCount() {
        return winCount;
    }

    public String getWinCountTitle() {
        return winCountTitle;
    }

    public String getWinStatus() {
        return winStatus;
    }

    public String getWinStatusTitle() {
        return winStatusTitle;
    }

    public String getWinRate() {
        return winRate;
    }

    public String getWinRateTitle() {
        return winRateTitle;
    }

    /**
     * Reads the same field that setFollow writes, so a change through the setter shows here at
     * once.
     */
    public boolean isIsFollow() {
        return isFollow;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public List<String> getWinInfo() {
        if (winInfo == null) {
            winInfo = new ArrayList<>();
        }
        return winInfo;
    }

    public void setFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }
}
