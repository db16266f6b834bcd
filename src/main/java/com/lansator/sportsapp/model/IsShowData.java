/*
 * Extends the course module's IsShowData with six read-only booleans, from showFlashLogin to
 * showMine. Each reads false unless the incoming data sets it to true.
 */
package com.lansator.sportsapp.model;

public class IsShowData extends com.lansator.course.model.IsShowData {
    private boolean showFlashLogin;
    private boolean sensitive;
    private boolean showExpert;
    private boolean showDkGroup;
    private boolean showGroupchat;
    private boolean showMine;

    public boolean isShowFlashLogin() {
        return showFlashLogin;
    }

    public boolean isSensitive() {
        return sensitive;
    }

    public boolean isShowExpert() {
        return showExpert;
    }

    public boolean isShowDkGroup() {
        return showDkGroup;
    }

    public boolean isShowGroupchat() {
        return showGroupchat;
    }

    public boolean isShowMine() {
        return showMine;
    }
}
