/*
 * Wraps a named entry with a public selectIndex flag that UI code can flip directly, because the
 * flag has no setter.
 */
package com.lansator.sportsapp.model;

public class DataIndexTopModel {

    public static class DataEntity {
        public boolean selectIndex;
        private String name;

        public String getName() {
            return name;
        }
    }
}
