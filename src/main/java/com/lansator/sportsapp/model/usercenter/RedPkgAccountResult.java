/*
 * Reply whose data block gives two amounts, today and total, as strings. getData returns null
 * until data is set, and the inner getters return the stored text unparsed.
 */
package com.lansator.sportsapp.model.usercenter;

import com.lansator.sportsapp.model.ABaseModel;

public class RedPkgAccountResult extends ABaseModel {
    private RedPkgAccount data;

    public RedPkgAccount getData() {
        return data;
    }

    public static class RedPkgAccount {
        private String today;
        private String total;

        public String getToday() {
            return today;
        }

        public String getTotal() {
            return total;
        }
    }
}
