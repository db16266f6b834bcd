package com.lansator.sportsapp.model.recommend;

public class SingleNewCountInfo {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String europeCount;
        private String asiaCount;

        public String getEuropeCount() {
            return europeCount;
        }

        public String getAsiaCount() {
            return asiaCount;
        }
        // FIXME method hasEurope() bool com/lansator/sportsapp/biz/promotionpage/famoustab/NewCountResponseListener.java:30
        // FIXME method hasAsia() bool com/lansator/sportsapp/biz/promotionpage/famoustab/NewCountResponseListener.java:37
    }
}
