/*
 * Holds two lists of players, old and new, each entry giving a head image, name and id. The outer
 * class has no state and only groups DataEntity.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class CattleManTopListItem {

    public static class DataEntity {
        /**
         * Either list is null when it was never set, and its getter returns that list object
         * itself.
         */
        private List<DataEntity.OldPlayerListEntity> oldPlayerList;
        private List<DataEntity.NewPlayerListEntity> newPlayerList;

        public List<DataEntity.OldPlayerListEntity> getOldPlayerList() {
            return oldPlayerList;
        }

        public List<DataEntity.NewPlayerListEntity> getNewPlayerList() {
            return newPlayerList;
        }

        /**
         * NewPlayerListEntity and OldPlayerListEntity have identical fields but are distinct
         * types, so an entry from one list cannot be put in the other without copying.
         */
        public static class NewPlayerListEntity {
            private String playerHeadImg;
            private String playerName;
            private String playerId;

            public String getPlayerHeadImg() {
                return playerHeadImg;
            }

            public String getPlayerName() {
                return playerName;
            }

            public String getPlayerId() {
                return playerId;
            }
        }

        public static class OldPlayerListEntity {
            private String playerHeadImg;
            private String playerName;
            private String playerId;

            public String getPlayerHeadImg() {
                return playerHeadImg;
            }

            public String getPlayerName() {
                return playerName;
            }

            public String getPlayerId() {
                return playerId;
            }
        }
    }
}
