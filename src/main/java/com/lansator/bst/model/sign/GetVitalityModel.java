/*
 * Holds the user's vitality total and a list of reward steps, each with an id, a needed amount and
 * flags for whether it can be and has been received. getData can return null, while getList always
 * returns a list, stored in the field on first use.
 */
package com.lansator.bst.model.sign;

import java.util.ArrayList;
import java.util.List;

public class GetVitalityModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * An int, so a missing total reads as 0, the same as a sent 0.
         */
        private int userVitality;

        public List<ListBean> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public int getUserVitality() {
            return userVitality;
        }

        public static class ListBean {
            /**
             * Both flags are primitives, so a step sent without them reads as neither receivable
             * nor received.
             */
            private boolean isReceive;
            private boolean canReceive;
            private int id;
            private int need;

            public boolean isIsReceive() {
                return isReceive;
            }

            public boolean isCanReceive() {
                return canReceive;
            }

            public int getId() {
                return id;
            }

            public int getNeed() {
                return need;
            }
        }
    }
}
