/*
 * On top of ABaseModel, holds a message string and a list of DataEntity rows. Each row names a
 * company by FODDCOMPANYNAME and FCOMPANYID and carries current values, FFIRST-prefixed values and
 * ASC fields.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class MatchDetailRateModel extends ABaseModel {
    private List<DataEntity> data;
    private String message;

    public List<DataEntity> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataEntity {
        private String FODDCOMPANYNAME;
        private String FHP;
        private String FAP;
        private String FHPASC;
        private String FCONCEDEDASC;
        private String FAPASC;
        /**
         * The FFIRST fields pair with FHP, FCONCEDED and FAP. All are Strings returned as
         * received, so comparing first and current values needs parsing by the caller.
         */
        private String FFIRSTHP;
        private String FCONCEDED;
        private String FFIRSTCONCEDED;
        private String FFIRSTAP;
        /**
         * FCOMPANYID is a long, the only numeric field in the row, and it reads 0 when missing.
         */
        private long FCOMPANYID;

        public String getFODDCOMPANYNAME() {
            return FODDCOMPANYNAME;
        }

        public String getFHP() {
            return FHP;
        }

        public String getFAP() {
            return FAP;
        }

        public String getFHPASC() {
            return FHPASC;
        }

        public String getFCONCEDEDASC() {
            return FCONCEDEDASC;
        }

        public String getFAPASC() {
            return FAPASC;
        }

        public String getFFIRSTHP() {
            return FFIRSTHP;
        }

        public String getFCONCEDED() {
            return FCONCEDED;
        }

        public String getFFIRSTCONCEDED() {
            return FFIRSTCONCEDED;
        }

        public String getFFIRSTAP() {
            return FFIRSTAP;
        }

        public long getFCOMPANYID() {
            return FCOMPANYID;
        }
    }
}
