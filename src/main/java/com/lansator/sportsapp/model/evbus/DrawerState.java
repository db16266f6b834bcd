package com.lansator.sportsapp.model.evbus;

/**
 * EventBus event: the side drawer opened (true) or closed.
 */
public class DrawerState {
    private final boolean open;

    public DrawerState(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }
}
