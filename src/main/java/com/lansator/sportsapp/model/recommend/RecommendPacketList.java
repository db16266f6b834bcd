/*
 * Carries status, code and msg beside a list of DataEntity rows whose groupId, name, icon, desc
 * and winInfo are all strings. The fields have no setters, so any value the answer omits keeps its
 * default of null or 0.
 */
package com.lansator.sportsapp.model.recommend;

import java.util.List;

public class RecommendPacketList {
    private int status;
    private int code;
    private List<DataEntity> data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataEntity {
        /**
         * A String here, unlike the int groupId of RecommendPackageModel, so the two entry types
         * are not interchangeable.
         */
        private String groupId;
        private String name;
        private String icon;
        private String desc;
        private String winInfo;

        public String getGroupId() {
            return groupId;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getDesc() {
            return desc;
        }

        public String getWinInfo() {
            return winInfo;
        }
    }
}
