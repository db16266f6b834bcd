/*
 * Holds data with two boolean flags and a concerns string; nothing defaults data, so getData may
 * be null.
 */
package com.lansator.sportsapp.model.product;

import com.lansator.sportsapp.model.ABaseModel;

public class GoldNoSetModel extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private boolean isReceive;
        private String concerns;
        private boolean isConcern;

        /**
         * The getters are named isIsReceive and isIsConcern, built from fields that already start
         * with "is".
         */
        public boolean isIsReceive() {
            return isReceive;
        }

        public String getConcerns() {
            return concerns;
        }

        public boolean isIsConcern() {
            return isConcern;
        }
    }
}
