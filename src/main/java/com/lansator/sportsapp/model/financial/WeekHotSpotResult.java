/*
 * Holds a response whose data part carries a title, a content string and a list of DayHotSpot
 * entries. Both levels expose getters only, so the shown code reads these values but never changes
 * them.
 */
package com.lansator.sportsapp.model.financial;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class WeekHotSpotResult extends ABaseModel {
    private WeekHotSpotData data;

    public WeekHotSpotData getData() {
        return data;
    }

    public static class WeekHotSpotData {
        private List<DayHotSpot> everyDayHotSpots;
        private String content;
        private String title;

        public List<DayHotSpot> getEveryDayHotSpots() {
            return everyDayHotSpots;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }
}
