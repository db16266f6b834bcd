package com.lansator.sportsapp.model.financial;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class WeekHotSpotResult extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String everyDayHotSpots;

        public String getEveryDayHotSpots() {
            return everyDayHotSpots;
        }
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
