/*
 * Same shape as PropUseModel but a separate type: a DataEntity holding a list of PropUseData and a
 * hasNext flag, on top of ABaseModel.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class PropUserDarenModel extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<PropUseData> list;
        private boolean hasNext;

        public List<PropUseData> getList() {
            return list;
        }

        public boolean isHasNext() {
            return hasNext;
        }
    }
}
