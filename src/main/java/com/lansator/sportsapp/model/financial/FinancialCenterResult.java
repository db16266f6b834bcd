/*
 * Wraps a list of FinancialCenter entries under data, which getData returns as is.
 */
package com.lansator.sportsapp.model.financial;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class FinancialCenterResult extends ABaseModel {
    private List<FinancialCenter> data;

    public List<FinancialCenter> getData() {
        return data;
    }
}
