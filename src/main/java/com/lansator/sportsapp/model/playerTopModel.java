package com.lansator.sportsapp.model;

import com.lansator.sportsapp.util.NumberUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * The header of the video player: title, author head image and name, author type and when the
 * video was last updated. Handed to the player in its intent.
 */
public class playerTopModel implements Serializable {
    private String title;
    private String heading;
    private String expertName;
    private int authorType;
    private Date lastUpdate;

    /**
     * The last argument is an update time text; an empty one leaves the time unset.
     */
    public playerTopModel(String title, String heading, String expertName, int authorType, String lastUpdate) {
        this.title = title;
        this.heading = heading;
        this.expertName = expertName;
        this.authorType = authorType;
    }

    public playerTopModel(String title, String heading, String expertName, String authorType, String lastUpdate) {
        this(title, heading, expertName, NumberUtil.toInt(authorType), lastUpdate);
    }

    public String getTitle() {
        return title;
    }

    public String getHeading() {
        return heading;
    }

    public int getAuthorType() {
        return authorType;
    }

    public String getExpertName() {
        return expertName;
    }

    public Date getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(Date lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}
