/*
 * Response for the morning index list, extending ABaseModel. Its data holds the purchase state, a
 * price, two purchase offers, a hasNext flag for paging and the rows. Each row is a DataBean for
 * one match, with league and team names, start time texts and two triples of odds strings.
 * DataBeanX holds no fields and only namespaces DataBean, which MorningContrastDataModel also uses
 * for its odds rows.
 */
package com.lansator.sportsapp.model.dataActuary;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class MorningIndexModel extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * One match row. Only name has a setter; every other field is read-only here.
         */
        public static class DataBean {
            private String fstartdateShortStr;
            private String fleaguename;
            private String fteamhname;
            private String fteamaname;
            private String fmatchrid;
            /**
             * hasc and aasc are ints, unlike the string odds fields, so a missing value reads as 0
             * rather than null.
             */
            private int hasc;
            private int aasc;
            private String fstartdateStr;
            private String vs;
            private String fstyle;
            /**
             * hp, cp and ap form one triple of odds and fhp, fcp and fap a parallel one. All six
             * are strings, so callers must parse them before comparing.
             */
            private String hp;
            private String cp;
            private String ap;
            private String fhp;
            private String fcp;
            private String fap;
            /**
             * The company id of the row, kept as a string.
             */
            private String companyId;
            private String name;

            public String getFstartdateShortStr() {
                return fstartdateShortStr;
            }

            public String getFleaguename() {
                return fleaguename;
            }

            public String getFteamhname() {
                return fteamhname;
            }

            public String getFteamaname() {
                return fteamaname;
            }

            public String getFmatchrid() {
                return fmatchrid;
            }

            public int getHasc() {
                return hasc;
            }

            public int getAasc() {
                return aasc;
            }

            public String getFstartdateStr() {
                return fstartdateStr;
            }

            public String getVs() {
                return vs;
            }

            public String getFstyle() {
                return fstyle;
            }

            public String getHp() {
                return hp;
            }

            public String getCp() {
                return cp;
            }

            public String getAp() {
                return ap;
            }

            public String getFhp() {
                return fhp;
            }

            public String getFcp() {
                return fcp;
            }

            public String getFap() {
                return fap;
            }

            public String getCompanyId() {
                return companyId;
            }

            /** The odds company's name (the contrast page sets it for each company's rows). */
            public String getName() {
                return name;
            }

            /**
             * The only setter on the row. Calling it overwrites whatever name the row arrived
             * with.
             */
            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * The list payload: purchase state, price and offers, the rows and the paging flag.
     */
    public static class DataEntity {
        private boolean isBuy;
        private DataActuaryBuyInfo dataActuaryBuyInfo;
        /**
         * getData returns this list as is, so it is null when no rows came.
         */
        private List<DataBeanX.DataBean> data;
        private String price;
        /**
         * Tells whether another page of rows follows. This class only carries the flag and does
         * not fetch that page.
         */
        private boolean hasNext;
        private DataActuaryBuyInfo buyAll;

        public boolean isIsBuy() {
            return isBuy;
        }

        public DataActuaryBuyInfo getDataActuaryBuyInfo() {
            return dataActuaryBuyInfo;
        }

        public List<DataBeanX.DataBean> getData() {
            return data;
        }

        public String getPrice() {
            return price;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public DataActuaryBuyInfo getBuyAll() {
            return buyAll;
        }
    }
}
