package com.lansator.sportsapp.model.evbus;

/**
 * EventBus event: the expert list type to show.
 */
public class bstExpertType {
    private final int type;

    public bstExpertType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
