/*
 * Extends ABaseModel with a data object holding a single overage value kept as a string.
 */
package com.lansator.sportsapp.model;

public class BaseResult<T> extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String overage;

        public String getOverage() {
            return overage;
        }
    }
}
