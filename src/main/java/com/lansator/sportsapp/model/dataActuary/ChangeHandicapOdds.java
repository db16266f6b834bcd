/*
 * Response model extending ABaseModel for a list of handicap rows. Its data wraps the hasData,
 * hasNext and isBuy flags, two DataActuaryBuyInfo offers and a list of DataBean rows. Each row
 * carries one match's team names, scores, status and company, plus a panList of PanListBean
 * entries. ChangeHandicapCompare uses DataBean for its odd list and ChangeHandicapSingleOdds uses
 * PanListBean for its panList, so changing a field here changes how those models read too.
 */
package com.lansator.sportsapp.model.dataActuary;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class ChangeHandicapOdds extends ABaseModel {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * hasData and hasNext are separate flags and neither is computed from the data list here,
         * so callers have to read them as sent rather than infer them from the list's size.
         */
        private boolean hasData;
        /**
         * The inner list is also named data, so a caller reaches a row through
         * getData().getData().
         */
        private List<DataBeanX.DataBean> data;
        private boolean hasNext;
        private boolean isBuy;
        private DataActuaryBuyInfo buyInfo;
        private DataActuaryBuyInfo buyAll;

        public boolean isHasData() {
            return hasData;
        }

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

        public static class DataBean {
            /**
             * run is read through isRun, unlike BigOdds.DataBean, whose boolean is named isRun and
             * read through isIsRun.
             */
            private boolean run;
            private List<DataBeanX.DataBean.PanListBean> panList;
            private String company;
            private String fstyle;
            private String fstartdateStr;
            private String fleaguename;
            private String fteamhname;
            private String fteamaname;
            private String status;
            private String hscore;
            private String ascore;
            private String fmatchrid;
            private String fplaytype;
            /**
             * hasPush has no setter here, while the row in ChangeHandicapSingleOdds has
             * setHasPush.
             */
            private boolean hasPush;
            private String companyId;

            public boolean isRun() {
                return run;
            }

            public List<DataBeanX.DataBean.PanListBean> getPanList() {
                return panList;
            }

            public String getCompany() {
                return company;
            }

            public String getFstyle() {
                return fstyle;
            }

            public String getFstartdateStr() {
                return fstartdateStr;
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

            public String getStatus() {
                return status;
            }

            public String getHscore() {
                return hscore;
            }

            public String getAscore() {
                return ascore;
            }

            public String getFmatchrid() {
                return fmatchrid;
            }

            public String getFplaytype() {
                return fplaytype;
            }

            public boolean isHasPush() {
                return hasPush;
            }

            public String getCompanyId() {
                return companyId;
            }

            /**
             * Every value in an entry is a string, including the scores and the HMax, HNow, HMin,
             * AMax, ANow and AMin values, so any comparison or arithmetic needs parsing first.
             */
            public static class PanListBean {
                /**
                 * Each pan entry carries its own hscore and ascore, separate from the row's hscore
                 * and ascore.
                 */
                private String hscore;
                private String ascore;
                private String name;
                private String pan;
                private String HMax;
                private String AMax;
                private String HNow;
                private String HMin;
                private String ANow;
                private String AMin;
                private String hasc;
                private String aasc;
                private String time;

                /** When the handicap changed. */
                public String getTime() {
                    return time;
                }

                public String getHscore() {
                    return hscore;
                }

                public String getAscore() {
                    return ascore;
                }

                public String getName() {
                    return name;
                }

                public String getPan() {
                    return pan;
                }

                public String getHMax() {
                    return HMax;
                }

                public String getAMax() {
                    return AMax;
                }

                public String getHNow() {
                    return HNow;
                }

                public String getHMin() {
                    return HMin;
                }

                public String getANow() {
                    return ANow;
                }

                public String getAMin() {
                    return AMin;
                }

                public String getHasc() {
                    return hasc;
                }

                public String getAasc() {
                    return aasc;
                }
            }
        }
    }
}
