/*
 * Wraps a list of messages under data. Each DataEntity holds a title, content, sender and send
 * time as strings, read-only through getters. Because sendTime stays text, it must be parsed
 * before any date comparison.
 */
package com.lansator.sportsapp.model.financial;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class FinancialMessageResult extends ABaseModel {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String title;
        private String content;
        private String sendUser;
        private String sendTime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getSendUser() {
            return sendUser;
        }

        public String getSendTime() {
            return sendTime;
        }
    }
}
