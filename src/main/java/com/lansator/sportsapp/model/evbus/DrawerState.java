package com.lansator.sportsapp.model.evbus;

public class DrawerState {

    public DrawerState(boolean arg0) {
        // FIXME arg0
    }
}
