/*
 * Response for the odds trend list. Under data it holds flags for whether data exists and whether
 * it was bought, two purchase offers, the rows to show as OddsTrendTableData and a hasNext flag
 * for paging. Each getter returns its field as is, so the offers and the list may be null, and the
 * flags read false when absent.
 */
package com.lansator.sportsapp.model.dataActuary;

import java.util.List;

public class OddsTrendInfo {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private boolean hasData;
        /**
         * Read through isBuy(); unlike the isIsBuy getters in sibling models, the field here is
         * named buy.
         */
        private boolean buy;
        private DataActuaryBuyInfo buyInfo;
        private DataActuaryBuyInfo buyAll;
        private List<OddsTrendTableData> showList;
        private boolean hasNext;

        public boolean isHasData() {
            return hasData;
        }

        public boolean isBuy() {
            return buy;
        }

        public DataActuaryBuyInfo getBuyInfo() {
            return buyInfo;
        }

        public DataActuaryBuyInfo getBuyAll() {
            return buyAll;
        }

        public List<OddsTrendTableData> getShowList() {
            return showList;
        }

        public boolean isHasNext() {
            return hasNext;
        }
    }
}
