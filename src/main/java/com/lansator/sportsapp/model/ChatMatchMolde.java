/*
 * Holds a list of entries, each pairing a match id with a chatroom id. Both are read through
 * getters only, so the private fields are filled by reflection or not at all.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class ChatMatchMolde extends ABaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String matchId;
        private String chatroomId;

        public String getMatchId() {
            return matchId;
        }

        public String getChatroomId() {
            return chatroomId;
        }
    }
}
