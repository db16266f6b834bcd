/*
 * Holds one tip option in plain strings with getters and setters: an id, the amount, what it
 * awards and a type name.
 */
package com.lansator.sportsapp.util;

/**
 * One tip amount of QA/QueryAwardValues: the coins paid and the beans awarded with them.
 */
public class TipBean {
    /**
     * All four values are strings and stay null until set; callers parse any numbers themselves.
     */
    private String id;
    private String value;
    private String award;
    private String typeName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
