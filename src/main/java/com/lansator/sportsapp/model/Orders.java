/*
 * Holds only an order id string, read through its getter.
 */
package com.lansator.sportsapp.model;

public class Orders {
    private String id;

    public String getId() {
        return id;
    }
}
