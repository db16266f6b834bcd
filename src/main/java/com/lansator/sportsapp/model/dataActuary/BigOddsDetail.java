/*
 * Response model extending ABaseModel with three levels of nesting: data.data holds a company list
 * and an odd list. The company list reuses CompanyBean from ChangeHandicapCompare, so that class's
 * shape also defines this one. Each OddBean ties a companyId to an itemList of ItemListBean
 * entries, which extend DataPoint.
 */
package com.lansator.sportsapp.model.dataActuary;

import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.widget.graph.DataPoint;

import java.util.List;

public class BigOddsDetail extends ABaseModel {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private DataBeanX.DataBean data;

        public DataBeanX.DataBean getData() {
            return data;
        }

        public static class DataBean {
            /**
             * Company entries and OddBean entries are linked only by matching id strings against
             * companyId; nothing in this class pairs them, so the caller has to.
             */
            private List<ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean> company;
            private List<DataBeanX.DataBean.OddBean> odd;

            public List<ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean> getCompany() {
                return company;
            }

            public List<DataBeanX.DataBean.OddBean> getOdd() {
                return odd;
            }

            public static class OddBean {
                private List<DataBeanX.DataBean.OddBean.ItemListBean> itemList;
                private String companyId;

                public List<DataBeanX.DataBean.OddBean.ItemListBean> getItemList() {
                    return itemList;
                }

                public String getCompanyId() {
                    return companyId;
                }

                /**
                 * One odds change of a company: when (time), the price p and
                 * the line (pan); time reads "yyyy/MM/dd HH:mm:ss". It is drawn as a graph point once x and y are set.
                 */
                public static class ItemListBean extends DataPoint {
                    private String time;
                    /**
                     * p is a double, so an unset price reads as 0.0, while time and pan stay null
                     * strings.
                     */
                    private double p;
                    private String pan;

                    public String getTime() {
                        return time;
                    }

                    public double getP() {
                        return p;
                    }

                    public String getPan() {
                        return pan;
                    }
                }
            }
        }
    }
}
