/*
 * Wraps one page of chat history: a status code and message, plus a data block that holds the
 * items and two int page markers, last and current.
 */
package com.lansator.sportsapp.model.socket;

import java.util.List;

public class ChatHistoryData {
    private int code;
    private DataEntity data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataEntity {
        private List<ItemsEntity> items;
        private int last;
        private int current;

        public List<ItemsEntity> getItems() {
            return items;
        }

        public int getLast() {
            return last;
        }

        public int getCurrent() {
            return current;
        }
    }

    /**
     * One history line. Its timestamp stays text here, unlike MessageData, which parses its
     * timestamp into a long.
     */
    public static class ItemsEntity {
        private String msg;
        private String timestamp;
        private String msg_id;

        public String getMsg() {
            return msg;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getMsg_id() {
            return msg_id;
        }
    }
}
