/*
 * Extends ABaseModel and adds one string payload, which getData returns as is.
 */
package com.lansator.sportsapp.model.recommend;

import com.lansator.sportsapp.model.ABaseModel;

public class RecommendSteward extends ABaseModel {
    private String data;

    public String getData() {
        return data;
    }
}
