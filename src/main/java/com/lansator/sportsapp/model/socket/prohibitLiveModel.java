/*
 * Reply that holds one data block with a single fuid string. getData returns null while data is
 * unset.
 */
package com.lansator.sportsapp.model.socket;

import com.lansator.sportsapp.model.ABaseModel;

public class prohibitLiveModel extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String fuid;

        public String getFuid() {
            return fuid;
        }
    }
}
