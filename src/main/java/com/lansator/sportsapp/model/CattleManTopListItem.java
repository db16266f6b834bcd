package com.lansator.sportsapp.model;

import java.util.List;

public class CattleManTopListItem {

    public static class DataEntity {
        private List<DataEntity.OldPlayerEntity> oldPlayerList;
        private List<DataEntity.NewPlayerEntity> newPlayerList;

        public List<DataEntity.OldPlayerEntity> getOldPlayerList() {
            return oldPlayerList;
        }

        public List<DataEntity.NewPlayerEntity> getNewPlayerList() {
            return newPlayerList;
        }

        public static class NewPlayerEntity {
        }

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

        public static class OldPlayerEntity {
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
