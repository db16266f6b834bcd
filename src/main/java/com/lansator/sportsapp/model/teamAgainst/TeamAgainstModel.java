/*
 * Holds a list of match products. Each product has a numeric productId, strings for image, name
 * and description, several newWebService details, a read flag and two title strings. Every field
 * is read-only. The list and its entries are returned as stored, so a change a caller makes to the
 * list shows up in this model too.
 */
package com.lansator.sportsapp.model.teamAgainst;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class TeamAgainstModel extends ABaseModel {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * productId is an int here, while PushNewProduct keeps its productId as a string, so
         * comparing the two needs a conversion.
         */
        private int productId;
        private String imgUrl;
        private String productName;
        private String describe;
        private String newWebServiceTime;
        private String newWebServiceType;
        /**
         * The price is kept as text, so any sum or comparison needs parsing by the caller.
         */
        private String newWebServicePrice;
        private String newWebServiceMatch;
        /**
         * newWebServiceIsRead is the only boolean in the entry; it reads as false when unset.
         */
        private boolean newWebServiceIsRead;
        private String newWebServiceAnalysis;
        private String newWebServiceDesc;
        private String winTitle;
        private String powerTypeName;

        public int getProductId() {
            return productId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getProductName() {
            return productName;
        }

        public String getDescribe() {
            return describe;
        }

        public String getNewWebServiceTime() {
            return newWebServiceTime;
        }

        public String getNewWebServiceType() {
            return newWebServiceType;
        }

        public String getNewWebServicePrice() {
            return newWebServicePrice;
        }

        public String getNewWebServiceMatch() {
            return newWebServiceMatch;
        }

        public boolean isNewWebServiceIsRead() {
            return newWebServiceIsRead;
        }

        public String getNewWebServiceAnalysis() {
            return newWebServiceAnalysis;
        }

        public String getNewWebServiceDesc() {
            return newWebServiceDesc;
        }

        public String getWinTitle() {
            return winTitle;
        }

        public String getPowerTypeName() {
            return powerTypeName;
        }
    }
}
