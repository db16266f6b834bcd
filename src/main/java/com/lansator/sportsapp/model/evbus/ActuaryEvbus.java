package com.lansator.sportsapp.model.evbus;

public class ActuaryEvbus {
    private String size;

    public ActuaryEvbus(int arg0) {
        // FIXME arg0
    }

    public String getSize() {
        return size;
    }
}
