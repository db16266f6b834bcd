/*
 * Response model extending ABaseModel for one match's handicap detail. Its data wraps a buy flag,
 * a DataActuaryBuyInfo offer and a single DataBean. That DataBean holds match text fields, a
 * panList that reuses ChangeHandicapOdds's PanListBean, and four HaBean values (hMax, hMin, aMax
 * and aMin), each with hp, cp and ap strings. hasPush is its only field with a setter.
 */
package com.lansator.sportsapp.model.dataActuary;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class ChangeHandicapSingleOdds extends ABaseModel {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private DataActuaryBuyInfo buyInfo;
        /**
         * buy is read through isBuy, unlike ChangeHandicapOdds, whose isBuy field is read through
         * isIsBuy.
         */
        private boolean buy;
        private DataBeanX.DataBean data;

        public DataActuaryBuyInfo getBuyInfo() {
            return buyInfo;
        }

        public boolean isBuy() {
            return buy;
        }

        public DataBeanX.DataBean getData() {
            return data;
        }

        public static class DataBean {
            private String fstyle;
            /**
             * The element type lives in ChangeHandicapOdds, so a change there also changes how
             * this panList is read.
             */
            private List<ChangeHandicapOdds.DataBeanX.DataBean.PanListBean> panList;
            private boolean hasPush;
            private String fstartdateStr;
            private String fleaguename;
            private String fteamhname;
            private String fteamaname;
            private String status;
            private String hscore;
            private String ascore;
            /**
             * These four field names begin with a lowercase letter followed by a capital, which
             * gives the getters gethMax, gethMin, getaMax and getaMin; renaming a field means
             * keeping its getter in step.
             */
            private DataBeanX.DataBean.HaBean hMax;
            private DataBeanX.DataBean.HaBean hMin;
            private DataBeanX.DataBean.HaBean aMax;
            private DataBeanX.DataBean.HaBean aMin;

            public String getFstyle() {
                return fstyle;
            }

            public List<ChangeHandicapOdds.DataBeanX.DataBean.PanListBean> getPanList() {
                return panList;
            }

            public boolean isHasPush() {
                return hasPush;
            }

            /**
             * Changes hasPush on the held row in place, so any code holding this same DataBean
             * sees the new value.
             */
            public void setHasPush(boolean hasPush) {
                this.hasPush = hasPush;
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

            public DataBeanX.DataBean.HaBean gethMax() {
                return hMax;
            }

            public DataBeanX.DataBean.HaBean gethMin() {
                return hMin;
            }

            public DataBeanX.DataBean.HaBean getaMax() {
                return aMax;
            }

            public DataBeanX.DataBean.HaBean getaMin() {
                return aMin;
            }

            /**
             * HaBean groups three strings, hp, cp and ap, with getters only and no parsing.
             */
            public static class HaBean {
                private String hp;
                private String cp;
                private String ap;

                public String getHp() {
                    return hp;
                }

                public String getCp() {
                    return cp;
                }

                public String getAp() {
                    return ap;
                }
            }
        }
    }
}
