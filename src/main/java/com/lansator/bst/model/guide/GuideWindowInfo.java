/*
 * Holds the texts, image, link and statistics labels for a guide window; there are only getters,
 * so the seven strings are filled from outside, and Serializable lets the whole object be passed
 * or stored as one value.
 */
package com.lansator.bst.model.guide;

public class GuideWindowInfo implements java.io.Serializable {
    private String desc;
    private String title;
    private String button;
    private String url;
    private String statisticType;
    private String statisticDesc;
    private String img;

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public String getButton() {
        return button;
    }

    public String getUrl() {
        return url;
    }

    public String getStatisticType() {
        return statisticType;
    }

    public String getStatisticDesc() {
        return statisticDesc;
    }

    public String getImg() {
        return img;
    }
}
