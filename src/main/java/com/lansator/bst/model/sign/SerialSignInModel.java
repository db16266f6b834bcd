/*
 * Holds the steps of a run of daily sign-ins, each with an id and flags for whether it can be and
 * has been received. getData may return null when no data block is present, but getList never
 * does.
 */
package com.lansator.bst.model.sign;

import java.util.ArrayList;
import java.util.List;

public class SerialSignInModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public static class ExpertListData {
        }

        public static class ListBean {
            /**
             * Both flags default to false when absent, so a step with neither set reads as not yet
             * receivable.
             */
            private boolean canReceive;
            private boolean isReceive;
            private int id;

            public boolean isCanReceive() {
                return canReceive;
            }

            public boolean isIsReceive() {
                return isReceive;
            }

            public int getId() {
                return id;
            }
        }
    }
}
