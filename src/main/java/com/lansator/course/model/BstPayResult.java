/*
 * Extends JsonResult with a typed Data field holding a ReferralResult.
 */
package com.lansator.course.model;

import com.lansator.sportsapp.model.JsonResult;
import com.lansator.course.model.pay.ReferralResult;

/**
 * 支付结果
 */

public class BstPayResult extends JsonResult {

    private ReferralResult Data;

    public ReferralResult getData() {
        return Data;
    }

    public void setData(ReferralResult data) {
        Data = data;
    }
}
