/*
 * Models a response extending ABaseModel whose Data is a list of rows, each holding Name, Home and
 * Away strings plus an itemType int.
 */
package com.lansator.course.model.score;

import com.lansator.course.model.ABaseModel;

import java.util.List;

public class MatchEvent extends ABaseModel {

    /**
     * Data is null until set, and the getter returns the stored list itself.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String Name;
        private String Home;
        private String Away;
        /**
         * itemType is 0 until setItemType is called; nothing else in this class reads it.
         */
        private int itemType;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getHome() {
            return Home;
        }

        public void setHome(String Home) {
            this.Home = Home;
        }

        public String getAway() {
            return Away;
        }

        public void setAway(String Away) {
            this.Away = Away;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
