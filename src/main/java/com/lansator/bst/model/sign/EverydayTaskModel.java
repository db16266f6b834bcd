/*
 * Wraps a list of daily tasks, each with a receive status, a type, a name, a link and an id;
 * getData swaps a missing list for an empty one kept in the field.
 */
package com.lansator.bst.model.sign;

import java.util.ArrayList;
import java.util.List;

public class EverydayTaskModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public static class DataBean {
        /**
         * Ints default to 0 when absent, so a task missing FRECEIVESTATUS, FTASKTYPE or FID can't
         * be told from one sent with 0.
         */
        private int FRECEIVESTATUS;
        private int FTASKTYPE;
        private String url;
        private String FTASKNAME;
        private int FID;

        public int getFRECEIVESTATUS() {
            return FRECEIVESTATUS;
        }

        public int getFTASKTYPE() {
            return FTASKTYPE;
        }

        public String getUrl() {
            return url;
        }

        public String getFTASKNAME() {
            return FTASKNAME;
        }

        public int getFID() {
            return FID;
        }
    }
}
