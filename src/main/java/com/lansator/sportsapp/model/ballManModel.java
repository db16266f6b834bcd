/*
 * Holds players grouped by position: each entry gives a postion string and lists its
 * PlayListEntity players.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class ballManModel extends ABaseModel {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String postion;
        private List<PlayListEntity> playList;

        public String getPostion() {
            return postion;
        }

        public List<PlayListEntity> getPlayList() {
            return playList;
        }
    }
}
