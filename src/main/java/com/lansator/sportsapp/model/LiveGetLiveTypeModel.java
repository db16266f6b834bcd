/*
 * On top of ABaseModel, data holds a telephone, a list of TypeListEntity pairs (FID, FNAME), one
 * PriceListEntity with a price string, and bgImg. All are read-only.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class LiveGetLiveTypeModel extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String telephone;
        private List<DataEntity.TypeListEntity> typeList;
        /**
         * Despite the name, priceList is a single PriceListEntity, not a list, and it holds one
         * price String.
         */
        private DataEntity.PriceListEntity priceList;
        private String bgImg;

        public String getTelephone() {
            return telephone;
        }

        public List<DataEntity.TypeListEntity> getTypeList() {
            return typeList;
        }

        public DataEntity.PriceListEntity getPriceList() {
            return priceList;
        }

        public String getBgImg() {
            return bgImg;
        }

        public static class PriceListEntity {
            private String price;

            public String getPrice() {
                return price;
            }
        }

        public static class TypeListEntity {
            /**
             * FID is a String, not a number, so ids compare as text; for example "10" sorts before
             * "9".
             */
            private String FID;
            private String FNAME;

            public String getFID() {
                return FID;
            }

            public String getFNAME() {
                return FNAME;
            }
        }
    }
}
