/*
 * One activity card: list image, title and status, all strings returned exactly as stored.
 */
package com.lansator.bst.model.worldCup;

public class WorldCupActivityItem {
    private String listImg;
    private String title;
    private String status;

    public String getListImg() {
        return listImg;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }
}
