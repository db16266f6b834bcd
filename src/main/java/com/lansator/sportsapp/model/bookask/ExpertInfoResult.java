package com.lansator.sportsapp.model.bookask;

import com.lansator.sportsapp.model.ABaseModel;

public class ExpertInfoResult extends ABaseModel {
    private String data;

    public String getData() {
        return data;
    }
}
