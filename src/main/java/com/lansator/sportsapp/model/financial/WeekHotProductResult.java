/*
 * Wraps a list of WeekHotProduct entries under data, which getData returns as is.
 */
package com.lansator.sportsapp.model.financial;

import com.lansator.sportsapp.model.ABaseModel;

import java.util.List;

public class WeekHotProductResult extends ABaseModel {
    private List<WeekHotProduct> data;

    public List<WeekHotProduct> getData() {
        return data;
    }
}
