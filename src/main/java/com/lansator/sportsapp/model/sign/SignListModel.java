/*
 * Lists entries whose fields carry uppercase names such as FTASKNAME and FID; the getters repeat
 * those names exactly.
 */
package com.lansator.sportsapp.model.sign;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class SignListModel extends ABaseModel {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * The int fields FRECEIVESTATUS and FID read 0 when absent, which cannot be told apart
         * from a 0 that the answer actually sent.
         */
        private int FRECEIVESTATUS;
        private String FDESC;
        private String FTASKNAME;
        private String FIMG;
        private int FID;

        public int getFRECEIVESTATUS() {
            return FRECEIVESTATUS;
        }

        public String getFDESC() {
            return FDESC;
        }

        public String getFTASKNAME() {
            return FTASKNAME;
        }

        public String getFIMG() {
            return FIMG;
        }

        public int getFID() {
            return FID;
        }
    }
}
