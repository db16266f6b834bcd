/*
 * Adds a string id to the fields of the course module's AdvertiseItem.
 */
package com.lansator.sportsapp.model;

public class AdvertiseItem extends com.lansator.course.model.freeArea.AdvertiseItem {
    private String id;

    public String getId() {
        return id;
    }
}
