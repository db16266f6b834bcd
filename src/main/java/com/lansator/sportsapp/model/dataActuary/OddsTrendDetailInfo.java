/*
 * A response envelope with an int code, a message and a data payload. The payload can hold another
 * payload of its own type, so the nesting can repeat, along with a list of odd entries. All
 * getters return their fields as is.
 */
package com.lansator.sportsapp.model.dataActuary;

import java.util.List;

public class OddsTrendDetailInfo {
    private int code;
    private String msg;
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private DataEntity data;
        private List<DataEntity.OddEntity> odd;

        public DataEntity getData() {
            return data;
        }

        public List<DataEntity.OddEntity> getOdd() {
            return odd;
        }

        public static class OddEntity {
        }
    }
}
