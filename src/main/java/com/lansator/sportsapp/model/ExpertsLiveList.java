/*
 * Gathers three lists in one data object: types and topics, both as ExpertTypeAndTopIC entries,
 * and expert profiles as ExpertLiveInfoData. Each list is read on its own, and any of them is null
 * if it was absent.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class ExpertsLiveList extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<ExpertTypeAndTopIC> type;
        private List<ExpertTypeAndTopIC> topic;
        private List<ExpertLiveInfoData> expert;

        public List<ExpertTypeAndTopIC> getType() {
            return type;
        }

        public List<ExpertTypeAndTopIC> getTopic() {
            return topic;
        }

        public List<ExpertLiveInfoData> getExpert() {
            return expert;
        }
    }
}
