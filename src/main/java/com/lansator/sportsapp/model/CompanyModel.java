/*
 * Carries a list of companies, each with an id and a name, plus a selected flag that is the only
 * value callers can change after the list arrives.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class CompanyModel extends ABaseModel {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private int companyId;
        private boolean isSelected;
        private String companyName;

        public int getCompanyId() {
            return companyId;
        }

        /**
         * This changes the flag on this entry alone; nothing here clears the other entries' flags,
         * so single selection must be enforced by the caller.
         */
        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public boolean isIsSelected() {
            return isSelected;
        }

        public String getCompanyName() {
            return companyName;
        }
    }
}
