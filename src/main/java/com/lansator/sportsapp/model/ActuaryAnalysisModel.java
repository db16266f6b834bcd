/*
 * Holds one page of MatchActuaryModel items, along with whether the data was bought, whether
 * another page follows, and two DataActuaryBuyInfo values: one for this data and one for buying
 * all.
 */
package com.lansator.sportsapp.model;

import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyInfo;
import java.util.List;

public class ActuaryAnalysisModel extends ABaseModel {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private boolean isBuy;
        /**
         * This nested list shares the name data with the outer field, so the items sit at
         * getData().getData().
         */
        private List<MatchActuaryModel> data;
        private boolean hasNext;
        private DataActuaryBuyInfo dataActuaryBuyInfo;
        private DataActuaryBuyInfo buyAll;

        public boolean isIsBuy() {
            return isBuy;
        }

        public List<MatchActuaryModel> getData() {
            return data;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public DataActuaryBuyInfo getDataActuaryBuyInfo() {
            return dataActuaryBuyInfo;
        }

        public DataActuaryBuyInfo getBuyAll() {
            return buyAll;
        }
    }
}
