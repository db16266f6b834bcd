package com.lansator.sportsapp.model;

import java.util.List;

/**
 * The odds companies answer (all companies the odds pages can show): code 1 and the companies.
 */
public class OddsMode extends ABaseModel {
    private List<OddsCompany> data;

    public List<OddsCompany> getData() {
        return data;
    }
}
