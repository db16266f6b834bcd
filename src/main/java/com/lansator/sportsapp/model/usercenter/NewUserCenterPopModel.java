package com.lansator.sportsapp.model.usercenter;

/**
 * One entry of a menu: fixed text, plus an on/off state and a menu index that can both be changed.
 */
public class NewUserCenterPopModel {
    private String text;
    private boolean state;
    private int menuIndex;

    /**
     * state starts false and menuIndex starts at 0 unless they are set later.
     */
    public NewUserCenterPopModel(String text) {
        this.text = text;
    }

    /**
     * Sets the initial state directly; the text cannot change after construction.
     */
    public NewUserCenterPopModel(String text, boolean state) {
        this.text = text;
        this.state = state;
    }

    public String getText() {
        return text;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public int getMenuIndex() {
        return menuIndex;
    }

    public void setMenuIndex(int menuIndex) {
        this.menuIndex = menuIndex;
    }
}
