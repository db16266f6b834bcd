package com.lansator.sportsapp.model.dataActuary;

import com.lansator.sportsapp.model.ABaseModel;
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
            }
        }
    }
}
