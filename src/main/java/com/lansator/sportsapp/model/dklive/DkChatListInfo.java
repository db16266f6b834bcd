/*
 * Response for the chat room list. It holds a data list of DataEntity and a chatRoomList of
 * ChatRoomInfo rows, and both getters may return null. Each ChatRoomInfo carries an id, an int
 * viewType for its row kind, a type icon and name, and a big and a small cover, all read-only.
 */
package com.lansator.sportsapp.model.dklive;

import java.util.List;

public class DkChatListInfo {
    private List<DataEntity> data;
    private List<ChatRoomInfo> chatRoomList;

    public List<DataEntity> getData() {
        return data;
    }

    public List<ChatRoomInfo> getChatRoomList() {
        return chatRoomList;
    }

    public static class ChatRoomInfo {
        private String id;
        /**
         * An int that reads 0 when absent; this class gives its values no meaning.
         */
        private int viewType;
        private String typeIcon;
        private String typeName;
        /**
         * The two covers are kept as separate strings, and either may be null.
         */
        private String bigCover;
        private String smallCover;

        public String getId() {
            return id;
        }

        public int getViewType() {
            return viewType;
        }

        public String getTypeIcon() {
            return typeIcon;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getBigCover() {
            return bigCover;
        }

        public String getSmallCover() {
            return smallCover;
        }
    }

    public static class DataEntity {
    }
}
