/*
 * Models match details extending ABaseModel. Its string fields are read through getters that
 * substitute the placeholder "未知" when the stored value is null or empty, except weather, which is
 * returned raw. notData combines those getters to tell whether any useful detail is present.
 */
package com.lansator.course.model.score;

import android.text.TextUtils;

import com.lansator.course.model.ABaseModel;

public class MatchInfo extends ABaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * weather is the only string getter without the "未知" substitution, so a null or empty
         * value reaches callers unchanged.
         */
        private String weather;

        private String spectator;

        private String stadium;

        private String capacity;

        private String localtime;

        private String referee;

        /**
         * itemType is 0 until set.
         */
        private int itemType;

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public String getSpectator() {
            // TextUtils.isEmpty treats null and "" alike, so both yield "未知".
            return TextUtils.isEmpty(spectator) ? "未知" : spectator;
        }

        public void setSpectator(String spectator) {
            this.spectator = spectator;
        }

        public String getStadium() {
            return TextUtils.isEmpty(stadium) ? "未知" : stadium;
        }

        public void setStadium(String stadium) {
            this.stadium = stadium;
        }

        public String getCapacity() {
            return TextUtils.isEmpty(capacity) ? "未知" : capacity;
        }

        public void setCapacity(String capacity) {
            this.capacity = capacity;
        }

        public String getLocaltime() {
            return TextUtils.isEmpty(localtime) ? "未知" : localtime;
        }

        public void setLocaltime(String localtime) {
            this.localtime = localtime;
        }

        public String getReferee() {
            return TextUtils.isEmpty(referee) ? "未知" : referee;
        }

        public void setReferee(String referee) {
            this.referee = referee;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        // True when every field except spectator is blank, a full-width space or "未知"
        public boolean notData() {
            // Reads through the getters, so an empty capacity, stadium, localtime or referee
            // already arrives as "未知", and only weather can reach the isEmpty test as null or
            // empty. Example: weather a full-width space and the other four empty gives true; a
            // non-blank referee gives false.
            return (("\u3000".equals(getWeather())|| TextUtils.isEmpty(getWeather())|| "未知".equals(getWeather())) && ("\u3000".equals(getCapacity())|| TextUtils.isEmpty(getCapacity())|| "未知".equals(getCapacity())) && ("\u3000".equals(getStadium())|| TextUtils.isEmpty(getStadium())|| "未知".equals(getStadium())) && ("\u3000".equals(getLocaltime())|| TextUtils.isEmpty(getLocaltime())|| "未知".equals(getLocaltime())) && ("\u3000".equals(getReferee())|| TextUtils.isEmpty(getReferee())|| "未知".equals(getReferee())));
        }
    }
}
