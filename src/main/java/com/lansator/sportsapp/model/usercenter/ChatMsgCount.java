/*
 * Reply whose data block holds a single string, news. getData returns null until data is set.
 */
package com.lansator.sportsapp.model.usercenter;

import com.lansator.sportsapp.model.ABaseModel;

public class ChatMsgCount extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String news;

        public String getNews() {
            return news;
        }
    }
}
