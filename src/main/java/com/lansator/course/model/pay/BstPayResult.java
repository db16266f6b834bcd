/*
 * Extends JsonResult with one ReferralResult payload, Data, which stays null until setData stores
 * one.
 */
package com.lansator.course.model.pay;

import com.lansator.sportsapp.model.JsonResult;

public class BstPayResult extends JsonResult {

    private ReferralResult Data;

    public ReferralResult getData() {
        return Data;
    }

    public void setData(ReferralResult data) {
        Data = data;
    }
}
