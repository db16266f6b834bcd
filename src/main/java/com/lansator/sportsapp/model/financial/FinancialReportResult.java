package com.lansator.sportsapp.model.financial;

import com.lansator.sportsapp.model.ABaseModel;

public class FinancialReportResult extends ABaseModel {
    private String data;

    public String getData() {
        return data;
    }
}
