/*
 * Response model extending ABaseModel whose data is a single string returned by getData.
 */
package com.lansator.sportsapp.model.dataActuary;

import com.lansator.sportsapp.model.ABaseModel;

public class BuyMatchVipInfo extends ABaseModel {
    private String data;

    public String getData() {
        return data;
    }
}
