/*
 * A response with int status, message and a DataEntity holding a page of topics and a hasNext
 * flag.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class TopicModel {
    /**
     * Status is an int code; this class gives no meaning to its values.
     */
    private int status;
    private String msg;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<DataEntity.ListEntity> list;
        private boolean hasNext;

        public List<DataEntity.ListEntity> getList() {
            return list;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        /**
         * One topic with its name, live count and id; the count is a string, so parse it before
         * comparing or adding.
         */
        public static class ListEntity {
            private String topic;
            private String liveCount;
            private String topicId;

            public String getTopic() {
                return topic;
            }

            public String getLiveCount() {
                return liveCount;
            }

            public String getTopicId() {
                return topicId;
            }
        }
    }
}
