/*
 * Holds a sign-in calendar reply: a list of per-day entries, a help link and two int reward flags,
 * all read through getters.
 */
package com.lansator.sportsapp.model.sign;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class SignModel extends ABaseModel {
    private List<DataEntity> data;
    private String helpUrl;
    private int hasDayReward;
    private int hasWeekReward;

    public List<DataEntity> getData() {
        return data;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public int getHasDayReward() {
        return hasDayReward;
    }

    public int getHasWeekReward() {
        return hasWeekReward;
    }

    /**
     * One calendar cell. After it is built, only day and isSign can be changed; month is read-only
     * here.
     */
    public static class DataEntity {
        private String month;
        private String day;
        /**
         * An int sign state; this class gives its values no meaning of its own.
         */
        private int isSign;

        public String getMonth() {
            return month;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public int getIsSign() {
            return isSign;
        }

        public void setIsSign(int isSign) {
            this.isSign = isSign;
        }
    }
}
