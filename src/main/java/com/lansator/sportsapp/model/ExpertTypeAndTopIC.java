/*
 * Describes one type or topic entry with ids, a name, an icon and topic text; ExpertsLiveList uses
 * it for both its type list and its topic list. It is Serializable, so an entry can be passed on
 * whole.
 */
package com.lansator.sportsapp.model;

import java.io.Serializable;

public class ExpertTypeAndTopIC implements Serializable {
    /**
     * id is an int while typeId is a String; they are separate keys and nothing here converts one
     * into the other.
     */
    private int id;
    private String typeName;
    private String typeId;
    private String icon;
    private String topic;

    public int getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getIcon() {
        return icon;
    }

    public String getTopic() {
        return topic;
    }
}
