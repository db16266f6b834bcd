/*
 * Match calendar data: a list of day cells and a list of filter entries, each created empty and
 * stored on first read when null. Filter entries carry a selected flag the caller can change;
 * calendar cells have no setters.
 */
package com.lansator.bst.model.home.match;

import java.util.ArrayList;
import java.util.List;

public class HomeMatchCalendar {
    private List<CalendarEntity> calendar;
    private List<FilterEntity> filter;

    public List<CalendarEntity> getCalendar() {
        if (calendar == null) {
            calendar = new ArrayList<>();
        }
        return calendar;
    }

    public List<FilterEntity> getFilter() {
        if (filter == null) {
            filter = new ArrayList<>();
        }
        return filter;
    }

    /**
     * A filter choice; setSelected is its one setter and changes only this entry, so keeping one
     * choice selected is left to the caller.
     */
    public static class FilterEntity {
        private String id;
        private String icon;
        private String title;
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static class CalendarEntity {
        /**
         * The boolean flags read false when the object was built without them; the day, date and
         * week strings read null.
         */
        private boolean today;
        private String day;
        private String date;
        private String week;
        private boolean act;
        private boolean chat;

        public boolean isToday() {
            return today;
        }

        public String getDay() {
            return day;
        }

        public String getDate() {
            return date;
        }

        public String getWeek() {
            return week;
        }

        public boolean isAct() {
            return act;
        }

        public boolean isChat() {
            return chat;
        }
    }
}
