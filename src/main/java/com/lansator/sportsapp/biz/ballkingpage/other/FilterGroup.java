/*
 * Serializable description of one filter section: a title, a list of selectable options, an
 * integer min and max, and a display suffix. Both it and its nested option type implement
 * Serializable, so a group can be passed whole through serialization-based channels as long as its
 * option list is serializable too.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import java.io.Serializable;
import java.util.List;

public class FilterGroup implements Serializable {

    private String title;
    private List<FilterOption> options;
    /**
     * Defaults to an empty string, so the four-argument constructor leaves a non-null suffix.
     */
    private String suffix = "";

    /**
     * Stored exactly as passed; neither constructor checks that min is at most max.
     */
    private int max, min;

    public FilterGroup(String title, int min, int max, List<FilterOption> options) {
        this.title = title;
        this.options = options;
        this.min = min;
        this.max = max;
    }

    public String getTitle() {
        return title;
    }

    public List<FilterOption> getOptions() {
        return options;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public String getSuffix() {
        return suffix;
    }

    /**
     * Same as the four-argument constructor but also sets the suffix; passing null here replaces
     * the empty default with null.
     */
    public FilterGroup(String title, int min, int max, List<FilterOption> options, String suffix) {
        this.title = title;
        this.options = options;
        this.min = min;
        this.max = max;
        this.suffix = suffix;
    }

    /**
     * A single choice inside a group, pairing a display name with a value; both stay mutable
     * through the setters.
     */
    public static class FilterOption implements Serializable {
        private String name;
        private String value;
        private String key;

        public FilterOption(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
