/*
 * Response shape for a real-time guess list. It holds the match details, carried as a BetListModel
 * rather than a MatchDetailsModel, and a list of BetListModel entries. Both are null when absent.
 */
package com.lansator.sportsapp.model.realtime;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class RealTimeGuessListModel extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private BetListModel matchDetails;
        private List<BetListModel> betList;

        public BetListModel getMatchDetails() {
            return matchDetails;
        }

        public List<BetListModel> getBetList() {
            return betList;
        }
    }
}
