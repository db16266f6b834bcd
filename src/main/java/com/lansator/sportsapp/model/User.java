package com.lansator.sportsapp.model;

import com.lansator.sportsapp.core.JsonHelper;

/**
 * The signed-in member as the sports app reads it: the shared account model plus the few fields
 * only this app shows.
 */
public class User extends com.lansator.course.model.account.User {
    private String LiveGrade;
    private String ReturnCode;

    public String getLiveGrade() {
        return LiveGrade;
    }

    public String getReturnCode() {
        return ReturnCode;
    }

    /**
     * The member's pending activity as this app's model (the account model parses it as the shared
     * one).
     */
    @Override
    public BstActivity getWebAction() {
        com.lansator.course.model.account.BstActivity action = super.getWebAction();
        if (action == null || action instanceof BstActivity) {
            return (BstActivity) action;
        }
        return JsonHelper.fromJson(JsonHelper.toJson(action), BstActivity.class);
    }
}
