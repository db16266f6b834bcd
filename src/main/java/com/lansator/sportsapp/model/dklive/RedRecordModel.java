/*
 * Wraps a list of red packet records under data. Each DataBean has a title, prize and time, all
 * plain strings read through getters, so prize and time need parsing before any sum or sort.
 */
package com.lansator.sportsapp.model.dklive;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class RedRecordModel extends ABaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String prize;
        private String time;

        public String getTitle() {
            return title;
        }

        public String getPrize() {
            return prize;
        }

        public String getTime() {
            return time;
        }
    }
}
