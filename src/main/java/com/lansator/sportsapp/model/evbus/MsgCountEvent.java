package com.lansator.sportsapp.model.evbus;

public class MsgCountEvent {

    public MsgCountEvent(int arg0) {
        // FIXME arg0
    }
}
