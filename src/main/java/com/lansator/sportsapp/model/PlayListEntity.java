/*
 * A player-list row: either a position header built by the constructor, or a player with id,
 * number, image, name and no.
 */
package com.lansator.sportsapp.model;

public class PlayListEntity {
    private String playerId;
    private int playerNum;
    private String postion;
    private int type;
    private String playerImg;
    private String playerName;
    private int no;

    /**
     * A section row: the position name and its type (1 for a header row).
     */
    public PlayListEntity(String postion, int type) {
        // Only the position and type are set here; the player fields stay null or 0, because the
        // only setter touches the position alone.
        this.postion = postion;
        this.type = type;
    }

    public String getPlayerId() {
        return playerId;
    }

    public int getPlayerNum() {
        return playerNum;
    }

    public String getPostion() {
        return postion;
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
