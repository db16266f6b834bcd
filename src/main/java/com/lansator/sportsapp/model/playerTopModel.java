package com.lansator.sportsapp.model;

import java.io.Serializable;

public class playerTopModel implements Serializable {
    private String title;
    private String heading;
    private String authorType;
    private String expertName;
    private String lastUpdate;

    public playerTopModel(String title, String heading, String authorType, String expertName, String lastUpdate) {
        this.title = title;
        this.heading = heading;
        this.authorType = authorType;
        this.expertName = expertName;
        this.lastUpdate = lastUpdate;
    }

    public playerTopModel(String title, String heading, String authorType, int arg3, String expertName) {
        this.title = title;
        this.heading = heading;
        this.authorType = authorType;
        // FIXME arg3
        this.expertName = expertName;
    }

    public String getTitle() {
        return title;
    }

    public String getHeading() {
        return heading;
    }

    public String getAuthorType() {
        return authorType;
    }

    public String getExpertName() {
        return expertName;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}
