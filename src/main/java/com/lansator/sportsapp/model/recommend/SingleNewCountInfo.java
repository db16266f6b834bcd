/*
 * Holds two count strings and turns each into a flag through NumberUtil.toInt.
 */
package com.lansator.sportsapp.model.recommend;

import com.lansator.sportsapp.util.NumberUtil;
public class SingleNewCountInfo {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String europeCount;
        private String asiaCount;

        /**
         * On only when the converted europeCount is above zero; hasAsia applies the same rule to
         * asiaCount.
         */
        public boolean hasEurope() {
            return NumberUtil.toInt(europeCount) > 0;
        }

        public boolean hasAsia() {
            return NumberUtil.toInt(asiaCount) > 0;
        }

        public String getEuropeCount() {
            return europeCount;
        }

        public String getAsiaCount() {
            return asiaCount;
        }
    }
}
