/*
 * Holds an immutable section title row: all three strings are final and are set once by the
 * constructor in the order title, icon, moreIcon.
 */
package com.lansator.sportsapp.model.dklive;

/**
 * Title row of an online-rooms section: its name and icons.
 */
public class DkOnlineTitle {
    private final String title;
    private final String icon;
    private final String moreIcon;

    public DkOnlineTitle(String title, String icon, String moreIcon) {
        this.title = title;
        this.icon = icon;
        this.moreIcon = moreIcon;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getMoreIcon() {
        return moreIcon;
    }
}
