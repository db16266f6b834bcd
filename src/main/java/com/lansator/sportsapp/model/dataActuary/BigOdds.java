/*
 * Response model extending ABaseModel for a list of odds rows. Its data wraps a list of DataBean
 * rows, the hasNext and isBuy flags, and two DataActuaryBuyInfo offers, buyInfo and buyAll. Each
 * DataBean holds one match's league, team, score and company strings together with its panList of
 * PanListBean entries. DataBean and PanListBean implement Serializable, so a row can be written
 * whole with Java serialization.
 */
package com.lansator.sportsapp.model.dataActuary;

import com.lansator.sportsapp.model.ABaseModel;
import java.io.Serializable;
import java.util.List;

public class BigOdds extends ABaseModel {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * The inner list is also named data, so a caller reaches a row through
         * getData().getData().
         */
        private List<DataBeanX.DataBean> data;
        /**
         * hasNext is only stored and returned; this class does no paging of its own.
         */
        private boolean hasNext;
        /**
         * The boolean named isBuy is read through isIsBuy, not through isBuy.
         */
        private boolean isBuy;
        /**
         * buyInfo and buyAll share one type, DataActuaryBuyInfo, which holds img, name, type and
         * price strings.
         */
        private DataActuaryBuyInfo buyInfo;
        private DataActuaryBuyInfo buyAll;

        public List<DataBeanX.DataBean> getData() {
            return data;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public boolean isIsBuy() {
            return isBuy;
        }

        public DataActuaryBuyInfo getBuyInfo() {
            return buyInfo;
        }

        public DataActuaryBuyInfo getBuyAll() {
            return buyAll;
        }

        /**
         * Java serialization writes every non-transient field, so the PanListBean elements of
         * panList must also be Serializable or writing a row throws NotSerializableException.
         */
        public static class DataBean implements Serializable {
            private String company;
            private List<DataBeanX.DataBean.PanListBean> panList;
            private String HRange;
            private String casc;
            private String ARange;
            private String fstartdateStr;
            private String fstyle;
            private String fleaguename;
            private String fteamhname;
            private String fteamaname;
            /**
             * isRun is read through isIsRun, and a value that was never set reads as false by Java
             * default.
             */
            private boolean isRun;
            private String hscore;
            private String ascore;
            private String fplaytype;
            private String fmatchrid;
            private String companyId;

            public String getCompany() {
                return company;
            }

            public List<DataBeanX.DataBean.PanListBean> getPanList() {
                return panList;
            }

            public String getHRange() {
                return HRange;
            }

            public String getCasc() {
                return casc;
            }

            public String getARange() {
                return ARange;
            }

            public String getFstartdateStr() {
                return fstartdateStr;
            }

            public String getFstyle() {
                return fstyle;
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

            public boolean isIsRun() {
                return isRun;
            }

            public String getHscore() {
                return hscore;
            }

            public String getAscore() {
                return ascore;
            }

            public String getFplaytype() {
                return fplaytype;
            }

            /**
             * This is the only setter in DataBean, so fplaytype is the one row field that can be
             * changed after the row is read.
             */
            public void setFplaytype(String fplaytype) {
                this.fplaytype = fplaytype;
            }

            public String getFmatchrid() {
                return fmatchrid;
            }

            public String getCompanyId() {
                return companyId;
            }

            /**
             * One entry of a row's panList, with name, status, hp, pan, ap and time kept as
             * strings that nothing here parses.
             */
            public static class PanListBean implements Serializable {
                private String name;
                private String status;
                private String hp;
                private String pan;
                private String ap;
                private String time;

                public String getName() {
                    return name;
                }

                public String getStatus() {
                    return status;
                }

                public String getHp() {
                    return hp;
                }

                public String getPan() {
                    return pan;
                }

                public String getAp() {
                    return ap;
                }

                public String getTime() {
                    return time;
                }
            }
        }
    }
}
