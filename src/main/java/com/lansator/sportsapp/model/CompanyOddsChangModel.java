/*
 * Carries a list of flat records whose fields are all strings exposed by getters only. FCREATETIME
 * and showTime are strings too, so any numeric or time use needs parsing by the caller, which must
 * handle null or malformed text.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class CompanyOddsChangModel extends ABaseModel {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * If the fields are filled by reflection that matches field names, renaming one of these
     * upper-case fields would leave it unset.
     */
    public static class DataEntity {
        private String FHP;
        private String FAP;
        private String FVSTYPE;
        private String FCREATETIME;
        private String FHPASC;
        private String FCONCEDEDASC;
        private String FAPASC;
        private String FCONCEDEDNAME;
        /**
         * showTime is the only lower-camel-case field, and nothing here derives it from
         * FCREATETIME or ties the two together.
         */
        private String showTime;

        public String getFHP() {
            return FHP;
        }

        public String getFAP() {
            return FAP;
        }

        public String getFVSTYPE() {
            return FVSTYPE;
        }

        public String getFCREATETIME() {
            return FCREATETIME;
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

        public String getFCONCEDEDNAME() {
            return FCONCEDEDNAME;
        }

        public String getShowTime() {
            return showTime;
        }
    }
}
