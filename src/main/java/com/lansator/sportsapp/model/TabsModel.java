/*
 * The outer class has no members of its own; it only scopes DataEntity, which holds a type, a
 * mould type, a name and a list of tabs.
 */
package com.lansator.sportsapp.model;

import java.io.Serializable;
import java.util.List;

public class TabsModel {

    /**
     * Serializable along with TabListEntity, so a whole entry with its tabs can be written as one
     * object.
     */
    public static class DataEntity implements Serializable {
        private int type;
        private List<DataEntity.TabListEntity> tabList;
        private int mouldType;
        private String name;

        public int getType() {
            return type;
        }

        public List<DataEntity.TabListEntity> getTabList() {
            return tabList;
        }

        public int getMouldType() {
            return mouldType;
        }

        public String getName() {
            return name;
        }

        public static class TabListEntity implements Serializable {
            private int tabType;
            private String name;

            public int getTabType() {
                return tabType;
            }

            public String getName() {
                return name;
            }
        }
    }
}
