/*
 * Holds a price response: data wraps a list of ExpertPrice entries and one publicPrice string,
 * both read through getters, with no setters.
 */
package com.lansator.sportsapp.model.bookask;

import java.util.List;

public class AskExpertPriceResult {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<ExpertPrice> expertInfos;
        private String publicPrice;

        public List<ExpertPrice> getExpertInfos() {
            return expertInfos;
        }

        public String getPublicPrice() {
            return publicPrice;
        }
    }
}
