/*
 * Wraps the settings answer. data.products holds product sections, which BstReferalDatas reads,
 * and data.groups holds group sections. Either list is null when it was never set.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class BstSetMSGModel extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<BstReferalSquareItem> products;
        private List<BstSetMSGGroupsModel> groups;

        public List<BstReferalSquareItem> getProducts() {
            return products;
        }

        public List<BstSetMSGGroupsModel> getGroups() {
            return groups;
        }
    }
}
