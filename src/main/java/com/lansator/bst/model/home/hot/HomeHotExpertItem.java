/*
 * Read-only expert card of five strings; no method here sets them, so each getter returns null for
 * a field the object was built without.
 */
package com.lansator.bst.model.home.hot;

public class HomeHotExpertItem {
    private String head;
    private String expertName;
    private String summary;
    private String person;
    private String expertId;

    public String getHead() {
        return head;
    }

    public String getExpertName() {
        return expertName;
    }

    public String getSummary() {
        return summary;
    }

    public String getPerson() {
        return person;
    }

    public String getExpertId() {
        return expertId;
    }
}
