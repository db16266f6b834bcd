package com.lansator.sportsapp.model.financial;

import com.lansator.sportsapp.model.ABaseModel;

public class WeekHotProductResult extends ABaseModel {
    private String data;

    public String getData() {
        return data;
    }
}
