/*
 * Holds orderId and selected, set through setters; with no getters, reading them needs reflection.
 */
package com.lansator.sportsapp.model;

public class NewsModulesBst {
    private int orderId;
    private int selected;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
