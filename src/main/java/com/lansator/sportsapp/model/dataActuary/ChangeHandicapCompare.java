/*
 * Response model extending ABaseModel whose getData returns a DataEntity wrapping one DataBean
 * with a company list and an odd list. DataBeanX has no fields and only nests DataBean and
 * CompanyBean. The odd list reuses ChangeHandicapOdds's row type, and BigOddsDetail reuses
 * CompanyBean, so changes here ripple into both.
 */
package com.lansator.sportsapp.model.dataActuary;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class ChangeHandicapCompare extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataBeanX {

        public static class DataBean {
            private List<DataBeanX.DataBean.CompanyBean> company;
            private List<ChangeHandicapOdds.DataBeanX.DataBean> odd;

            public List<DataBeanX.DataBean.CompanyBean> getCompany() {
                return company;
            }

            public List<ChangeHandicapOdds.DataBeanX.DataBean> getOdd() {
                return odd;
            }

            /**
             * CompanyBean is the one mutable type in this file: select can be toggled and color
             * can be assigned after the entry is read, with color starting at 0.
             */
            public static class CompanyBean {
                private boolean select;
                private String name;
                private String id;
                private int color;

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }

                public String getName() {
                    return name;
                }

                public String getId() {
                    return id;
                }

                public void setColor(int color) {
                    this.color = color;
                }
            }
        }
    }

    public static class DataEntity {
        private DataBeanX.DataBean data;

        public DataBeanX.DataBean getData() {
            return data;
        }
    }
}
