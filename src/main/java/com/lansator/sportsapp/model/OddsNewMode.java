/*
 * Two lists of OddsItemNew under data, all and hot; the selection state lives on each item, not on
 * the lists.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class OddsNewMode {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<OddsItemNew> all;
        private List<OddsItemNew> hot;

        public List<OddsItemNew> getAll() {
            return all;
        }

        public List<OddsItemNew> getHot() {
            return hot;
        }
    }
}
