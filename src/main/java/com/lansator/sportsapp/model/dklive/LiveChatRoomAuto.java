package com.lansator.sportsapp.model.dklive;

import com.lansator.sportsapp.model.ABaseModel;

import java.util.List;

/**
 * The intelligent (automatic) live chat rooms: the request's callback checks that data holds
 * rooms, the live tab lists them.
 */
public class LiveChatRoomAuto extends ABaseModel {
    private List<Room> data;

    public List<Room> getData() {
        return data;
    }

    public List<Room> getList() {
        return data;
    }

    /**
     * One room: its chat room id, title and cover picture.
     */
    public static class Room {
        private String id;
        private String title;
        private String img;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }
    }
}
