/*
 * Holds a list of product info items as data; nothing defaults it, so getData may return null.
 */
package com.lansator.sportsapp.model.product;

import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.BstProductInfoItem;
import java.util.List;

public class FinancialListModel extends ABaseModel {
    private List<BstProductInfoItem> data;

    public List<BstProductInfoItem> getData() {
        return data;
    }
}
