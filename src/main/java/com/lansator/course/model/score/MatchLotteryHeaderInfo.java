/*
 * Holds the header data for a lottery odds menu: purchase details, a price string, whether the
 * item is bought, whether any data exists, and an odds trend table. The values sit in DataEntity
 * under the Data field, and no method combines or checks them.
 */
package com.lansator.course.model.score;

import com.lansator.course.model.ABaseModel;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyInfo;
import com.lansator.sportsapp.model.dataActuary.OddsTrendTableData;

/**
 * 足彩，赔率头菜单
 */
public class MatchLotteryHeaderInfo extends ABaseModel {

    /**
     * Read as "Data" by name, like the other ABaseModel wrappers here.
     */
    private DataEntity Data;

    public DataEntity getData() {
        return Data;
    }

    public void setData(DataEntity Data) {
        this.Data = Data;
    }


    public static class DataEntity {

        private DataActuaryBuyInfo buyInfo;
        /**
         * The price is kept as text, so formatting or parsing it is up to the caller.
         */
        private String price;
        /**
         * The field is read with isBuy() and written with setIsBuy(). A JSON key named isBuy maps
         * to it by field name, not by the accessor names.
         */
        private boolean isBuy;
        /**
         * Read through hasData(), which has no "is" or "get" prefix. Code that discovers
         * properties from getter names will not pick it up as a property.
         */
        private boolean hasData;
        private OddsTrendTableData data;

        public DataActuaryBuyInfo getBuyInfo() {
            return buyInfo;
        }

        public void setBuyInfo(DataActuaryBuyInfo buyInfo) {
            this.buyInfo = buyInfo;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public boolean isBuy() {
            return isBuy;
        }

        public void setIsBuy(boolean isBuy) {
            this.isBuy = isBuy;
        }

        public boolean hasData() {
            return hasData;
        }

        public void setHasData(boolean hasData) {
            this.hasData = hasData;
        }

        /**
         * There is no setter, so outside code can only read this table. It stays null unless the
         * object is filled field by field.
         */
        public OddsTrendTableData getData() {
            return data;
        }

    }

}
