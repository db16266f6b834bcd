/*
 * One selectable company. Its id and name are read-only, and a selection flag is toggled through
 * its setter.
 */
package com.lansator.sportsapp.model.dataActuary;

public class MorningContrastModel {
    private boolean mSelector;
    private String id;
    private String name;

    public boolean ismSelector() {
        return mSelector;
    }

    public void setmSelector(boolean mSelector) {
        this.mSelector = mSelector;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
