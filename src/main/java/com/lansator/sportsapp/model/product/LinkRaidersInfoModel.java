/*
 * Holds data with a list of product info items, tjList, and a profit string. Both may be null,
 * since nothing here defaults them.
 */
package com.lansator.sportsapp.model.product;

import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.BstProductInfoItem;
import java.util.List;

public class LinkRaidersInfoModel extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<BstProductInfoItem> tjList;
        private String profit;

        public List<BstProductInfoItem> getTjList() {
            return tjList;
        }

        public String getProfit() {
            return profit;
        }
    }
}
