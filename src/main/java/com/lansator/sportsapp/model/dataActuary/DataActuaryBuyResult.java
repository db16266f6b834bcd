package com.lansator.sportsapp.model.dataActuary;

import com.lansator.sportsapp.model.ABaseModel;

/**
 * The answer to buying actuary data: the code/status/msg of every answer, and the VIP period
 * bought.
 */
public class DataActuaryBuyResult extends ABaseModel {
    private DataActuaryVipInfo data;

    public DataActuaryVipInfo getData() {
        return data;
    }
}
