/*
 * Plain list of RedPkg entries; unlike RedPkgUserResult, it has no ABaseModel base.
 */
package com.lansator.sportsapp.model.usercenter;

import java.util.List;

public class RedPkgLogResult {
    private List<RedPkg> data;

    public List<RedPkg> getData() {
        return data;
    }
}
