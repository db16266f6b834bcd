/*
 * Models one team's page: icon, coach, formation, rank and description, plus the squad as a list
 * of PlayerListEntity rows. Every value is a string returned as stored. The player list is the
 * exception, which getPlayerList never returns as null.
 */
package com.lansator.bst.model.worldCup;

import java.util.ArrayList;
import java.util.List;

public class WorldCupTeamInfo {
    private String icon;
    private String coach;
    private String formation;
    private String rank;
    private String desc;
    private List<PlayerListEntity> playerList;

    public String getIcon() {
        return icon;
    }

    public String getCoach() {
        return coach;
    }

    public String getFormation() {
        return formation;
    }

    public String getRank() {
        return rank;
    }

    public String getDesc() {
        return desc;
    }

    public List<PlayerListEntity> getPlayerList() {
        if (playerList == null) {
            playerList = new ArrayList<>();
        }
        return playerList;
    }

    /**
     * One squad member: shirt number, photo, name, position and age, all kept as strings, so the
     * numbers need parsing before they can be compared.
     */
    public static class PlayerListEntity {
        private String shirtNo;
        private String photo;
        private String name;
        private String position;
        private String age;

        public String getShirtNo() {
            return shirtNo;
        }

        public String getPhoto() {
            return photo;
        }

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }

        public String getAge() {
            return age;
        }
    }
}
