/*
 * Describes one dialog entry through three int values, all with setters, so an item can be built
 * empty and then filled step by step.
 */
package com.lansator.sportsapp.model;

public class DialogItem {
    /**
     * BId and RId default to 0, so an item whose ids were never set cannot be told apart from one
     * set to 0.
     */
    private int BId;
    private int RId;
    /** String resource id of the item's title. */
    private int name;

    public int getBId() {
        return BId;
    }

    public void setBId(int BId) {
        this.BId = BId;
    }

    public int getRId() {
        return RId;
    }

    public void setRId(int RId) {
        this.RId = RId;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }
}
