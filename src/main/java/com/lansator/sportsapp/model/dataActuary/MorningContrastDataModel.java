/*
 * Response for the company comparison view, extending ABaseModel. Under data it holds the
 * companies to choose from and odds rows that reuse MorningIndexModel's DataBean type. Both list
 * getters may return null.
 */
package com.lansator.sportsapp.model.dataActuary;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class MorningContrastDataModel extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<MorningContrastModel> company;
        private List<MorningIndexModel.DataBeanX.DataBean> odd;

        public List<MorningContrastModel> getCompany() {
            return company;
        }

        public List<MorningIndexModel.DataBeanX.DataBean> getOdd() {
            return odd;
        }
    }
}
