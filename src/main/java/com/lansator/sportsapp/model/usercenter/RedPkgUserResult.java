/*
 * ABaseModel reply whose data is one RedPkgUser, or null while unset.
 */
package com.lansator.sportsapp.model.usercenter;

import com.lansator.sportsapp.model.ABaseModel;

public class RedPkgUserResult extends ABaseModel {
    private RedPkgUser data;

    public RedPkgUser getData() {
        return data;
    }
}
