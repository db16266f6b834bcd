/*
 * Detail of one analysis: the expert's user info, the title, match time and match strings, a
 * purchase block, a list of match odds and a tj block. Only getMatchOdds replaces null with an
 * empty list that it stores. expert, buyInfo and tj come back null when absent, so callers check
 * them before use.
 */
package com.lansator.bst.model.master;

import com.lansator.sportsapp.model.product.tjDetail.TjDetailInfo;
import java.util.ArrayList;
import java.util.List;

public class MasterAnalysisDetailInfo {
    private MasterAnalysisUserInfo expert;
    private String title;
    private String matchTime;
    private String match;
    private MasterAnalysisDetailInfo.BuyInfoEntity buyInfo;
    private List<TjDetailInfo.MatchEntity> matchOdds;
    private MasterAnalysisDetailInfo.TjEntity tj;

    public MasterAnalysisUserInfo getExpert() {
        return expert;
    }

    public String getTitle() {
        return title;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getMatch() {
        return match;
    }

    public MasterAnalysisDetailInfo.BuyInfoEntity getBuyInfo() {
        return buyInfo;
    }

    public List<TjDetailInfo.MatchEntity> getMatchOdds() {
        if (matchOdds == null) {
            matchOdds = new ArrayList<>();
        }
        return matchOdds;
    }

    public MasterAnalysisDetailInfo.TjEntity getTj() {
        return tj;
    }

    public static class TjEntity {
        private String content;
        private String tjInfo;
        private String productId;

        public String getContent() {
            return content;
        }

        public String getTjInfo() {
            return tjInfo;
        }

        public String getProductId() {
            return productId;
        }
    }

    /**
     * Purchase state. buy reads false when it was never set, and price is a string rather than a
     * number.
     */
    public static class BuyInfoEntity {
        private boolean buy;
        private String price;

        public boolean isBuy() {
            return buy;
        }

        public String getPrice() {
            return price;
        }
    }
}
