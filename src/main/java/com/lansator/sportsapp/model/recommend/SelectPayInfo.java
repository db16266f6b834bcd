/*
 * Lists payment choices, each DataEntity pairing a method string with an icon string; both stay
 * null when the answer leaves them out.
 */
package com.lansator.sportsapp.model.recommend;

import java.util.List;

public class SelectPayInfo {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String method;
        private String icon;

        public String getMethod() {
            return method;
        }

        public String getIcon() {
            return icon;
        }
    }
}
