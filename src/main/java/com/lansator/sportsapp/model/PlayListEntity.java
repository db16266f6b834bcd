package com.lansator.sportsapp.model;

public class PlayListEntity {
    private String playerId;
    private int playerNum;
    private String postion;
    private int type;
    private String playerImg;
    private String playerName;
    private int no;

    public PlayListEntity(String playerId, int playerNum) {
        this.playerId = playerId;
        this.playerNum = playerNum;
    }

    public String getPlayerId() {
        return playerId;
    }

    public int getPlayerNum() {
        return playerNum;
    }

    public void setPostion(String postion) {
        this.postion = postion;
    }

    public int getType() {
        return type;
    }

    public String getPlayerImg() {
        return playerImg;
    }

    public String getPlayerName() {
        return playerName;
    }

    public int getNo() {
        return no;
    }
}
