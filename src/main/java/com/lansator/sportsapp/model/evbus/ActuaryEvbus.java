package com.lansator.sportsapp.model.evbus;

/**
 * EventBus event: the number of matches the actuary list holds, shown on its tab.
 */
public class ActuaryEvbus {
    private final String size;

    public ActuaryEvbus(int size) {
        this.size = String.valueOf(size);
    }

    public String getSize() {
        return size;
    }
}
