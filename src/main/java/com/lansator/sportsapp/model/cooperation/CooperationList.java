/*
 * Response model extending ABaseModel whose data is a list of entries, each holding kefu_id,
 * kefu_name, an address and the myCaidian flag. Every field has only a getter, and a myCaidian
 * value that was never set reads as false by Java default.
 */
package com.lansator.sportsapp.model.cooperation;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class CooperationList extends ABaseModel {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String kefu_id;
        private String kefu_name;
        private String address;
        private boolean myCaidian;

        public String getKefu_id() {
            return kefu_id;
        }

        public String getKefu_name() {
            return kefu_name;
        }

        public String getAddress() {
            return address;
        }

        public boolean isMyCaidian() {
            return myCaidian;
        }
    }
}
